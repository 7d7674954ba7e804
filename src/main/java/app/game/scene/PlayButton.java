package app.game.scene;

import app.game.GameContext;

/**
 * Play button of the pause menu. The game is resumed on the c() path; the click sound plays on the
 * a() path.
 */
public class PlayButton extends i.a.c.h.c_2 {
    public final PauseMenuScene owner;
    public PlayButton(PauseMenuScene scene, float x,
                      float y, i.a.f.c.j.c_2 textureRegion,
                      i.a.f.e.e_2 vbo){
        super(x, y, textureRegion, vbo);
        owner = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 touchEvent,
                            float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if(touchEvent.c()){
            // Cleanup is posted to the UI thread. The level's child scene (this menu) is cleared right away on this
            // thread.
            owner.game.activity.runOnUiThread(new
                    GameContext.CleanupTask(owner.game, owner));
            owner.gameScene.Y = null;
            owner.camera.g.Q(0);
            if(owner.music != null){
                owner.music.f();
            }
            owner.game.activity.hideBanner();
            if(owner.game.gamesEnabled){
                // Any exception from sfx.g() is dropped so the rest of the handler still
                // runs.
                try{
                    owner.game.sfx.g();
                }
                catch(Exception e){}
            }
        }
        else if(touchEvent.a()){
            i.a.a.f.a_2 sound = owner.game.clickSound;
            if(sound != null) sound.f();
        }
        super.i(touchEvent, localX, localY);
        // Always consumes the touch.
        return true;
    }
}
