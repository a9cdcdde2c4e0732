/*
 * Builds an interstitial on Millennial app id entry 0; NetworkInterstitial's constructor requests
 * its first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.millennial.MillennialAd;

/**
 * A Millennial interstitial.
 */
public class MillennialInterstitial extends NetworkInterstitial {
	public MillennialInterstitial(Activity context) {
		super(new MillennialAd(context, AdDefs.MillennialAppId[0]));
	}
}
