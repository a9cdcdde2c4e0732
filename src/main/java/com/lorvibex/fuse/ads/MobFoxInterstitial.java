/*
 * Builds an interstitial on MobFox publisher id entry 0; the base constructor requests its first
 * ad.
 */
package com.lorvibex.fuse.ads;

import android.app.Activity;

import com.mobfox.MobFoxAd;

/**
 * A MobFox interstitial.
 */
public class MobFoxInterstitial extends NetworkInterstitial {
	public MobFoxInterstitial(Activity context) {
		super(new MobFoxAd(context, AdDefs.MobFoxPublisherId[0]));
	}
}
