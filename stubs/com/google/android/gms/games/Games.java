// Stand-in for Play Games' entry point (Play Games is not rebuilt).
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

	public static final Leaderboards Leaderboards = new Leaderboards();

	private Games() {
	}
}
