// Stand-in for Play Games' Achievements client: keeps the unlocked achievement ids in memory.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import java.util.LinkedHashSet;

import com.google.android.gms.common.api.GoogleApiClient;

public class Achievements {
    public final LinkedHashSet<String> unlocked = new LinkedHashSet<>();

    public void unlock(GoogleApiClient client, String achievementId) {
        unlocked.add(achievementId);
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
