package app.game.scene;

import app.game.platforms.ShopItem.ItemListener;

/**
 * ItemListener that only keeps a ShopScene reference and adds no methods.
 */
public class LevelDataHolder implements ItemListener {

    /**
     * Ref to {@link ShopScene}
     */
    public final ShopScene model;

    /**
     * Constructor.
     *
     * @param model ref to {@link ShopScene}
     */
    public LevelDataHolder(ShopScene model) {
        this.model = model;
    }

}
