/*
 * Builds an interstitial on AdMob id entry 0; NetworkInterstitial's constructor requests its first
 * ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.admob.AdMobAd;

/**
 * An AdMob interstitial.
 */
public class AdMobInterstitial extends NetworkInterstitial {
	public AdMobInterstitial(Activity context) {
		super(new AdMobAd(context, AdDefs.AdMobPublisherId[0]));
	}
}
