/*
 * Builds an interstitial on GreyStripe id entry 0; NetworkInterstitial's constructor requests its
 * first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.greystripe.GreystripeAd;

/**
 * A Greystripe interstitial.
 */
public class GreystripeInterstitial extends NetworkInterstitial {
	public GreystripeInterstitial(Activity context) {
		super(new GreystripeAd(context, AdDefs.GreyStripe[0]));
	}
}
