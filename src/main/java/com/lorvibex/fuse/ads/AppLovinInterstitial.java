/*
 * Builds an AppLovin interstitial, which takes no id; the base constructor requests its first ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.applovin.AppLovinAd;

/**
 * An AppLovin interstitial.
 */
public class AppLovinInterstitial extends NetworkInterstitial {
	public AppLovinInterstitial(Activity context) {
		super(new AppLovinAd(context));
	}
}
