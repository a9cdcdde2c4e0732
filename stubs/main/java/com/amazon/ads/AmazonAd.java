package com.amazon.ads;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the Amazon ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class AmazonAd extends BlankAd
{
	public AmazonAd(Context context, String sId)
	{
		super(context, sId);
	}
}
