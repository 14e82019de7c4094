// Stand-in for Google Play services' api client (sign-in is not rebuilt): connected once signed in.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

	private final Context mContext;
	private boolean mConnected;

	public GoogleApiClient(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	public void connect() {
		mConnected = true;
	}

	public boolean isConnected() {
		return mConnected;
	}
}
