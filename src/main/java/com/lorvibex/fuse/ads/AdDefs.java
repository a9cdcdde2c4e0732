/*
 * Holds fixed ad configuration: a billing flag and, for each ad network, a three-slot array of
 * string identifiers that the ad classes read by index. ChartboostInterstitial, for example,
 * passes slots 0 and 1 of AdChartboost to Chartboost.onCreate.
 */
package com.lorvibex.fuse.ads;

public class AdDefs {

	public static final boolean IsInappBillingEnabled = true;
	
	/**
	 * Every array here has exactly three elements. The final modifier fixes only the array
	 * reference, so the elements themselves can still be reassigned.
	 */
	public static final String[] AdMobDFPPublisherId = new String[] { "", "", "" };
	public static final String[] AdMobPublisherId = new String[] { 
		"YOUR_ADMOB_AD_UNIT_ID", 
		"", 
		"YOUR_ADMOB_AD_UNIT_ID" };
	public static final String[] AdWhirl = new String[] { "", "", "" };
	public static final String[] GreyStripe = new String[] { "", "", "" };
	public static final String[] MillennialAppId = new String[] { "", "", "" };
	public static final String[] MobFoxPublisherId = new String[] { "", "", "" };
	public static final String[] MoPub = new String[] { 
		"YOUR_MOPUB_AD_UNIT_ID", 
		"YOUR_MOPUB_AD_UNIT_ID", 
		"YOUR_MOPUB_AD_UNIT_ID" };
	public static final String[] NexagePublisherId = new String[] { "", "", "" };
	public static final String[] InMobi = new String[] { "", "", "" };
	public static final String[] AdAmazon = new String[] { "", "", "" };
	public static final String[] AdWildTangent = new String[] { "", "", "" };
	public static final String[] AdChartboost = new String[] { "", "", "" };
}
