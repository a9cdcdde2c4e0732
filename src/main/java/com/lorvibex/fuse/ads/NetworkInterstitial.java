package com.lorvibex.fuse.ads;

import android.util.Log;

import com.lorvibex.fuse.Jni;

import adstub.BlankAd;

/**
 * Wraps one network's interstitial. m_bReady means a loaded ad is waiting. After the shown ad is
 * closed, the next one is requested.
 */
public abstract class NetworkInterstitial implements Interstitial, BlankAd.Listener {
	private final static String LOG_TAG = "FUSE interstitial";
	private static boolean mDebug = Jni.IsLogging(Jni.kLogAds);
	private BlankAd			m_ad;
	private boolean			m_bReady;

	protected NetworkInterstitial(BlankAd ad) {
		m_ad = ad;
		// Refresh() below issues the first request, because m_bReady is false.
		m_bReady = false;
		if(mDebug)Log.d(LOG_TAG, "init:" + getClass().getSimpleName());
		Refresh();
	}

	@Override
	public void onAdLoaded() {
		if(mDebug)Log.d(LOG_TAG, "onAdLoaded");
		m_bReady = true;
	}

	@Override
	public void onAdFailed() {
		if(mDebug)Log.d(LOG_TAG, "onAdFailed");
		// The flag stays false after a failure, so the next Refresh() asks again.
		m_bReady = false;
	}

	@Override
	public void onAdShown() {
		if(mDebug)Log.d(LOG_TAG, "onAdShown");
	}

	@Override
	public void onAdClosed() {
		if(mDebug)Log.d(LOG_TAG, "onAdClosed");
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
		// If nothing is loaded, this call is a no-op. Clearing m_bReady first stops a second Show()
		// from repeating the display.
		if(m_bReady){
			m_bReady = false;
			m_ad.show();
		}
	}

	@Override
	public void Refresh() {
		if(mDebug)Log.d(LOG_TAG, "Interstitial Refresh:");
		// While an ad is already loaded, this does nothing.
		if(!m_bReady){
			m_ad.load(this);
		}
	}
}
