/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Packs sources with the Black Pawn binary-tree split: sources are taken largest area first (ties keep their order),
 * each one taking (w + 2 * padding + spacing) x (h + 2 * padding + spacing) of the free rectangle
 * (atlasW - 2 * border + spacing) x (atlasH - 2 * border + spacing). A source that finds no room fails the build.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	/** @param pBorderSpacing free pixels along the atlas edges; pSourceSpacing between two sources; pSourcePadding around each source. */
	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<S>(pSources);
		sources.sort(Comparator.comparingLong((final S source) -> (long) source.getTextureWidth() * source.getTextureHeight()).reversed());

		final int freeWidth = pTextureAtlas.getWidth() - 2 * this.mBorderSpacing + this.mSourceSpacing;
		final int freeHeight = pTextureAtlas.getHeight() - 2 * this.mBorderSpacing + this.mSourceSpacing;
		final Node root = new Node(0, 0, freeWidth, freeHeight);

		final int[] placedX = new int[sources.size()];
		final int[] placedY = new int[sources.size()];
		for (int i = 0; i < sources.size(); i++) {
			final S source = sources.get(i);
			final int width = source.getTextureWidth() + 2 * this.mSourcePadding + this.mSourceSpacing;
			final int height = source.getTextureHeight() + 2 * this.mSourcePadding + this.mSourceSpacing;
			final Node node = (freeWidth > 0 && freeHeight > 0) ? root.insert(width, height) : null;
			if (node == null) {
				throw new TextureAtlasBuilderException("Could not build the " + pTextureAtlas.getWidth() + " x " + pTextureAtlas.getHeight()
						+ " texture atlas: '" + source.getAssetName() + "' (" + source.getTextureWidth() + " x " + source.getTextureHeight()
						+ ") did not fit with " + i + " of " + sources.size() + " sources placed.");
			}
			placedX[i] = this.mBorderSpacing + node.mX + this.mSourcePadding;
			placedY[i] = this.mBorderSpacing + node.mY + this.mSourcePadding;
		}
		for (int i = 0; i < sources.size(); i++) {
			sources.get(i).setTexturePosition(placedX[i], placedY[i]);
		}
	}

	/** A rectangle of the atlas: a leaf (free or taken) or split into two children. */
	private static final class Node {
		final int mX;
		final int mY;
		final int mWidth;
		final int mHeight;
		Node mChildA;
		Node mChildB;
		boolean mTaken;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		Node insert(final int pWidth, final int pHeight) {
			if (this.mChildA != null) {
				final Node node = this.mChildA.insert(pWidth, pHeight);
				return (node != null) ? node : this.mChildB.insert(pWidth, pHeight);
			}
			if (this.mTaken || pWidth > this.mWidth || pHeight > this.mHeight) {
				return null;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				this.mTaken = true;
				return this;
			}
			final int spareWidth = this.mWidth - pWidth;
			final int spareHeight = this.mHeight - pHeight;
			if (spareWidth > spareHeight) {
				/* Cut across: a column as wide as the source on the left, the rest on the right. */
				this.mChildA = new Node(this.mX, this.mY, pWidth, this.mHeight);
				this.mChildB = new Node(this.mX + pWidth, this.mY, spareWidth, this.mHeight);
			} else {
				/* Cut down: a row as high as the source on top, the rest below. */
				this.mChildA = new Node(this.mX, this.mY, this.mWidth, pHeight);
				this.mChildB = new Node(this.mX, this.mY + pHeight, this.mWidth, spareHeight);
			}
			return this.mChildA.insert(pWidth, pHeight);
		}
	}
}
