/*
 * Tests the ads wrappers against BlankAd and Chartboost. Providers must map each network code to
 * its wrapper, an interstitial must show once per loaded ad and load again after closing, and a
 * banner must be sized in the main view and report to its listener. Ad answers are posted to the
 * main looper, so nothing loads until Idle runs.
 */
package com.lorvibex.fuse.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adstub.BlankAd;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class AdsTest
{
	private Activity m_Activity;

	@Before
	public void Start()
	{
		m_Activity = Robolectric.buildActivity(Activity.class).setup().get();
		// These BlankAd fields are static; resetting them keeps one test's no-fill setting or show
		// count out of the next.
		BlankAd.s_bNoFill = false;
		BlankAd.s_iShows = 0;
	}

	private static void Idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void providersMakeTheWrapperOfEachCode()
	{
		int[] codes = { 129, 138, 139, 143, 145, 134, 133, 132, 142 };
		Class<?>[] types = { AdMobInterstitial.class, MoPubInterstitial.class, InMobiInterstitial.class, AmazonInterstitial.class,
				ChartboostInterstitial.class, MobFoxInterstitial.class, MillennialInterstitial.class, GreystripeInterstitial.class,
				AppLovinInterstitial.class };
		for(int i = 0; i < codes.length; i++)
			assertSame(types[i], Providers.AddInterstitial(m_Activity, codes[i]).getClass());
		// 1 is a banner code (AdViewAdMob below), so no interstitial is made for it.
		assertNull(Providers.AddInterstitial(m_Activity, 1));

		int[] views = { 1, 4, 5, 6, 10, 11, 14, 15 };
		Class<?>[] viewTypes = { AdViewAdMob.class, AdViewGreyStripe.class, AdViewMillennial.class, AdViewMobFox.class,
				AdViewMoPub.class, AdViewInMobi.class, AdViewAppLovin.class, AdViewAmazon.class };
		AdViewMain main = new AdViewMain(m_Activity);
		for(int i = 0; i < views.length; i++)
			assertSame(viewTypes[i], Providers.AddAdView(m_Activity, null, main, null, views[i], 0, 0).getClass());
		// In the same way, 129 is AdMob's interstitial code, not a banner code.
		assertNull(Providers.AddAdView(m_Activity, null, main, null, 129, 0, 0));
	}

	@Test
	public void chartboostCachesShowsOnceAndCachesAgainAfterDismissal()
	{
		Chartboost service = Chartboost.sharedChartboost();
		int iShows = service.m_iShows;
		Interstitial ad = Providers.AddInterstitial(m_Activity, 145);
		assertFalse(ad.IsReady());
		// Nothing is cached yet, so this Show must not display; only one display is counted over
		// the whole test.
		ad.Show();
		Idle();
		assertTrue(ad.IsReady());
		ad.Show();
		ad.Show();
		assertEquals(iShows + 1, service.m_iShows);
		assertFalse(ad.IsReady());
		service.closeInterstitial();
		Idle();
		assertTrue(ad.IsReady());
	}

	@Test
	public void networkInterstitialShowsOnceAndLoadsAgainAfterClosing()
	{
		Interstitial ad = Providers.AddInterstitial(m_Activity, 138);
		// The load posted by the constructor has not run yet, so m_bReady is false and this Show
		// does nothing.
		ad.Show();
		assertEquals(0, BlankAd.s_iShows);
		Idle();
		assertTrue(ad.IsReady());
		ad.Show();
		ad.Show();
		assertEquals(1, BlankAd.s_iShows);
		assertFalse(ad.IsReady());
		// Closing calls onAdClosed, whose Refresh posts a new load that Idle completes.
		BlankAd.Close();
		Idle();
		assertTrue(ad.IsReady());

		BlankAd.s_bNoFill = true;
		// Code 129 gives an AdMobInterstitial; with no fill its first load fails and it stays not
		// ready.
		ad = Providers.AddInterstitial(m_Activity, 129);
		Idle();
		assertFalse(ad.IsReady());
	}

	@Test
	public void bannerLoadsIntoTheMainViewAndTellsTheListener()
	{
		final List<String> heard = new ArrayList<String>();
		AdViewMainListener listener = new AdViewMainListener()
		{
			public void OnAdLoaded(AdViewIface adView)
			{
				heard.add("loaded " + adView.getClass().getSimpleName());
			}

			public void OnAdFailed(AdViewIface adView)
			{
				heard.add("failed " + adView.getClass().getSimpleName());
			}
		};
		AdViewMain main = new AdViewMain(m_Activity);
		Providers.AddAdView(m_Activity, null, main, listener, 10, 0, 1);
		// load reads s_bNoFill when it is called, so the MoPub banner above, already loading,
		// still fills and only the AdMob one fails.
		BlankAd.s_bNoFill = true;
		Providers.AddAdView(m_Activity, null, main, listener, 1, 2, 0);
		Idle();
		assertEquals(2, main.getChildCount());
		// The arguments after the code are size, then stream. Size 0 is 320 dp wide, which is 640
		// px at density 2; the AdMob banner's size 2 is 90 dp high, which is 180 px.
		assertEquals(640, main.getChildAt(0).getLayoutParams().width);
		assertEquals(180, main.getChildAt(1).getLayoutParams().height);
		assertEquals(List.of("loaded AdViewMoPub", "failed AdViewAdMob"), heard);
	}
}
