package com.lorvibex.fuse.ads;

/**
 * Hears whether a banner loaded or failed.
 */
public interface AdViewMainListener {
	void OnAdLoaded(AdViewIface adView);

	void OnAdFailed(AdViewIface adView);
}
