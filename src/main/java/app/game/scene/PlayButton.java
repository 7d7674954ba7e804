package app.game.scene;

import app.game.GameContext;

/**
 * Play button of the pause menu. The game is resumed on the c() path; the click sound plays on the
 * a() path.
 */
public class PlayButton extends i.a.c.h.c_2 {
    public final PauseMenuScene owner;
    public PlayButton(PauseMenuScene scene, float p,
                      float p1, i.a.f.c.j.c_2 tex,
                      i.a.f.e.e_2 v){
        super(p, p1, tex, v);
        owner = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 arg0,
                            float arg1, float arg2) {
        super.i(arg0, arg1, arg2);
        if(arg0.c()){
            // Cleanup is posted to the UI thread. The level's child scene (this menu) is cleared right away on this
            // thread.
            owner.game.activity.runOnUiThread(new
                    GameContext.CleanupTask(owner.game, owner));
            owner.stage.Y = null;
            owner.board.g.Q(0);
            if(owner.music != null){
                owner.music.f();
            }
            owner.game.activity.hideBanner();
            if(owner.game.gamesEnabled){
                // Any exception from gamesClient.g() is dropped so the rest of the handler still
                // runs.
                try{
                    owner.game.gamesClient.g();
                }
                catch(Exception e){}
            }
        }
        else if(arg0.a()){
            i.a.a.f.a_2 su = owner.game.clickSound;
            if(su != null) su.f();
        }
        super.i(arg0, arg1, arg2);
        // Always consumes the touch.
        return true;
    }
}
