/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity;

/** A node of the entity tree: anchor-centre position in its parent's coordinates (origin at the parent's bottom-left, y up). */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getRotation();

	void setRotation(float pRotation);

	float getScaleX();

	float getScaleY();

	/** Scales both axes (around the entity's centre). */
	void setScale(float pScale);

	boolean isVisible();

	IEntity getParent();

	void attachChild(IEntity pEntity);

	/** Detaches a direct child; anything else is ignored and gives false. */
	boolean detachChild(IEntity pEntity);

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	/** The scene position of a point given in this entity's own coordinates (origin at its bottom-left). */
	float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY);

	/** The scene position of this entity's centre. */
	float[] getSceneCenterCoordinates();
}
