/*
 * Builds an interstitial on Amazon id entry 0; the base constructor requests its first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.amazon.ads.AmazonAd;

/**
 * An Amazon interstitial.
 */
public class AmazonInterstitial extends NetworkInterstitial {
	public AmazonInterstitial(Activity context) {
		super(new AmazonAd(context, AdDefs.AdAmazon[0]));
	}
}
