/*
 * Builds an AppLovin banner and hands it to NetworkAdView, which sizes it, places it in mainView
 * and loads it.
 */
package com.lorvibex.fuse.ads;

import android.content.Context;
import android.content.Intent;

import com.applovin.AppLovinAd;

/**
 * An AppLovin banner; it needs no id.
 */
public class AdViewAppLovin extends NetworkAdView {
	public AdViewAppLovin(Context context, AdViewMain mainView, Intent mainIntent, AdViewMainListener mainListener, int size, int stream) {
		// size must be 0, 1 or 2 to index NetworkAdView's SIZES.
		super(mainView, mainListener, size, new AppLovinAd(context));
	}
}
