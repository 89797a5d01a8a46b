/*
 * Bomb sprite, scaled 1.4, whose Y falls by 1200 over 12 seconds (100 units per second). After 5
 * seconds, about 500 units into the fall, it is hidden and moved to (-100, -100).
 */
package com.weldanor.software.runningralph.enemies.bee;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Bomb extends Sprite {

	public Bomb(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY, ResourcesManager.getInstance().bom_reg,
				vbom);
		this.setScale(1.4f);
		registerEntityModifier(new MoveYModifier(12, pY, -1200 + pY));
		
		DelayModifier wait = new DelayModifier (5.0f) {
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setVisible(false);
				setPosition(-100, -100);
				
			}
		};
		
		this.registerEntityModifier(wait);
	}

	

}
