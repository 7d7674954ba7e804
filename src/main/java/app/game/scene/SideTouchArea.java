/*
 * Touch area that steers the player. A touch in the left half moves left, a touch in the right
 * half moves right, and lifting the touch stops the player. The two indicators are switched to
 * match.
 */
package app.game.scene;

public class SideTouchArea extends i.a.c.e.b_2{
    public final GameScene owner;
    /**
     * Current half: 0 means none, 1 means left and 2 means right.
     */
    public int side = 0;
    public SideTouchArea(GameScene gameScene, float x,
                         float y, float width, float height,
                         i.a.f.e.e_2 vbo){
        super(x, y, width, height, vbo);
        owner = gameScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent,
                            float localX, float localY) {
        switch(touchEvent.d){
            // touch down / move: steer towards the touched half
            case 0:
            case 2:
                // A press or move updates the direction and indicators only when the half changes.
                // Moving inside the same half does not call startMoving again. With width t 400,
                // localX 150 selects the left half.
                if(localX < t/2f){
                    if(side == 2 || side == 0){
                        owner.rightIndicator.e0 = 0;
                        owner.leftIndicator.e0 = 1;
                        side = 1;
                        owner.player.setFacingRight(false);
                        owner.player.startMoving();
                    }
                }
                else{
                    if(side == 1 || side == 0){
                        owner.rightIndicator.e0 = 1;
                        owner.leftIndicator.e0 = 0;
                        side = 2;
                        owner.player.setFacingRight(true);
                        owner.player.startMoving();
                    }
                }
                break;
            // touch up: stop
            case 1:
                // Releasing clears the side, so the next press calls startMoving again in either
                // half.
                side = 0;
                owner.player.stopMoving();
                owner.rightIndicator.e0 = 0;
                owner.leftIndicator.e0 = 0;
                break;
        }
        return true;
    }
}
