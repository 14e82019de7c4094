/*
 * Hosts a cocos2d-x game in an Android activity built on the Google Play games base activity. Its
 * public static methods show ads, submit scores, open leaderboards and rate the app, and they
 * reach the live activity through sInstance, which is set in onResume. Each of them hops onto the
 * UI thread, or onto the GL thread when calling into native code. onCreate runs the consent check,
 * builds the AdMob banner, medium rectangle and interstitial, then starts Unity Ads, and IsEAA
 * decides whether each AdMob request carries the "npa" extra. Scores submitted while signed out
 * are held in mHighScore and sent on sign-in, together with any pending leaderboard request.
 */
package com.ralsavio.snake8;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.uyenshinn.wormzoneiogame.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Snake8 extends BaseGameActivity {
	
	private static final String TAG = "chartboost----------------" ;

	protected AdView 		mAdMobBanner; 		  	// AdMob banner
	protected AdView 		mAdMobMRect; 		  	// AdMob medium rectangle
	protected InterstitialAd    mInterstitialAd;  	// AdMob fullscreen
	/**
	 * Best unsent score per leaderboard type, indexed by the same type as R.array.highscore; -1
	 * means nothing is pending for that slot, and onSignInSucceeded submits only entries of 0 or
	 * more.
	 */
	private   int[] mHighScore = {-1, -1, -1};
	/**
	 * Set when showLeaderboard has to start a sign-in first, so onSignInSucceeded can open the
	 * requested board afterwards; a type of -1 there means all leaderboards.
	 */
	private   boolean mToShowLeaderboard = false;
	private   int mToShowLeaderboardType = -1;
	/**
	 * Coins passed to native code after a completed rewarded video, compared with 5 for a plain
	 * Unity ad and 3 for an AdMob interstitial in _interShowRewardedVideo.
	 */
	private   static final int REWARDEDCOINSNUM = 50;

	private static final String UNITYADS_ID = "YOUR_UNITYADS_ID";
	private IUnityAdsListener unityAdsListener;//Unity广告监听器
	/**
	 * Every static method dereferences this, so none of them may run before the first onResume has
	 * stored the activity.
	 */
	private static Snake8 sInstance;
	/**
	 * Set to true when the consent SDK reports the request location as in the EEA or unknown; it
	 * is read each time an ad request is built, including reloads from mPreloadAdListener.
	 */
	protected static boolean IsEAA = false;
	
    private static final String BANNER_ID  = "YOUR_ADMOB_BANNER_AD_UNIT_ID"; // Banner
    private static final String FULL_ID    = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"; // Interstitial
    
    private final static  String REFERRER_GOOGLE_PLAY = "market://details?id=";
    static  boolean isClickMoreButton = false;
    /**
     * Loads the native library when the class loads, before any of the native methods declared
     * below can be called.
     */
    static
    {
        System.loadLibrary("cocos2dcpp");
    }
    private static boolean showRewardCoins = false;
    /**
     * Reapplies immersive fullscreen; it is posted on every resume and on every system UI
     * visibility change, so the bars hide again after the user swipes them in.
     */
    Runnable mHideRunnable = new Runnable() {
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void run() {  
			// immersive sticky fullscreen, navigation and status bars hidden
			int flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			getWindow().getDecorView().setSystemUiVisibility(flag);
		}
    };
    /**
     * Created only on KitKat and later, and onResume posts to it under the same version check.
     */
    private static Handler sHandler;
    
    boolean someBoolVal = true;

	public static void onMoreClicked() {

	}

	/**
	 * The isInitialized guard makes repeat calls harmless; unityAdsListener must already exist,
	 * which the call order in onCreate ensures.
	 */
	private void GetUnityIncome() {//初始化Unity广告
		if(!UnityAds.isInitialized()){
			UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
		}
	}

	//event
	public static void logEvent_ExchangeClicked() {

	}

	public static void logEvent_SkinGet(int skin_type) {

	}

	public static void logEvent_GameModeChoose(int game_mode) {

	}

	public static void logEvent_Rate(int click_times) {

	}

	public static void logEvent_RateCancel(int click_times) {

	}

	public static void logEvent_RateSuccess(int click_times) {

	}

	public static void logEvent_GameContinue(int game_mode) {

	}

	public static void logEvent_ChallengeRecord(int level) {

	}

    private void CreateUnityAdsListener() {
        unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String zoneId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            // Unity Ads calls this when an ad closes, with the placement and how it ended.
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
				// Only a rewarded video watched to its end rewards; the plain UnityAds.show
				// fallbacks grant their own coins.
				if (finishState == UnityAds.FinishState.COMPLETED && "rewardedVideo".equals(placementId))
					showRewardDialog(REWARDEDCOINSNUM);
                //广告结束
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String errorMessage) {
            }
        };
    }

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
    }

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    protected void onCreate(Bundle savedInstanceState) { 
		// The handler and listener are set up before super.onCreate, so sHandler exists by the
		// time onResume posts to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {		
			sHandler = new Handler();
			View decorView = getWindow().getDecorView();
			decorView
		        .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
		            @Override
		            public void onSystemUiVisibilityChange(int visibility) {
		                sHandler.post(mHideRunnable);
		            }
		        });		
		}
		
		super.onCreate(savedInstanceState);	
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//广告初始化
		// The consent check runs first, so a known status has set IsEAA before the ads load.
		CheckGdprConsent();
		// Unity listener creation must precede Unity initialization, or initialize would receive a
		// null listener.
		GetAdmobIncome();
		CreateUnityAdsListener();
		GetUnityIncome();
	}

    /**
     * The dialog cannot be cancelled, and its only button stores NON_PERSONALIZED with the consent
     * SDK, so the choice persists and later launches skip the UNKNOWN branch of CheckGdprConsent.
     */
    public void ShowDialog()//弹出隐私政策提示窗口
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("We care about your privacy and data security");
        builder.setMessage("We keep this app free by showing ads. We’ll partner with Google and use a unique identifier on your device to serve non-personalized ads");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                ConsentInformation.getInstance(sInstance).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
	/**
	 * Rewards depend on which ad is available: a full rewarded video pays REWARDEDCOINSNUM through
	 * the listener only on completion, any other ready Unity ad pays 5 as soon as it is shown, and
	 * a loaded AdMob interstitial pays 3. When nothing is ready, nothing is shown and no reward is
	 * sent.
	 */
	public static void _interShowRewardedVideo() {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
                // Unity rewarded video first, then any Unity ad, then AdMob interstitial
                if (UnityAds.isReady("rewardedVideo")){
                    UnityAds.show(sInstance,"rewardedVideo");
                }else {
                    if(UnityAds.isReady()){
						UnityAds.show(sInstance);
						showRewardDialog(5);
					}else{
						if (sInstance.mInterstitialAd.isLoaded()) {
							sInstance.mInterstitialAd.show();
							showRewardDialog(3);
						}
					}
                }
			}
		});
	}
	/**
	 * Tries the opposite order to the rewarded path, AdMob first and then Unity, and it grants no
	 * reward.
	 */
	public static void showAdMobInterstitial() {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(sInstance.mInterstitialAd.isLoaded()) {
					sInstance.mInterstitialAd.show();
				}else{
					if(UnityAds.isReady()) {
						UnityAds.show(sInstance);
					}
				}
			}
		});	
	}
	/**
	 * When the stored status is UNKNOWN, the update is requested asynchronously. Its callback then
	 * either flags the EEA and shows the privacy dialog, or stores PERSONALIZED. With a known
	 * status, only IsEAA is derived from the location. A failed update leaves IsEAA unchanged.
	 */
	public void CheckGdprConsent() {
		final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
		if(consentInformation.getConsentStatus() == ConsentStatus.UNKNOWN) {
			String[] publisherIds = {"YOUR_ADMOB_PUBLISHER_ID"};
			consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
				@Override
				public void onConsentInfoUpdated (ConsentStatus consentStatus){
					if (consentInformation.isRequestLocationInEeaOrUnknown()) {
						IsEAA = true;
						ShowDialog();
					} else {
						consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
					}
				}

				@Override
				public void onFailedToUpdateConsentInfo (String errorDescription){
				}
			});
		}else {
			if (consentInformation.isRequestLocationInEeaOrUnknown()) {
				IsEAA = true;
			}
		}
	}
	protected void onPause() {
		super.onPause();		
		// Clearing the helper's activity while paused keeps Cocos2dxHelper from using a
		// backgrounded activity; onResume sets it back.
		Cocos2dxHelper.sCocos2dxActivity = null;
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				nativeOnPause();
			}
		});
	}

	protected void onResume() {		
		super.onResume();		
		// Refreshed on every resume, so the static methods always act on the activity currently in
		// the foreground.
		sInstance = this;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			sHandler.post(mHideRunnable);
		}
		Cocos2dxHelper.sCocos2dxActivity = this;
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				nativeOnResume();
			}
		});
	}

	//加载 AdMob 广告
	private void GetAdmobIncome() {
		// Both branches build the same three ads and differ only in the "npa" extras bundle
		// attached to each request. The views are layered over the game with addContentView, and
		// any exception thrown while building them is swallowed.
		try {
			if (IsEAA){
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				FrameLayout.LayoutParams adParams =  new FrameLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
				mAdMobBanner = new AdView(this);
				mAdMobBanner.setAdSize(AdSize.BANNER);
				mAdMobBanner.setAdUnitId(BANNER_ID);
				AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				mAdMobBanner.loadAd(adRequest);
				addContentView(mAdMobBanner, adParams);

				FrameLayout.LayoutParams mRectAdParams =  new FrameLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mRectAdParams.gravity = Gravity.CENTER;
				mAdMobMRect = new AdView(this);
				mAdMobMRect.setAdSize(AdSize.MEDIUM_RECTANGLE);
				mAdMobMRect.setAdUnitId(BANNER_ID);
				// The medium rectangle loads while hidden and shares the banner's unit id;
				// showAdMobMRect makes it visible.
				mAdMobMRect.setVisibility(View.GONE);
				AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				mAdMobMRect.loadAd(adRequest1);
				addContentView(mAdMobMRect, mRectAdParams);

				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(FULL_ID);
				// The preload listener keeps an interstitial loaded: it reloads after each close
				// and retries after failures.
				mInterstitialAd.setAdListener(mPreloadAdListener);
				AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				mInterstitialAd.loadAd(adRequest2);

			}else {
				FrameLayout.LayoutParams adParams =  new FrameLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
				mAdMobBanner = new AdView(this);
				mAdMobBanner.setAdSize(AdSize.BANNER);
				mAdMobBanner.setAdUnitId(BANNER_ID);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdMobBanner.loadAd(adRequest);
				addContentView(mAdMobBanner, adParams);

				FrameLayout.LayoutParams mRectAdParams =  new FrameLayout.LayoutParams
						(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mRectAdParams.gravity = Gravity.CENTER;
				mAdMobMRect = new AdView(this);
				mAdMobMRect.setAdSize(AdSize.MEDIUM_RECTANGLE);
				mAdMobMRect.setAdUnitId(BANNER_ID);
				mAdMobMRect.setVisibility(View.GONE);
				AdRequest adRequest1 = new AdRequest.Builder().build();
				mAdMobMRect.loadAd(adRequest1);
				addContentView(mAdMobMRect, mRectAdParams);

				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(FULL_ID);
				mInterstitialAd.setAdListener(mPreloadAdListener);
				AdRequest adRequest2 = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest2);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Counts consecutive failed interstitial loads and goes back to 0 on each successful load.
	 */
	protected int mPreLoadAdMobIntCount = 0;
	protected AdListener mPreloadAdListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			mPreLoadAdMobIntCount = 0;
		}

		@Override
		public void onAdClosed() {
			super.onAdClosed();
			// The reload reads IsEAA at close time, so a later consent result applies to the next
			// request.
			if(IsEAA){
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				mInterstitialAd.setAdListener(mPreloadAdListener);
				mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
			}else {
				mInterstitialAd.setAdListener(mPreloadAdListener);
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			// retry at most twice until the next successful load
			if (mPreLoadAdMobIntCount++ < 2) {
				if(IsEAA){
					Bundle extras = new Bundle();
					extras.putString("npa", "1");
					mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
				}else {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		}
	};

	
	/**
	 * Returns true below Ice Cream Sandwich; otherwise it asks ViewConfiguration, through
	 * sInstance, whether the device reports a hardware menu key.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static boolean hasPermentKey() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return true;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return ViewConfiguration.get(sInstance).hasPermanentMenuKey();
		} else {

			return true;
		}
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	/**
	 * Key events go only to the GL view; an Exception or Error thrown there is reported as
	 * handled, and the activity's default key handling is never called.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		try {
			handled = mGLSurfaceView.onKeyDown(keyCode, event);
		} catch (Exception ex) {
			handled = true;
		} catch (Error er) {
			handled = true;
		}
		return handled;
	}

	public static native void nativeOnPause();
	public static native void nativeOnResume();
	public static native void nativeOnAdRewardDismissed(int num);

	/**
	 * Shows no dialog itself: it hands the coin count to native code on the GL thread, the thread
	 * native calls are made on here.
	 */
	public static void showRewardDialog(final int num) {
		sInstance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				nativeOnAdRewardDismissed(num);
			}
		});
	}
	
	/**
	 * Reads the height directly without hopping to the UI thread; it is 0 until the banner has
	 * been laid out.
	 */
	public static int getAdMobBannerHeight() {
		return sInstance.mAdMobBanner.getHeight();
	}
	
	public static void setAdMobBannerPosition(final boolean top) {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout.LayoutParams adParams = 
						(FrameLayout.LayoutParams)sInstance.mAdMobBanner.getLayoutParams();
				// Only the vertical edge changes; horizontal centering is kept in both cases.
				adParams.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER;
				sInstance.mAdMobBanner.setLayoutParams(adParams);
			}	
		});
		
	}
	
	public static void showAdMobBanner(final boolean show) {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GONE rather than INVISIBLE, so the hidden banner takes no layout space.
				sInstance.mAdMobBanner.setVisibility(show ? View.VISIBLE : View.GONE);
			}
			
		});
	}
	
	public static void showAdMobMRect(final boolean show) {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sInstance.mAdMobMRect.setVisibility(show ? View.VISIBLE : View.GONE);
			}	
		});
	}
	
	/**
	 * Opens the store page for this app's own package through the market URI scheme.
	 */
	public static void rateApp() {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent viewIntent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse(REFERRER_GOOGLE_PLAY + sInstance.getPackageName()));
				try{		
					sInstance.startActivity(viewIntent);
				}catch(Exception e){
					// The catch handles devices with nothing that can open the market URI.
					Toast toast = Toast.makeText(sInstance, "Market Not Work", Toast.LENGTH_LONG);
					toast.show();
				}
			}	
		});
	}
	
	/**
	 * The type must be 0 to 2, since it indexes both mHighScore and the leaderboard id array.
	 * While signed out, only a higher score replaces the stored one: with 120 stored, a result of
	 * 90 leaves 120. While signed in, the score is sent at once and the pending slot is cleared to
	 * -1.
	 */
	public static void submitScore(final int type, final int result) {		
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.w("cocos2d-x submit score", "type is " + type);
				if (!sInstance.isSignedIn()) {
					if (sInstance.mHighScore[type] < result)
						sInstance.mHighScore[type] = result;
				} else {
					String idStr = sInstance.getResources().getStringArray(R.array.highscore)[type];
					Games.Leaderboards.submitScore(sInstance.getApiClient(),
							idStr,
							result);
					sInstance.mHighScore[type] = -1;
				}
			}		
		});
	}
	
	/**
	 * While signed out, it records the request and starts sign-in, and onSignInSucceeded opens the
	 * board later. A negative type opens the list of all leaderboards, and both intents use
	 * request code 0.
	 */
	public static void showLeaderboard(final int type) {
		sInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.w("cocos2d-x show leaderboard", "run type is " + type);
				if (!sInstance.isSignedIn()) {
					sInstance.mToShowLeaderboard = true;
					sInstance.mToShowLeaderboardType = type;
					sInstance.beginUserInitiatedSignIn();
				} else {
					if(type >= 0)
						sInstance.startActivityForResult(
								Games.Leaderboards.getLeaderboardIntent(
								sInstance.getApiClient(),
								sInstance.getResources().getStringArray(R.array.highscore)[type]), 0);
					else
						sInstance.startActivityForResult(
								Games.Leaderboards.getAllLeaderboardsIntent(
								sInstance.getApiClient()), 0);
				}
			}
			
		});
	}

	/**
	 * A failed sign-in leaves any pending leaderboard request in place, so a later successful
	 * sign-in still opens it.
	 */
	@Override
	public void onSignInFailed() {
		
	}

	/**
	 * Sends every pending score first, then opens any pending leaderboard once, clearing that
	 * request so later sign-ins do not reopen it.
	 */
	@Override
	public void onSignInSucceeded() {
		Log.w("cocos2d-x signin succesded", "hight score length" + mHighScore.length);
		for (int i = 0; i < mHighScore.length; i++) {
			if (mHighScore[i] >= 0)
				Games.Leaderboards.submitScore(getApiClient(), 
					sInstance.getResources()
						.getStringArray(R.array.highscore)[i], 
					mHighScore[i]);
		}
		if (mToShowLeaderboard) {
			if(mToShowLeaderboardType >= 0)
				startActivityForResult(
						Games.Leaderboards.getLeaderboardIntent(
						getApiClient(),
						sInstance.getResources().getStringArray(R.array.highscore)[mToShowLeaderboardType]), 0);
			else
				startActivityForResult(
						Games.Leaderboards.getAllLeaderboardsIntent(
						getApiClient()), 0);
			mToShowLeaderboard = false;
			mToShowLeaderboardType = -1;
		}
	}
	
}
