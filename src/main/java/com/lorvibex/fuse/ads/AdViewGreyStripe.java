/*
 * Builds a GreyStripe banner and hands it to NetworkAdView, which sizes it, places it in mainView
 * and loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.greystripe.GreystripeAd;

/**
 * A GreyStripe banner; stream picks its id.
 */
public class AdViewGreyStripe extends NetworkAdView {
	public AdViewGreyStripe(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.GreyStripe and size must index SIZES, or this throws.
		super(mainView, mainListener, size, new GreystripeAd(context, AdDefs.GreyStripe[stream]));
	}
}
