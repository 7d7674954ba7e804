package app.game.scene;

import android.widget.Toast;

/**
 * Runnable that shows the message as a long Toast. Toast must be created on a Looper thread.
 */
public class ToastMessage implements Runnable {

    /**
     * Ref to {@link ShopScene}
     */
    public final ShopScene owner;

    /**
     * Message text
     */
    public final String message;

    /**
     * Constructor.
     *
     * @param owner ref to {@link ShopScene}
     * @param msg message text string.
     */
    public ToastMessage(ShopScene owner, String msg) {
        this.owner = owner;
        this.message = msg;
    }

    @Override
    public void run() {
        Toast.makeText(this.owner.game.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
