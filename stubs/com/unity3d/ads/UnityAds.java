// Stand-in for the Unity Ads SDK (ad services are not rebuilt): once initialised every placement is
// ready, and a shown ad is logged and plays to its end at once.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, SHOW_ERROR }

	private static IUnityAdsListener sListener;

	private UnityAds() {
	}

	public static boolean isInitialized() {
		return sListener != null;
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		sListener = listener;
	}

	public static boolean isReady() {
		return isInitialized();
	}

	public static boolean isReady(String placementId) {
		return isInitialized();
	}

	public static void show(Activity activity) {
		show(activity, "video");
	}

	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", "showing " + placementId);
		sListener.onUnityAdsStart(placementId);
		sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
