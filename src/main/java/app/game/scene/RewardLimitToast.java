/*
 * Runnable that shows the reward-limit message as a short toast through the menu scene's activity;
 * run it on a Looper thread.
 */
package app.game.scene;

import android.widget.Toast;

import com.gpg.supermarkrun.R;

public class RewardLimitToast implements Runnable {
    public final MenuScene owner;

    public RewardLimitToast(MenuScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.game.activity, R.string.msg_you_reached_the_reward_limit, Toast.LENGTH_SHORT).show();
    }
}
