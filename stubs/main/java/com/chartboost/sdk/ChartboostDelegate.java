/*
 * The Chartboost stub calls only six of these, all for interstitials: cache, show, close, dismiss
 * and two should-checks.
 */
package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's delegate (an ad network, not rebuilt): what Chartboost asks and
 * reports.
 */
public interface ChartboostDelegate
{
	void didCacheInterstitial(String location);

	void didDismissInterstitial(String location);

	void didCloseInterstitial(String location);

	void didClickInterstitial(String location);

	void didShowInterstitial(String location);

	void didDismissMoreApps();

	void didCacheMoreApps();

	boolean shouldDisplayMoreApps();

	void didCloseMoreApps();

	void didClickMoreApps();

	void didShowMoreApps();

	boolean shouldDisplayInterstitial(String location);

	boolean shouldRequestInterstitial(String location);

	boolean shouldDisplayLoadingViewForMoreApps();

	boolean shouldRequestMoreApps();

	boolean shouldRequestInterstitialsInFirstSession();

	void didFailToLoadInterstitial(String location);

	void didFailToLoadMoreApps();

	void didFailToLoadUrl(String url);
}
