package com.lorvibex.fuse.ads;

/**
 * A banner of one network, as Providers.AddAdView makes it.
 */
public interface AdViewIface {
}
