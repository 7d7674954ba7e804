/*
 * Sprite owned by the menu scene that draws as its parent class does, then calls c() on the same
 * batch after every draw.
 */
package app.game.scene;

public class LoadingBarSprite extends i.a.c.h.d_2 {

    public final MenuScene owner;

    public LoadingBarSprite(MenuScene owner, float x, float y, float width, float height, i.a.f.c.j.b_2 texture, i.a.f.e.e_2 stage) {
        super(x, y, width, height, texture, stage);

        this.owner = owner;
    }

    @Override
    public void s0(i.a.f.d.b_2 batch, i.a.b.c.a_2 camera) {
        super.s0(batch,camera);
        batch.c();
    }
}
