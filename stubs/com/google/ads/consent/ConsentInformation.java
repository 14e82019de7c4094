// Stand-in for the Google consent SDK (the consent server is not rebuilt): the status is kept in
// the app's SharedPreferences, and the device locale's country takes the place of the server's
// location.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class ConsentInformation {

	private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
			"EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
			"RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO");

	private final Context mContext;
	private final SharedPreferences mPreferences;

	private ConsentInformation(Context context) {
		mContext = context.getApplicationContext();
		mPreferences = mContext.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	/**
	 * Returns a new object each call, where the SDK keeps one shared instance.
	 */
	public static ConsentInformation getInstance(Context context) {
		return new ConsentInformation(context);
	}

	public ConsentStatus getConsentStatus() {
		return ConsentStatus.valueOf(mPreferences.getString("status", ConsentStatus.UNKNOWN.name()));
	}

	public void setConsentStatus(ConsentStatus consentStatus) {
		mPreferences.edit().putString("status", consentStatus.name()).apply();
	}

	public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Reports the stored status and never fails, where the SDK asks its server and can
				// report failure.
				listener.onConsentInfoUpdated(getConsentStatus());
			}
		});
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		String country = mContext.getResources().getConfiguration().getLocales().get(0).getCountry();
		return country.isEmpty() || EEA.contains(country);
	}
}
