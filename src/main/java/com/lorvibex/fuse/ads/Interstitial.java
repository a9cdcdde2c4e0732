package com.lorvibex.fuse.ads;

/**
 * A full-screen ad of one network. IsReady is true while a loaded ad waits for Show.
 */
public interface Interstitial {
	boolean IsReady();

	void Show();

	void Refresh();
}
