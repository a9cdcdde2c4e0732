/*
 * Reports whether every path in AssetsList exists. The loop returns false at the first missing
 * file, and an empty list would return true.
 */
package com.lorvibex.fuse.download;

import java.io.File;

public class FileCheck {

	private static final String[] AssetsList = new String[] { 
		"/sdcard/Android/obb/com.pixelbite.RepulzeAds/main.101.com.pixelbite.RepulzeAds.obb",
	};
	

	public static boolean expansionFilesDelivered() {

		for (String fileName : AssetsList) {
			File checkFile = new File(fileName);
			if (!checkFile.exists()) {
				return false;
			}
		}

		return true;
	}
}
