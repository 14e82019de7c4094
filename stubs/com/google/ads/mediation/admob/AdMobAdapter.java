// Stand-in for the Google Mobile Ads SDK's AdMob adapter: the class that AdMob's network extras are
// given under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
