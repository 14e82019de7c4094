// Stand-in for the Google Mobile Ads SDK's ad sizes, in dp, each with the colour its placeholder shows.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50, 0xFF3F51B5);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, 0xFF009688);

	final int mWidth;
	final int mHeight;
	final int mColor;

	private AdSize(int width, int height, int color) {
		mWidth = width;
		mHeight = height;
		mColor = color;
	}
}
