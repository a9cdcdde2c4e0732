package com.lorvibex.fuse.ads;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.lorvibex.fuse.Jni;

/**
 * Wraps the shared Chartboost instance. m_bReady means a cached interstitial is waiting. m_bShow
 * means Show() has asked for it to be displayed.
 */
public class ChartboostInterstitial implements Interstitial {
	private final static String LOG_TAG = "FUSE chartboost";
   	private static boolean mDebug = Jni.IsLogging(Jni.kLogAds);
	private Chartboost 		m_service;
	private Activity		m_Context;
	private boolean			m_bReady;
	private boolean			m_bShow;
	
	private ChartboostDelegate chartBoostDelegate =  new ChartboostDelegate() {

/*
 * Chartboost delegate method to inform the delegate that a new
 * interstitial has been retrieved from the Chartboost Web API
 * and is ready to be displayed.  
 */  
@Override
public void didCacheInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didCacheInterstitial");
	// Show() does nothing until this flag is set.
	m_bReady = true;
}

/*
 * Chartboost delegate method to inform the delegate which
 * interstitial is about to be dismissed.
 */
@Override
public void didDismissInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didDismissInterstitial");
	// Clear the flag before Refresh(), because Refresh() only requests a new cache while m_bReady
	// is false.
	m_bReady = false;
	Refresh();
}

/*
 * Chartboost delegate method to inform the delegate which
 * interstitial is about to be closed.
 */
@Override
public void didCloseInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didCloseInterstitial");
	// Unlike dismissal, closing does not request a new interstitial.
	m_bReady = false;
}

@Override
public void didClickInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didClickInterstitial");
}

/*
 * Chartboost delegate method to inform the delegate that
 * an interstitial is about to be displayed on the screen.
 */
@Override
public void didShowInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didShowInterstitial");
}

/*
 * Chartboost delegate method to inform the delegate that the
 * more-apps page has been dismissed by the user.
 */
@Override
public void didDismissMoreApps() {	
}

/*
 * Chartboost delegate method to inform the delegate that a new
 * more-apps page has been retrieved from the Chartboost Web API
 * and is ready to be displayed.  
 */  
@Override
public void didCacheMoreApps() {
}

/*
 * Chartboost delegate method to inform the delegate whether a
 * more-apps page should be displayed.
 */
@Override
public boolean shouldDisplayMoreApps() {
	return true;
}

/*
 * Chartboost delegate method to inform the delegate which
 * more-apps page is about to be closed.
 */
@Override
public void didCloseMoreApps() {
}

/*
 * Chartboost delegate method to inform the delegate that
 * an more-apps page has been clicked.
 */
@Override
public void didClickMoreApps() {
}

/*
 * Chartboost delegate method to inform the delegate that
 * the more-apps page is about to be displayed on the screen.
 */
@Override
public void didShowMoreApps() {
}




/** Chartboost delegate methods **/

/*
 * shouldDisplayInterstitial
 *
 * This is used to control when an interstitial should or should not be displayed
 * Only displays an interstitial that was requested through Show()
 */
@Override
public boolean shouldDisplayInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "shouldDisplayInterstitial:"+m_bShow);
	// Chartboost may display only after Show() has set m_bShow. Refresh() resets it, so an ad
	// cached in the background stays hidden.
	return m_bShow;
}

/*
 * shouldRequestInterstitial
 *
 * This is used to control when an interstitial should or should not be requested
 * If you should not request an interstitial return false
 */
@Override
public boolean shouldRequestInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "shouldRequestInterstitial");
	return true;
}

@Override
public boolean shouldDisplayLoadingViewForMoreApps() {
	if(mDebug)Log.d(LOG_TAG, "shouldDisplayLoadingViewForMoreApps");
	return true;
}

@Override
public boolean shouldRequestMoreApps() {
	if(mDebug)Log.d(LOG_TAG, "shouldRequestMoreApps");
	return true;
}

@Override
public boolean shouldRequestInterstitialsInFirstSession() {
	if(mDebug)Log.d(LOG_TAG, "shouldRequestInterstitialsInFirstSession");
	return true;
}

@Override
public void didFailToLoadInterstitial(String location) {
	if(mDebug)Log.d(LOG_TAG, "didFailToLoadInterstitial");
	// The flag stays false after a failure, so the next Refresh() asks again.
	m_bReady = false;
}

@Override
public void didFailToLoadMoreApps() {
}

@Override
public void didFailToLoadUrl(String url) {
	if(mDebug)Log.d(LOG_TAG, "didFailToLoadUrl");
}
};
	
	public ChartboostInterstitial(Activity context) {
		m_Context = context;
		
		m_service = Chartboost.sharedChartboost();
		// Register the delegate before starting the session and making the first cache request, so
		// every callback reaches this object.
		m_service.onCreate(context, AdDefs.AdChartboost[0], AdDefs.AdChartboost[1], chartBoostDelegate);
		m_service.startSession();
		m_service.setImpressionsUseActivities(true);
		
		// Refresh() below depends on m_bReady being false, so that it issues the first cache
		// request.
		m_bReady = false;	
		m_bShow = false;
		if(mDebug)Log.d(LOG_TAG, "ChartboostInterstitial init:");
		Refresh();
	}	

	@Override
	public boolean IsReady() {
		if(mDebug)Log.d(LOG_TAG, "Interstitial isready:" + m_bReady);
		return m_bReady;
	}

	@Override
	public void Show() {
		if(mDebug)Log.d(LOG_TAG, "Interstitial show:" + m_bReady);
		// If nothing is cached, this call is a no-op.
		if(m_bReady){
			// Set before showInterstitial() so shouldDisplayInterstitial() returns true. Clearing
			// m_bReady stops a second Show() from repeating the display.
			m_bShow = true;
			m_bReady = false;
			m_service.showInterstitial();
		}
	}

	@Override
	public void Refresh() {
		if(mDebug)Log.d(LOG_TAG, "Interstitial Refresh:");
		// While an ad is already cached, this does nothing.
		if(!m_bReady){
			m_bShow = false;
			m_service.cacheInterstitial();
		}
	}
}
