/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * A node of the entity tree. Its position is where its anchor point (the centre unless changed by
 * setAnchorCenter) sits in the parent's coordinates; a parent's coordinates start at its bottom-left
 * corner, y up. Scale works around the entity's centre and carries over to its children. Rotation is
 * only stored.
 *
 * onUpdate returns at once while updates are ignored; otherwise onManagedUpdate runs the update
 * handlers, then the entity modifiers, then the children's onUpdate, each over a copy of its list, so
 * callbacks may register, unregister or detach freely.
 */
public class Entity implements IEntity {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private float mAnchorCenterX = 0.5f;
	private float mAnchorCenterY = 0.5f;
	private float mScaleX = 1f;
	private float mScaleY = 1f;
	private float mRotation;
	private float mAlpha = 1f;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	// ---------------------------------------------------------------- position, size, look

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidthScaled() {
		return this.mWidth * this.mScaleX;
	}

	public float getHeightScaled() {
		return this.mHeight * this.mScaleY;
	}

	/** Where the position anchors on the entity, in fractions of its size: (0, 0) is the bottom-left, (0.5, 0.5) the centre. */
	public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY) {
		this.mAnchorCenterX = pAnchorCenterX;
		this.mAnchorCenterY = pAnchorCenterY;
	}

	@Override
	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	/** Only drawing would depend on this: invisible entities still update and still collide. */
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	/** While true, onUpdate returns at once: no handlers, no modifiers, no children, no onManagedUpdate. */
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	/** Nothing is drawn here, so there is nothing to free. */
	public void dispose() {
	}

	// ---------------------------------------------------------------- tree

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	/** Appends a child (drawn after the earlier ones). A child that still has another parent is moved here. */
	@Override
	public void attachChild(final IEntity pEntity) {
		if (pEntity == null) {
			throw new IllegalArgumentException("attachChild: null entity");
		}
		if (pEntity == this) {
			throw new IllegalArgumentException("attachChild: an entity cannot be its own child");
		}
		final IEntity oldParent = pEntity.getParent();
		if (oldParent != null) {
			oldParent.detachChild(pEntity);
		}
		this.mChildren.add(pEntity);
		if (pEntity instanceof Entity) {
			((Entity) pEntity).mParent = this;
		}
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (pEntity == null) {
			return false;
		}
		for (int i = 0; i < this.mChildren.size(); i++) {
			if (this.mChildren.get(i) == pEntity) {
				this.mChildren.remove(i);
				if (pEntity instanceof Entity && ((Entity) pEntity).mParent == this) {
					((Entity) pEntity).mParent = null;
				}
				return true;
			}
		}
		return false;
	}

	/** Detaches this entity from its parent; false when it has none. */
	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		if (parent == null) {
			return false;
		}
		return parent.detachChild(this);
	}

	@Override
	public int getChildCount() {
		return this.mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	// ---------------------------------------------------------------- coordinates

	/** This entity's centre in its parent's coordinates. */
	private float[] centreInParent() {
		return new float[] { this.mX + (0.5f - this.mAnchorCenterX) * this.mWidth, this.mY + (0.5f - this.mAnchorCenterY) * this.mHeight };
	}

	/** This entity's own point (origin at its bottom-left) in its parent's coordinates. */
	private float[] toParent(final float pLocalX, final float pLocalY) {
		final float[] centre = this.centreInParent();
		return new float[] { centre[0] + (pLocalX - this.mWidth * 0.5f) * this.mScaleX, centre[1] + (pLocalY - this.mHeight * 0.5f) * this.mScaleY };
	}

	private float[] fromParent(final float pParentX, final float pParentY) {
		final float halfW = this.mWidth * 0.5f;
		final float halfH = this.mHeight * 0.5f;
		final float[] centre = this.centreInParent();
		final float localX = (this.mScaleX == 0) ? halfW : (pParentX - centre[0]) / this.mScaleX + halfW;
		final float localY = (this.mScaleY == 0) ? halfH : (pParentY - centre[1]) / this.mScaleY + halfH;
		return new float[] { localX, localY };
	}

	@Override
	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		float[] point = this.toParent(pX, pY);
		IEntity parent = this.mParent;
		while (parent != null) {
			if (parent instanceof Entity) {
				point = ((Entity) parent).toParent(point[0], point[1]);
				parent = ((Entity) parent).mParent;
			} else {
				return parent.convertLocalCoordinatesToSceneCoordinates(point[0], point[1]);
			}
		}
		return point;
	}

	/** The inverse of convertLocalCoordinatesToSceneCoordinates: a scene point in this entity's own coordinates. */
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final ArrayList<Entity> chain = new ArrayList<Entity>();
		IEntity entity = this;
		while (entity instanceof Entity) {
			chain.add((Entity) entity);
			entity = ((Entity) entity).mParent;
		}
		float[] point = new float[] { pX, pY };
		for (int i = chain.size() - 1; i >= 0; i--) {
			point = chain.get(i).fromParent(point[0], point[1]);
		}
		return point;
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalCoordinatesToSceneCoordinates(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	/** True when the scene point lies inside this entity's bounds in scene space (edges included). */
	public boolean contains(final float pX, final float pY) {
		final float[] bounds = sceneBounds(this, this.mWidth, this.mHeight);
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	/** { left, bottom, right, top } of the entity's box in scene coordinates (parents' positions and scales included). */
	protected static float[] sceneBounds(final IEntity pEntity, final float pWidth, final float pHeight) {
		final float[] a = pEntity.convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float[] b = pEntity.convertLocalCoordinatesToSceneCoordinates(pWidth, pHeight);
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}

	// ---------------------------------------------------------------- update

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (pUpdateHandler != null) {
			this.mUpdateHandlers.add(pUpdateHandler);
		}
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return pUpdateHandler != null && this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		if (pEntityModifier != null) {
			this.mEntityModifiers.add(pEntityModifier);
		}
	}

	/** Null, finished and never-registered modifiers are fine; gives whether it was registered. */
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return pEntityModifier != null && this.mEntityModifiers.remove(pEntityModifier);
	}

	/** The public entry of an update: nothing at all happens while updates are ignored. */
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mIgnoreUpdate) {
			return;
		}
		this.onManagedUpdate(pSecondsElapsed);
	}

	/** Runs the update handlers, then the entity modifiers, then the children. Subclasses call super first. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (!this.mUpdateHandlers.isEmpty()) {
			final ArrayList<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>(this.mUpdateHandlers);
			for (final IUpdateHandler handler : handlers) {
				if (this.mUpdateHandlers.contains(handler)) {
					handler.onUpdate(pSecondsElapsed);
				}
			}
		}
		if (!this.mEntityModifiers.isEmpty()) {
			final ArrayList<IEntityModifier> modifiers = new ArrayList<IEntityModifier>(this.mEntityModifiers);
			for (final IEntityModifier modifier : modifiers) {
				if (!this.mEntityModifiers.contains(modifier)) {
					continue;
				}
				if (!modifier.isFinished()) {
					modifier.onUpdate(pSecondsElapsed, this);
				}
				if (modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		if (!this.mChildren.isEmpty()) {
			final ArrayList<IEntity> children = new ArrayList<IEntity>(this.mChildren);
			for (final IEntity child : children) {
				if (child.getParent() == this && child instanceof Entity) {
					((Entity) child).onUpdate(pSecondsElapsed);
				}
			}
		}
	}
}
