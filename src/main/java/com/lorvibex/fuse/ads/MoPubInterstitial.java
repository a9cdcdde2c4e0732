/*
 * Builds an interstitial on MoPub id entry 0; the base constructor requests its first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.mopub.MoPubAd;

/**
 * A MoPub interstitial.
 */
public class MoPubInterstitial extends NetworkInterstitial {
	public MoPubInterstitial(Activity context) {
		super(new MoPubAd(context, AdDefs.MoPub[0]));
	}
}
