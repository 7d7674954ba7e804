package app.game.scene;

import app.game.GameContext;
import app.game.SceneManager;

public class FadeOutListener implements i.a.b.d.f.a_2 {
    public final RewardButton source;

    public FadeOutListener(RewardButton source) {
        this.source = source;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        // currentScene is cleared before the old scene is cleaned up, and both steps run inside
        // begin/endSceneChange.
        this.source.scene.game.activity.beginSceneChange();
        GameContext gameContext = this.source.scene.game;
        gameContext.currentScene = null;
        gameContext.cleanupScreen(this.source.scene);
        // Levels are numbered from 1: 20 per world, 5 per stage
        this.source.scene.game.loadProgress = this.source.stage * 5 + (this.source.level + 1 + this.source.world * 20);
        this.source.scene.game.activity.endSceneChange();
        // Uses the same formula as above: world 1, level 2, stage 3 gives 15 + 3 + 20 = 38.
        SceneManager.instance.startLevel(this.source.scene.engine, this.source.stage * 5 + (this.source.level + 1 + this.source.world * 20));
    }
}
