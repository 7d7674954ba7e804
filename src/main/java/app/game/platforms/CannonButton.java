/*
 * When the item is touchable, a touch where event.c() holds clears ShopItem.touchable and asks the
 * activity for a rewarded video, while event.a() triggers the J call and the click sound.
 */
package app.game.platforms;

import i.a.c.d.q;
import i.a.c.d.r;

/**
 * Shop button that shows a rewarded video for its {@link ShopItem}.
 */
public class CannonButton extends i.a.c.h.e_2 {
    public final ShopItem item;

    public CannonButton(ShopItem item, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport) {
        super(x, y, textureRegion, viewport);
        this.item = item;
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float viewportX, float viewportY) {
        if (event.c()) {
            if (item.touchable) {
                // The flag is cleared first so repeat touches start no second video; ShopItem's
                // onVideoClosed, onVideoUnavailable and onRewardEarned set it back to true.
                item.touchable = false;
                item.game.activity.showRewardedVideo(item);
            }
        } else if (event.a()) {
            this.J(new r(new q(0.2f, 1.2f, 1.4f), new q(0.3f, 1.4f, 1.2f)));
            if (item.game.clickSound != null) {
                item.game.clickSound.f();
            }
        }
        return true;
    }
}
