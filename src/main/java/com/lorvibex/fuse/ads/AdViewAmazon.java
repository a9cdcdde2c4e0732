/*
 * Builds an Amazon banner and hands it to NetworkAdView, which sizes it, places it in mainView and
 * loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.amazon.ads.AmazonAd;

/**
 * An Amazon banner; stream picks its id.
 */
public class AdViewAmazon extends NetworkAdView {
	public AdViewAmazon(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// A stream outside AdDefs.AdAmazon throws ArrayIndexOutOfBoundsException here.
		super(mainView, mainListener, size, new AmazonAd(context, AdDefs.AdAmazon[stream]));
	}
}
