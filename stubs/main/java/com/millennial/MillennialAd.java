package com.millennial;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the Millennial ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class MillennialAd extends BlankAd
{
	public MillennialAd(Context context, String sId)
	{
		super(context, sId);
	}
}
