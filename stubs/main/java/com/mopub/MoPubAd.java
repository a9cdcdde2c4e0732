package com.mopub;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the MoPub ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class MoPubAd extends BlankAd
{
	public MoPubAd(Context context, String sId)
	{
		super(context, sId);
	}
}
