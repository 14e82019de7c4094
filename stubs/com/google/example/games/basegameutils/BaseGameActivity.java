// Stand-in for the game's Play Games sign-in base activity (sign-in is not rebuilt): a sign-in
// that the player starts always succeeds.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity {

	private final GoogleApiClient mApiClient = new GoogleApiClient(this);

	public GoogleApiClient getApiClient() {
		return mApiClient;
	}

	public boolean isSignedIn() {
		return mApiClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		mApiClient.connect();
		onSignInSucceeded();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
