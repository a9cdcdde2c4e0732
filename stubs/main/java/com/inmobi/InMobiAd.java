package com.inmobi;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the InMobi ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class InMobiAd extends BlankAd
{
	public InMobiAd(Context context, String sId)
	{
		super(context, sId);
	}
}
