/*
 * Builds a Millennial banner and hands it to NetworkAdView, which sizes it, places it in mainView
 * and loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.millennial.MillennialAd;

/**
 * A Millennial banner; stream picks its id.
 */
public class AdViewMillennial extends NetworkAdView {
	public AdViewMillennial(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.MillennialAppId and size must index SIZES, or this throws.
		super(mainView, mainListener, size, new MillennialAd(context, AdDefs.MillennialAppId[stream]));
	}
}
