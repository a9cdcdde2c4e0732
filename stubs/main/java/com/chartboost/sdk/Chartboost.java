package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Chartboost SDK (an ad network, not rebuilt): caching answers at once on the
 * main looper with a blank interstitial; closeInterstitial is the user's side.
 */
public class Chartboost
{
	static final String LOCATION = "Default";
	private static final Chartboost s_Shared = new Chartboost();
	private ChartboostDelegate m_Delegate;
	/** How many interstitials were shown. */
	public int m_iShows;

	public static Chartboost sharedChartboost()
	{
		return s_Shared;
	}

	public void onCreate(Activity activity, String sAppId, String sAppSignature, ChartboostDelegate delegate)
	{
		m_Delegate = delegate;
	}

	public void startSession()
	{
	}

	public void setImpressionsUseActivities(boolean bUseActivities)
	{
	}

	public void cacheInterstitial()
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if(m_Delegate.shouldRequestInterstitial(LOCATION))
				m_Delegate.didCacheInterstitial(LOCATION);
		});
	}

	public void showInterstitial()
	{
		if(m_Delegate.shouldDisplayInterstitial(LOCATION))
		{
			m_iShows++;
			m_Delegate.didShowInterstitial(LOCATION);
		}
	}

	/** The user closes the interstitial on screen. */
	public void closeInterstitial()
	{
		m_Delegate.didCloseInterstitial(LOCATION);
		m_Delegate.didDismissInterstitial(LOCATION);
	}
}
