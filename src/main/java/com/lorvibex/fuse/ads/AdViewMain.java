package com.lorvibex.fuse.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that holds the banner.
 */
public class AdViewMain extends FrameLayout {
	public AdViewMain(Context context) {
		super(context);
	}
}
