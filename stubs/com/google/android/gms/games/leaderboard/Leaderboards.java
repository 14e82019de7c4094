// Stand-in for Play Games' leaderboards (the Play Games server is not rebuilt): the best score of
// each leaderboard is kept in the app's SharedPreferences, and the intents name what they show.
package com.google.android.gms.games.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Leaderboards {

	private static SharedPreferences scores(GoogleApiClient client) {
		return client.getContext().getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
	}

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		SharedPreferences scores = scores(client);
		// Only a higher score is kept; Play Games boards may also rank lower first.
		if (score > scores.getLong(leaderboardId, -1)) {
			scores.edit().putLong(leaderboardId, score).apply();
		}
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
				.putExtra("leaderboardId", leaderboardId)
				.putExtra("score", scores(client).getLong(leaderboardId, -1));
	}

	public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS");
	}
}
