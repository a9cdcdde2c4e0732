package com.admob;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the AdMob ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class AdMobAd extends BlankAd
{
	public AdMobAd(Context context, String sId)
	{
		super(context, sId);
	}
}
