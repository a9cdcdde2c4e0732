/*
 * Builds an AdMob banner and hands it to NetworkAdView, which sizes it, places it in mainView and
 * loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.admob.AdMobAd;

/**
 * An AdMob banner; stream picks its id.
 */
public class AdViewAdMob extends NetworkAdView {
	public AdViewAdMob(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.AdMobPublisherId, or this throws.
		super(mainView, mainListener, size, new AdMobAd(context, AdDefs.AdMobPublisherId[stream]));
	}
}
