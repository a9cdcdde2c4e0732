/*
 * Builds an InMobi banner and hands it to NetworkAdView, which sizes it, places it in mainView and
 * loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.inmobi.InMobiAd;

/**
 * A InMobi banner; stream picks its id.
 */
public class AdViewInMobi extends NetworkAdView {
	public AdViewInMobi(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.InMobi, or this throws.
		super(mainView, mainListener, size, new InMobiAd(context, AdDefs.InMobi[stream]));
	}
}
