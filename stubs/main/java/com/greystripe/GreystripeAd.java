package com.greystripe;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the Greystripe ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class GreystripeAd extends BlankAd
{
	public GreystripeAd(Context context, String sId)
	{
		super(context, sId);
	}
}
