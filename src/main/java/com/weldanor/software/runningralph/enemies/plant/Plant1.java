/*
 * Plant enemy, scaled to 1.4, that loops a two-frame animation. After a random start delay of 1 to
 * 5 seconds, it rises and sinks by 75 units in a repeating seven-second cycle. Each phase's finish
 * callback builds and registers the next modifier, so the phases run one after another. isKilled
 * cancels the current phase, shows tile 2 and removes the sprite one second later through beGone.
 */
package com.weldanor.software.runningralph.enemies.plant;

import com.weldanor.software.runningralph.season1.S1E1;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Plant1 extends AnimatedSprite {

    private MoveYModifier move;
    private MoveYModifier moveback;
    private DelayModifier wait;
    private DelayModifier wait2;
    private DelayModifier wait3;

    public Plant1(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // The given coordinates are offset by 45 on X and 50 on Y.
        super(pX + 45 , pY + 50, pTextureRegion, pVertexBufferObjectManager);

        this.setScale(1.4f);

        final long[] PLANT_ANIMATE = new long[] { 200, 200 };
        this.animate(PLANT_ANIMATE, 0, 1, true);


        // nextInt(5) yields 0 to 4, so the first delay is 1 to 5 whole seconds, and plants created
        // together need not move in step.
        int time = new Random().nextInt(5) + 1;

        wait = new DelayModifier(time) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                move();
            }
        };
        this.registerEntityModifier(wait); 
    }

    private void move() {
        // The cycle is 1 s to Y + 75, a 2 s pause, 1 s back to Y, and a 3 s pause before move runs
        // again, 7 s in all. Targets use the current Y, so the plant returns to where the cycle
        // began.
        move = new MoveYModifier(1, getY(), this.getY() + 75) {

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                // The wait field is reused for both pauses, so it names the delay currently
                // running and isKilled can cancel it.
                wait = new DelayModifier(2) {
                    @Override
                    protected void onModifierFinished(IEntity pItem) {
                        super.onModifierFinished(pItem);

                        moveback = new MoveYModifier(1, getY(), getY() - 75) {
                            @Override
                            protected void onModifierFinished(IEntity pItem) {
                                super.onModifierFinished(pItem);

                                wait = new DelayModifier(3) {
                                    @Override
                                    protected void onModifierFinished(IEntity pItem) {
                                        super.onModifierFinished(pItem);
                                        move();
                                    }
                                };
                                registerEntityModifier(wait);
                            }
                        };
                        registerEntityModifier(moveback);
                    }
                };
                registerEntityModifier(wait);
            }

        };

        registerEntityModifier(move);
    }



    /**
     * When plant1 killed -> calling this method
     */
    public void isKilled() {

        stopAnimation();

        this.unregisterEntityModifier(wait);

        this.unregisterEntityModifier(wait2);

        this.unregisterEntityModifier(wait3);

        this.unregisterEntityModifier(move);	
        this.unregisterEntityModifier(moveback);	

        this.setCurrentTileIndex(2);

        // This local delay shadows the field of the same name.
        DelayModifier wait = new DelayModifier(1.0f) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                beGone();
            }
        };

        this.registerEntityModifier(wait);
    }

    /**
     * Method -> destroy animation of plant, remove it from engine 
     */
    protected void beGone() {
        // Detach and dispose are deferred to the update thread, since this is reached from a
        // modifier callback during the sprite's update.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                detachSelf();
                dispose();
            }
        });
    }

}
