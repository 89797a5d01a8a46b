/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

import android.content.res.AssetManager;

/** An image file in the assets. Its size is read from the file's header by the JDK's image readers, without decoding any pixels. */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetName;
	private final int mWidth;
	private final int mHeight;

	private AssetBitmapTextureAtlasSource(final String pAssetName, final int pWidth, final int pHeight) {
		this.mAssetName = pAssetName;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Reads the image's size; a missing file, or one that is not an image, throws IllegalArgumentException naming it. */
	public static AssetBitmapTextureAtlasSource create(final AssetManager pAssetManager, final String pAssetPath) {
		final InputStream in;
		try {
			in = pAssetManager.open(pAssetPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Image asset not found: '" + pAssetPath + "'", e);
		}
		try (InputStream input = in; ImageInputStream image = new MemoryCacheImageInputStream(input)) {
			final Iterator<ImageReader> readers = ImageIO.getImageReaders(image);
			if (!readers.hasNext()) {
				throw new IllegalArgumentException("Image asset of no known image format: '" + pAssetPath + "'");
			}
			final ImageReader reader = readers.next();
			try {
				reader.setInput(image, true, true);
				return new AssetBitmapTextureAtlasSource(pAssetPath, reader.getWidth(0), reader.getHeight(0));
			} finally {
				reader.dispose();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Image asset unreadable: '" + pAssetPath + "'", e);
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
