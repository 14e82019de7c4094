// Stand-in for the Google consent SDK's listener of a consent information update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

	void onConsentInfoUpdated(ConsentStatus consentStatus);

	void onFailedToUpdateConsentInfo(String errorDescription);
}
