package com.applovin;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the AppLovin ad network's SDK (a service, not rebuilt): a BlankAd. It needs no id.
 */
public class AppLovinAd extends BlankAd
{
	public AppLovinAd(Context context)
	{
		super(context, null);
	}
}
