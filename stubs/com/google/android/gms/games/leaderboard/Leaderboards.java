// Stand-in for Play Games' Leaderboards client: keeps each leaderboard's best submitted score in memory.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import java.util.LinkedHashMap;

import com.google.android.gms.common.api.GoogleApiClient;

public class Leaderboards {
    public final LinkedHashMap<String, Long> scores = new LinkedHashMap<>();

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        Long best = scores.get(leaderboardId);
        if (best == null || score > best) scores.put(leaderboardId, score);
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
