/*
 * Maps integer network codes to concrete ad objects. AddInterstitial builds a full-screen
 * Interstitial from one set of codes. AddAdView builds a banner AdViewIface from a separate set of
 * codes, passing the view, intent, listener, size and stream through unchanged. Creating an object
 * starts that network's setup, as ChartboostInterstitial's constructor shows by opening a session
 * and caching an ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Providers {

	public static Interstitial AddInterstitial(Activity context, int adType) {
		Interstitial result = null;

		// A code with no case, such as 0, leaves result at null and returns it, so callers must
		// check for null.
		switch (adType) {
		case 129:
			result = new AdMobInterstitial(context);
			break;
		case 138:
			result = new MoPubInterstitial(context);
			break;
		case 139:
			result = new InMobiInterstitial(context);
			break;
		case 143:
			result = new AmazonInterstitial(context);
			break;
		case 145:
			result = new ChartboostInterstitial(context);
			break;
		case 134:
			result = new MobFoxInterstitial(context);
			break;
		case 133:
			result = new MillennialInterstitial(context);
			break;
		case 132:
			result = new GreystripeInterstitial(context);
			break;
		case 142:
			result = new AppLovinInterstitial(context);
			break;
		}
		
		return result;
	}
	
	public static AdViewIface AddAdView(Context context, Intent mainIntent,
			AdViewMain mainView, AdViewMainListener mainListener,
			int type, int size, int stream) {

		AdViewIface result = null;

		// These codes are separate from the interstitial codes. For example, 145 selects
		// Chartboost only in AddInterstitial, and here it matches no case and returns null.
		switch (type) {
		case 1:
			result = new AdViewAdMob(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 4:
			result = new AdViewGreyStripe(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 5:
			result = new AdViewMillennial(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 6:
			result = new AdViewMobFox(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 10:
			result = new AdViewMoPub(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 11:
			result = new AdViewInMobi(context, mainView, mainIntent,
					mainListener, size, stream);
			break;
		case 14:
			result = new AdViewAppLovin(context, mainView, mainIntent, mainListener, size, stream);
			break;
		case 15:
			result = new AdViewAmazon(context, mainView, mainIntent, mainListener, size, stream);
			break;
		}

		return result;
	}
}
