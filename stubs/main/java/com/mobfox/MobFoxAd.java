package com.mobfox;

import android.content.Context;

import adstub.BlankAd;

/**
 * Stand-in for the MobFox ad network's SDK (a service, not rebuilt): a BlankAd.
 */
public class MobFoxAd extends BlankAd
{
	public MobFoxAd(Context context, String sId)
	{
		super(context, sId);
	}
}
