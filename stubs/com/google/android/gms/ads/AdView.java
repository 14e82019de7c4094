// Stand-in for the Google Mobile Ads SDK's banner view (ad services are not rebuilt): no ad is
// fetched, a loaded ad shows as a plain solid block of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdView extends ViewGroup {

	private AdSize mAdSize;
	private boolean mLoaded;
	private AdRequest mAdRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	/**
	 * The unit id is ignored here; the SDK needs the size and unit id before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		mLoaded = true;
		mAdRequest = request;
		setBackgroundColor(mAdSize.mColor);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		if (mLoaded) {
			setMeasuredDimension(Math.round(mAdSize.mWidth * density), Math.round(mAdSize.mHeight * density));
		} else {
			setMeasuredDimension(0, 0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
