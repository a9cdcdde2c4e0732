/*
 * Builds a MobFox banner and hands it to NetworkAdView, which sizes it, places it in mainView and
 * loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.mobfox.MobFoxAd;

/**
 * A MobFox banner; stream picks its id.
 */
public class AdViewMobFox extends NetworkAdView {
	public AdViewMobFox(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// stream must index AdDefs.MobFoxPublisherId, or this throws.
		super(mainView, mainListener, size, new MobFoxAd(context, AdDefs.MobFoxPublisherId[stream]));
	}
}
