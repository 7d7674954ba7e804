/*
 * Keeps counters in the private "play_games" preferences file: coins collected, bomb and power
 * item counts, per-SKU video counts, and a remove-ads flag. Callers share one lazily created
 * instance. Each add method reads the stored count, adds to it and writes the total with apply(),
 * which updates memory at once and saves to disk in the background.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class PlayGamesPrefs {

    public SharedPreferences prefs;

    public PlayGamesPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }

    public volatile static PlayGamesPrefs instance;

    public static PlayGamesPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayGamesPrefs.class) {
                if (instance == null) {
                    instance = new PlayGamesPrefs(context);
                }
            }
        }
        return instance;
    }

    public int getCoinsCollected() {
        return prefs.getInt("coinsCollectedGP", 0);
    }
    public void setCoinsCollected(int value) {
        prefs.edit().putInt("coinsCollectedGP", value).apply();
    }
    /**
     * With 40 stored, addCoins(10) writes 50, and a negative value lowers the total.
     */
    public void addCoins(int value) {
        setCoinsCollected(getCoinsCollected() + value);
    }

    public int getBombItemCount() {
        return prefs.getInt("bomb_item_count",0);
    }
    /**
     * Nothing is clamped, so adding -3 to 2 stores -1.
     */
    public void addBombItems(int value) {

        int previous = getBombItemCount();
        int update = previous +value;

        prefs.edit().putInt("bomb_item_count",update).apply();
    }


    public int getPowerItemCount() {
        return prefs.getInt("power_item_count",0);
    }
    public void addPowerItems(int value) {

        int previous = getPowerItemCount();
        int update = previous +value;

        prefs.edit().putInt("power_item_count",update).apply();
    }



    /**
     * Returns false while the key has never been written.
     */
    public boolean isRemoveAdsPurchased() {
        return prefs.getBoolean("remove_ads", false);
    }

    public int getInt(String name, int defaultValue) {
        return prefs.getInt(name, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    /**
     * The key is built from the SKU, so "gems" reads "video_count_gems" and defaults to 0.
     */
    public int getVideoCount(String sku) {
        return prefs.getInt("video_count_"+sku, 0);
    }
    public void setVideoCount(String sku, int count) {
        prefs.edit().putInt("video_count_"+sku, count).apply();
    }
}
