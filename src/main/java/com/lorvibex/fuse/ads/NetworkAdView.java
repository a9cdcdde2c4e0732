package com.lorvibex.fuse.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.lorvibex.fuse.Jni;

import adstub.BlankAd;

/**
 * Wraps one network's banner: puts it into the main view at the given size, loads an ad into it
 * and tells the main listener whether it loaded or failed.
 */
public abstract class NetworkAdView implements AdViewIface, BlankAd.Listener {
	private final static String LOG_TAG = "FUSE banner";
	private static boolean mDebug = Jni.IsLogging(Jni.kLogAds);
	/**
	 * Banner width and height in dp, by size: 0 banner, 1 medium rectangle, 2 leaderboard.
	 */
	private static final int[][] SIZES = { { 320, 50 }, { 300, 250 }, { 728, 90 } };
	private AdViewMainListener	m_Listener;

	protected NetworkAdView(AdViewMain mainView, AdViewMainListener mainListener, int size, BlankAd view) {
		m_Listener = mainListener;
		float fDensity = view.getResources().getDisplayMetrics().density;
		mainView.addView(view, new FrameLayout.LayoutParams((int)(SIZES[size][0] * fDensity), (int)(SIZES[size][1] * fDensity)));
		if(mDebug)Log.d(LOG_TAG, "init:" + getClass().getSimpleName());
		view.load(this);
	}

	@Override
	public void onAdLoaded() {
		if(mDebug)Log.d(LOG_TAG, "onAdLoaded");
		m_Listener.OnAdLoaded(this);
	}

	@Override
	public void onAdFailed() {
		if(mDebug)Log.d(LOG_TAG, "onAdFailed");
		m_Listener.OnAdFailed(this);
	}

	@Override
	public void onAdShown() {
	}

	@Override
	public void onAdClosed() {
	}
}
