/*
 * Builds a MoPub banner and hands it to NetworkAdView, which sizes it, places it in mainView and
 * loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.mopub.MoPubAd;

/**
 * A MoPub banner; stream picks its id.
 */
public class AdViewMoPub extends NetworkAdView {
	public AdViewMoPub(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.MoPub, or this throws.
		super(mainView, mainListener, size, new MoPubAd(context, AdDefs.MoPub[stream]));
	}
}
