/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves the entity along a path of points. Each leg gets a share of the duration in proportion to
 * its length, and the ease function applies to the whole path. The listener hears onPathStarted,
 * then onPathWaypointStarted/onPathWaypointFinished once per leg (n points make n - 1 legs), then
 * onPathFinished; after that onModifierFinished is called.
 */
public class PathModifier extends DurationEntityModifier {
	private final Path mPath;
	private final IPathModifierListener mPathModifierListener;
	private int mLeg = -1;
	private boolean mPathFinishedReported;

	public PathModifier(final float pDuration, final Path pPath, final IPathModifierListener pPathModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		if (pPath == null || pPath.getSize() < 2) {
			throw new IllegalArgumentException("PathModifier: a path needs at least 2 points");
		}
		this.mPath = pPath;
		this.mPathModifierListener = pPathModifierListener;
	}

	@Override
	protected void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
		if (this.mPathModifierListener != null) {
			this.mPathModifierListener.onPathStarted(this, pItem);
		}
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
		final int legCount = this.mPath.getSize() - 1;
		final float total = this.mPath.getLength();
		final float clamped = Math.max(0f, Math.min(1f, pPercentage));
		final float distance = clamped * total;

		int target;
		if (pDone || clamped >= 1f) {
			target = legCount;
		} else {
			target = legCount;
			float start = 0;
			for (int i = 0; i < legCount; i++) {
				final float end = start + this.mPath.getLegLength(i);
				if (end > distance) {
					target = i;
					break;
				}
				start = end;
			}
		}
		while (this.mLeg < target) {
			if (this.mLeg >= 0 && this.mPathModifierListener != null) {
				this.mPathModifierListener.onPathWaypointFinished(this, pItem, this.mLeg);
			}
			this.mLeg++;
			if (this.mLeg < legCount && this.mPathModifierListener != null) {
				this.mPathModifierListener.onPathWaypointStarted(this, pItem, this.mLeg);
			}
		}

		final float[] point = this.mPath.pointAt(distance);
		pItem.setPosition(point[0], point[1]);

		if (this.mLeg >= legCount && !this.mPathFinishedReported) {
			this.mPathFinishedReported = true;
			if (this.mPathModifierListener != null) {
				this.mPathModifierListener.onPathFinished(this, pItem);
			}
		}
	}

	@Override
	final void restartValues() {
		this.mLeg = -1;
		this.mPathFinishedReported = false;
	}

	/** Hears the course of a path run; the waypoint index is the index of the leg (its starting point). */
	public interface IPathModifierListener {
		void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

		void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
	}

	/** The points of a path, added in order with chained to(x, y) calls. */
	public static class Path {
		private final ArrayList<float[]> mPoints;

		public Path(final int pPointCount) {
			this.mPoints = new ArrayList<float[]>(Math.max(0, pPointCount));
		}

		public Path to(final float pX, final float pY) {
			this.mPoints.add(new float[] { pX, pY });
			return this;
		}

		public int getSize() {
			return this.mPoints.size();
		}

		/** The length of the leg from point pIndex to point pIndex + 1. */
		public float getLegLength(final int pIndex) {
			final float[] a = this.mPoints.get(pIndex);
			final float[] b = this.mPoints.get(pIndex + 1);
			return (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
		}

		public float getLength() {
			float length = 0;
			for (int i = 0; i + 1 < this.mPoints.size(); i++) {
				length += this.getLegLength(i);
			}
			return length;
		}

		/** The point at this distance along the path (its last point beyond the end). */
		float[] pointAt(final float pDistance) {
			float start = 0;
			for (int i = 0; i + 1 < this.mPoints.size(); i++) {
				final float legLength = this.getLegLength(i);
				final float[] a = this.mPoints.get(i);
				final float[] b = this.mPoints.get(i + 1);
				if (pDistance < start + legLength) {
					final float t = (legLength <= 0) ? 1f : (pDistance - start) / legLength;
					return new float[] { a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t };
				}
				start += legLength;
			}
			return this.mPoints.get(this.mPoints.size() - 1).clone();
		}
	}
}
