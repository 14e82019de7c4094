/*
 * Robolectric tests that start Snake8 from the package's launcher intent and then drive the static
 * entry points the game calls, such as ads, rating, keys, leaderboards and scores. Results are
 * read back from the view tree, started intents, toasts, the log and SharedPreferences. Several
 * tests share process-wide state: the static Snake8.IsEAA flag, Cocos2dxHelper.sCocos2dxActivity
 * and the UnityAds listener. Tests that depend on location set IsEAA or the locale qualifiers
 * before launching. Launch-time work that is posted to the main looper only shows after idle()
 * runs it.
 */
package com.ralsavio.snake8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.uyenshinn.wormzoneiogame.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Snake8Test {

	/**
	 * The full immersive-sticky flag set that the decor view must carry after launch, and again
	 * after the bars have been brought back.
	 */
	private static final int HIDE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

	/** Starts Snake8 as Android does: from the manifest's launcher intent, through to resumed. */
	static ActivityController<Snake8> launch() {
		// Resolving the launcher intent makes the test fail if the manifest does not name Snake8
		// as its launcher; setup() then runs create, start, postCreate, resume and visible in
		// order.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.uyenshinn.wormzoneiogame");
		assertEquals(Snake8.class.getName(), intent.getComponent().getClassName());
		ActivityController<Snake8> controller = Robolectric.buildActivity(Snake8.class, intent).setup();
		assertTrue(controller.get().isResumed());
		return controller;
	}

	/** Waits for the native stand-in's report, which comes from the GL thread. */
	static void awaitNativeLog(String prefix) throws InterruptedException {
		// The report is logged from the GL thread, so one check would race it; 250 tries at 20 ms
		// each give it about five seconds before failing.
		for (int i = 0; i < 250; i++) {
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2d-x")) {
				if (item.msg.startsWith(prefix)) {
					return;
				}
			}
			Thread.sleep(20);
		}
		fail("the game never reported: " + prefix);
	}

	static void idle() {
		// Runs the tasks already posted to the main looper, such as Handler posts for ad loads,
		// consent replies and layout passes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ViewGroup content(Snake8 activity) {
		return activity.findViewById(android.R.id.content);
	}

	/** The "npa" extra that a request gives AdMob, null when it gives none. */
	static String npa(AdRequest request) {
		// AdRequest has no getter for its extras, so its private map is read. A missing AdMob
		// bundle and a missing "npa" key both give null.
		Map<Class<?>, Bundle> extras = ReflectionHelpers.getField(request, "mNetworkExtras");
		Bundle admob = extras.get(AdMobAdapter.class);
		return admob == null ? null : admob.getString("npa");
	}

	static long bestScore(Snake8 activity, int type) {
		// type indexes the highscore string array to pick a leaderboard id; an index past its end
		// throws. The score extra is -1 when nothing has been stored for that id.
		String id = activity.getResources().getStringArray(R.array.highscore)[type];
		return Games.Leaderboards.getLeaderboardIntent(activity.getApiClient(), id).getLongExtra("score", -1);
	}

	@Test
	public void startLaysTheAdsOverTheGlView() {
		Snake8 activity = launch().get();
		View glView = content(activity).getChildAt(0);
		assertTrue(glView instanceof Cocos2dxGLSurfaceView);
		// The chooser's sizes must match 5/6/5 RGB with no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		Object chooser = ReflectionHelpers.getField(glView, "mEGLConfigChooser");
		String[] sizes = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		int[] expected = {5, 6, 5, 0, 16, 8};
		for (int i = 0; i < sizes.length; i++) {
			assertEquals(sizes[i], expected[i], (int) ReflectionHelpers.getField(chooser, sizes[i]));
		}
		// Child order matters: the FrameLayout draws later children over earlier ones, so the
		// banner at 1 and the medium rectangle at 2 lie over the GL view at 0.
		assertSame(activity.mAdMobBanner, content(activity).getChildAt(1));
		assertEquals(View.VISIBLE, activity.mAdMobBanner.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER,
				((FrameLayout.LayoutParams) activity.mAdMobBanner.getLayoutParams()).gravity);
		assertSame(activity.mAdMobMRect, content(activity).getChildAt(2));
		assertEquals(View.GONE, activity.mAdMobMRect.getVisibility());
		assertTrue(activity.mInterstitialAd.isLoaded());
		assertTrue(UnityAds.isInitialized());
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	@Test
	public void fullscreenHidesTheBarsAgain() {
		Snake8 activity = launch().get();
		View decorView = activity.getWindow().getDecorView();
		assertEquals(HIDE_FLAGS, decorView.getSystemUiVisibility());
		// Clearing the flags and dispatching the change copies a swipe that shows the bars; idle()
		// lets any posted re-hide run before the check.
		decorView.setSystemUiVisibility(0);
		decorView.dispatchSystemUiVisibilityChanged(0);
		idle();
		assertEquals(HIDE_FLAGS, decorView.getSystemUiVisibility());
	}

	@Test
	public void pauseAndResumeTellTheGame() throws InterruptedException {
		ActivityController<Snake8> controller = launch();
		// The helper points at the activity only while it is resumed, and it is cleared on pause.
		// The matching game reports come from the GL thread, so they are awaited.
		assertSame(controller.get(), Cocos2dxHelper.sCocos2dxActivity);
		awaitNativeLog("game resumed");
		controller.pause();
		assertNull(Cocos2dxHelper.sCocos2dxActivity);
		awaitNativeLog("game paused");
	}

	@Test
	public void rateOpensTheMarketOrToasts() {
		Snake8 activity = launch().get();
		Snake8.rateApp();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.uyenshinn.wormzoneiogame", intent.getDataString());
		// With activity checking on, startActivity throws ActivityNotFoundException for an intent
		// nothing resolves, so the second rateApp must take its toast path.
		shadowOf(activity.getApplication()).checkActivities(true);
		Snake8.rateApp();
		assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void keysGoToTheGlView() {
		Snake8 activity = launch().get();
		View glView = content(activity).getChildAt(0);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back must give whatever the GL view itself returns, not a fixed value.
		assertEquals(glView.onKeyDown(KeyEvent.KEYCODE_BACK, back), activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		// the GL view throws on a confirm key with no event: handled
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_ENTER, null));
		assertEquals(ViewConfiguration.get(activity).hasPermanentMenuKey(), Snake8.hasPermentKey());
	}

	@Test
	public void rewardedVideoGivesFiftyCoins() throws InterruptedException {
		Snake8 activity = launch().get();
		// InterstitialAd here can't take this path, so the rewarded video comes from
		// UnityAds.show, which starts and completes at once; that completion should be the only
		// rewarded finish.
		Snake8._interShowRewardedVideo();
		// a skipped video and a plain ad's end reward nothing
		IUnityAdsListener listener = ReflectionHelpers.getField(activity, "unityAdsListener");
		listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
		listener.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
		CountDownLatch done = new CountDownLatch(1);
		// The GL thread's queue runs in order, so once this latch counts down, any reward queued
		// by the earlier finishes has already run and logged.
		activity.runOnGLThread(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		int rewards = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2d-x")) {
			if (item.msg.startsWith("rewarded")) {
				assertTrue(item.msg.startsWith("rewarded 50 coins"));
				rewards++;
			}
		}
		// Exactly one reward: the completed rewardedVideo gives it, while the skipped one and the
		// completed "video" placement give nothing.
		assertEquals(1, rewards);
	}

	@Test
	public void interstitialIsAdMobsThenUnitys() {
		Snake8 activity = launch().get();
		// The first call shows the AdMob ad loaded at startup; show() clears its loaded flag and
		// closes it at once, so Unity logs nothing.
		Snake8.showAdMobInterstitial();
		assertFalse(activity.mInterstitialAd.isLoaded());
		assertTrue(ShadowLog.getLogsForTag("UnityAds").isEmpty());
		// none loaded until the replacement arrives: Unity's ad
		Snake8.showAdMobInterstitial();
		assertEquals("showing video", ShadowLog.getLogsForTag("UnityAds").get(0).msg);
		idle();
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void preloadingRetriesTwiceUntilALoadSucceeds() {
		// Each pass launches a fresh activity with the flag set beforehand, so the check runs once
		// outside the EEA and once inside.
		for (boolean eea : new boolean[] {false, true}) {
			Snake8.IsEAA = eea;
			Snake8 activity = launch().get();
			final List<AdRequest> requests = new ArrayList<>();
			// This InterstitialAd only records requests and never calls back, so only the listener
			// calls below can start a load.
			activity.mInterstitialAd = new InterstitialAd(activity) {
				@Override
				public void loadAd(AdRequest request) {
					requests.add(request);
				}
			};
			// Three failures in a row give two requests, so retries stop at two. onAdLoaded lets
			// the next failure retry again (3), and a close asks for a new ad (4).
			for (int i = 0; i < 3; i++) {
				activity.mPreloadAdListener.onAdFailedToLoad(0);
			}
			assertEquals(2, requests.size());
			activity.mPreloadAdListener.onAdLoaded();
			activity.mPreloadAdListener.onAdFailedToLoad(0);
			assertEquals(3, requests.size());
			activity.mPreloadAdListener.onAdClosed();
			assertEquals(4, requests.size());
			// in the EEA every reload asks for non-personalized ads
			for (AdRequest request : requests) {
				assertEquals(eea ? "1" : null, npa(request));
			}
		}
	}

	@Test
	public void bannerShowsHidesAndMoves() {
		Snake8 activity = launch().get();
		View banner = activity.mAdMobBanner;
		Snake8.showAdMobBanner(false);
		assertEquals(View.GONE, banner.getVisibility());
		Snake8.showAdMobBanner(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Top placement puts the banner at y 0 and centres it: with content 480 px wide and a 320
		// px banner, left is (480 - 320) / 2 = 80.
		Snake8.setAdMobBannerPosition(true);
		idle();
		assertEquals(0, banner.getTop());
		assertEquals((content(activity).getWidth() - banner.getWidth()) / 2, banner.getLeft());
		Snake8.setAdMobBannerPosition(false);
		idle();
		assertEquals(content(activity).getHeight(), banner.getBottom());
		// The reported height is 50 dp in pixels; at density 1.5 that is round(75.0) = 75.
		assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), Snake8.getAdMobBannerHeight());
	}

	@Test
	public void mediumRectangleShowsAndHides() {
		Snake8 activity = launch().get();
		Snake8.showAdMobMRect(true);
		assertEquals(View.VISIBLE, activity.mAdMobMRect.getVisibility());
		Snake8.showAdMobMRect(false);
		assertEquals(View.GONE, activity.mAdMobMRect.getVisibility());
	}

	@Test
	public void consentInTheEeaAsksOnce() {
		// Country DE is in the EEA list, so a non-cancelable consent dialog must show. Its
		// positive button stores NON_PERSONALIZED.
		RuntimeEnvironment.setQualifiers("de-rDE");
		Snake8 activity = launch().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("We care about your privacy and data security", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
		assertTrue(Snake8.IsEAA);
		// The stored status lets a second launch skip the dialog, so the latest dialog is still
		// the first one.
		launch();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void consentOutsideTheEeaIsPersonalized() {
		// The default test locale lies outside the EEA, so consent is set to PERSONALIZED with no
		// dialog and the flag stays false.
		Snake8.IsEAA = false;
		Snake8 activity = launch().get();
		assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(Snake8.IsEAA);
	}

	@Test
	public void knownConsentOnlyFollowsTheLocation() {
		Snake8.IsEAA = false;
		// With a status already stored, no dialog shows, yet IsEAA still follows the locale. Under
		// fr-rFR the banner's request carries npa "1" even though PERSONALIZED is stored.
		ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
		launch();
		assertFalse(Snake8.IsEAA);
		RuntimeEnvironment.setQualifiers("fr-rFR");
		Snake8 activity = launch().get();
		assertTrue(Snake8.IsEAA);
		assertEquals("1", npa(ReflectionHelpers.getField(activity.mAdMobBanner, "mAdRequest")));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void scoresWaitForSignIn() {
		Snake8 activity = launch().get();
		// Scores sent before sign-in are held and then submitted at sign-in. Leaderboards keeps
		// only a higher score, so 20 leaves 30. A score of 0 is still stored, since 0 > -1.
		Snake8.submitScore(1, 30);
		Snake8.submitScore(1, 20);
		Snake8.submitScore(0, 0);
		assertEquals(-1, bestScore(activity, 1));
		activity.beginUserInitiatedSignIn();
		assertEquals(30, bestScore(activity, 1));
		assertEquals(0, bestScore(activity, 0));
		assertEquals(-1, bestScore(activity, 2));
		// Once signed in, a submission goes through at once.
		Snake8.submitScore(2, 7);
		assertEquals(7, bestScore(activity, 2));
	}

	@Test
	public void leaderboardsOpenAfterSignIn() {
		Snake8 activity = launch().get();
		// Opening a leaderboard while signed out starts sign-in, which succeeds here, and then
		// opens it. -1 asks for the list of all leaderboards.
		Snake8.showLeaderboard(2);
		assertTrue(activity.isSignedIn());
		assertEquals("YOUR_LEADERBOARD_ID_2",
				shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
		Snake8.showLeaderboard(0);
		assertEquals("YOUR_LEADERBOARD_ID_0",
				shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
		Snake8.showLeaderboard(-1);
		assertEquals("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS",
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void signInReplaysAllLeaderboardsOnlyOnce() {
		Snake8 activity = launch().get();
		Snake8.showLeaderboard(-1);
		assertEquals("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS",
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		// The all-leaderboards request was already served, so a later sign-in must not start
		// anything again.
		activity.beginUserInitiatedSignIn();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
