/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;

/**
 * An image file in the assets. Its size is read from the file's own header (PNG: IHDR; JPEG: the SOFn marker), without
 * decoding any pixels.
 */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetName;
	private final int mWidth;
	private final int mHeight;

	private AssetBitmapTextureAtlasSource(final String pAssetName, final int pWidth, final int pHeight) {
		this.mAssetName = pAssetName;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Reads the image's size; a missing file, or one that is neither PNG nor JPEG, throws IllegalArgumentException naming it. */
	public static AssetBitmapTextureAtlasSource create(final AssetManager pAssetManager, final String pAssetPath) {
		final InputStream in;
		try {
			in = pAssetManager.open(pAssetPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Image asset not found: '" + pAssetPath + "'", e);
		}
		try (DataInputStream data = new DataInputStream(in)) {
			final int[] size = readImageSize(data, pAssetPath);
			return new AssetBitmapTextureAtlasSource(pAssetPath, size[0], size[1]);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Image asset unreadable: '" + pAssetPath + "'", e);
		}
	}

	private static int[] readImageSize(final DataInputStream pIn, final String pAssetPath) throws IOException {
		final int first = pIn.readUnsignedByte();
		final int second = pIn.readUnsignedByte();
		if (first == 0x89 && second == 'P') {
			/* PNG: 8-byte signature, then the IHDR chunk (length, "IHDR", width, height). */
			final byte[] rest = new byte[6];
			pIn.readFully(rest);
			if (rest[0] != 'N' || rest[1] != 'G' || rest[2] != 0x0D || rest[3] != 0x0A || rest[4] != 0x1A || rest[5] != 0x0A) {
				throw new IllegalArgumentException("Not a PNG image: '" + pAssetPath + "'");
			}
			pIn.readInt();
			final int type = pIn.readInt();
			if (type != 0x49484452) {
				throw new IllegalArgumentException("PNG image without IHDR first: '" + pAssetPath + "'");
			}
			final int width = pIn.readInt();
			final int height = pIn.readInt();
			return checkedSize(width, height, pAssetPath);
		}
		if (first == 0xFF && second == 0xD8) {
			/* JPEG: walk the marker segments up to a start-of-frame (SOF0..SOF15 but DHT C4, JPG C8, DAC CC). */
			while (true) {
				int marker = pIn.readUnsignedByte();
				if (marker != 0xFF) {
					throw new IllegalArgumentException("Malformed JPEG image (no marker where one belongs): '" + pAssetPath + "'");
				}
				do {
					marker = pIn.readUnsignedByte();
				} while (marker == 0xFF);
				if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
					continue; /* Markers without a length. */
				}
				if (marker == 0xD9 || marker == 0xDA) {
					throw new IllegalArgumentException("JPEG image without a frame header: '" + pAssetPath + "'");
				}
				final int length = pIn.readUnsignedShort();
				if (length < 2) {
					throw new IllegalArgumentException("Malformed JPEG segment: '" + pAssetPath + "'");
				}
				if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
					pIn.readUnsignedByte(); /* Sample precision. */
					final int height = pIn.readUnsignedShort();
					final int width = pIn.readUnsignedShort();
					return checkedSize(width, height, pAssetPath);
				}
				skipFully(pIn, length - 2);
			}
		}
		throw new IllegalArgumentException("Image asset is neither PNG nor JPEG: '" + pAssetPath + "'");
	}

	private static int[] checkedSize(final int pWidth, final int pHeight, final String pAssetPath) {
		if (pWidth <= 0 || pHeight <= 0) {
			throw new IllegalArgumentException("Image of no size (" + pWidth + " x " + pHeight + "): '" + pAssetPath + "'");
		}
		return new int[] { pWidth, pHeight };
	}

	private static void skipFully(final DataInputStream pIn, final int pCount) throws IOException {
		int left = pCount;
		while (left > 0) {
			final int skipped = pIn.skipBytes(left);
			if (skipped <= 0) {
				pIn.readUnsignedByte(); /* Throws EOFException at the end. */
				left--;
			} else {
				left -= skipped;
			}
		}
	}

	@Override
	public String getAssetName() {
		return this.mAssetName;
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}

	@Override
	public void setTexturePosition(final int pTextureX, final int pTextureY) {
	}
}
