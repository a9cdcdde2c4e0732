/*
 * Builds an interstitial on InMobi id entry 0; the base constructor requests its first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.inmobi.InMobiAd;

/**
 * A InMobi interstitial.
 */
public class InMobiInterstitial extends NetworkInterstitial {
	public InMobiInterstitial(Activity context) {
		super(new InMobiAd(context, AdDefs.InMobi[0]));
	}
}
