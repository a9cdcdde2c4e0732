/*
 * Launches the Fuse activity under Robolectric, drives its lifecycle, billing, telemetry and
 * controller input, and checks the engine calls that ShadowJni.s_Calls holds as strings such as
 * "OnEvent 3 1 0 2 0", either as exact entries or by their order. s_Calls and IabHelper's store
 * are static, so Clear empties them before each test and Halt pauses the activity after it. The
 * screen is 640x360 dp at xhdpi, which is 1280x720 pixels, and several expected numbers follow
 * from that.
 */
package com.lorvibex.fuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.util.IabHelper;
import com.bda.controller.KeyEvent;
import com.bda.controller.MotionEvent;
import com.bda.controller.StateEvent;
import com.lorvibex.ExitGuard;
import com.lorvibex.fuse.download.FileCheck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class FuseTest
{
	static final String SKU = "com.pixelbite.repulzeads.iap.";
	/**
	 * Set by Launch so that Halt can pause the activity; the destroy test nulls it, so Halt leaves
	 * the destroyed activity alone.
	 */
	private ActivityController<? extends Fuse> m_Controller;

	@Before
	public void Clear()
	{
		// These collections are static and outlive a test, so stale calls or SKUs would otherwise
		// pass or break later asserts.
		ShadowJni.s_Calls.clear();
		IabHelper.s_Listed.clear();
		IabHelper.s_Owned.clear();
		IabHelper.s_Paid.clear();
	}

	@After
	public void Halt()
	{
		// Stops this test's main loop from ticking on into later tests.
		if(m_Controller != null)
			m_Controller.pause();
	}

	/** Builds the launcher activity from the manifest, as Android does. */
	private Fuse Launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent, so the test runs the activity the manifest
		// starts; setup() takes it from create through resume.
		m_Controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Fuse.class), intent);
		return m_Controller.setup().get();
	}

	private static boolean Heard(String sCall)
	{
		return ShadowJni.s_Calls.contains(sCall);
	}

	private static void Idle()
	{
		// Runs the callbacks posted to the main looper, such as IabHelper's billing answers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchReachesTheEngine() throws Exception
	{
		Fuse fuse = Launch();
		assertTrue(Heard("OnCreate " + fuse.getPackageCodePath() + " " + fuse.getFilesDir().getAbsolutePath()));
		String sInch = ShadowJni.s_Calls.stream().filter(s -> s.startsWith("InitCppTest ")).findFirst().get();
		// substring(12) skips "InitCppTest ". The diagonal is sqrt(1280² + 720²) ≈ 1468.6 px,
		// which at 320 dpi is about 4.59 inches.
		assertEquals(4.59, Float.parseFloat(sInch.substring(12)), 0.01);
		View view = fuse.getLayout().getChildAt(0);
		assertEquals(fuse.getLayout().getWidth(), view.getWidth());
		assertEquals(fuse.getLayout().getHeight(), view.getHeight());
		// MainTask's resize Send reaches OnEvent as type, id, 0, width and height, using the
		// view's pixel size.
		assertTrue(Heard("OnEvent 3 0 0 " + view.getWidth() + " " + view.getHeight()));
		// The format event carries config.orientation, and 2 is
		// Configuration.ORIENTATION_LANDSCAPE for the 640x360 dp screen.
		assertTrue(Heard("OnEvent 3 1 0 2 0"));
	}

	@Test
	public void pauseResumeAndRotationReachTheEngine() throws Exception
	{
		Launch();
		m_Controller.pause();
		assertTrue(Heard("OnEvent 0 2 0 0 0"));
		int iTicks = ShadowJni.s_iUpdates.get();
		Thread.sleep(100);
		// No tick in 100 ms shows that the loop saw m_bPaused set, which needs the pause to pass
		// bHalt as true.
		assertEquals(iTicks, ShadowJni.s_iUpdates.get());
		m_Controller.resume();
		assertTrue(Heard("OnEvent 0 2 0 1 0"));
		Thread.sleep(100);
		// The loop sleeps 16 ms per tick, so 100 ms after resume gives several ticks.
		assertTrue(ShadowJni.s_iUpdates.get() > iTicks);
		RuntimeEnvironment.setQualifiers("+port");
		m_Controller.configurationChange();
		// The +port qualifier makes config.orientation 1, which is
		// Configuration.ORIENTATION_PORTRAIT.
		assertTrue(Heard("OnEvent 3 1 0 1 0"));
	}

	@Test
	public void destroyLeavesTheMainTaskBeforeNativeTeardown() throws Exception
	{
		Launch();
		m_Controller.pause().stop();
		// Destroy ends in System.exit(0); ExitGuard turns that into a SecurityException, so the
		// test survives and can read the calls.
		System.setSecurityManager(new ExitGuard());
		try
		{
			assertEquals("exit 0", assertThrows(SecurityException.class, m_Controller::destroy).getMessage());
		}
		finally
		{
			// Removing the guard in finally restores normal exits, even when the assert above
			// fails.
			System.setSecurityManager(null);
			m_Controller = null;
		}
		int iExit = ShadowJni.s_Calls.indexOf("OnEvent 0 0 0 0 0");
		int iJni = ShadowJni.s_Calls.indexOf("JniOnDestroy");
		// The exit event must be recorded and JniOnDestroy must be the last call, so nothing
		// reaches the engine after teardown.
		assertTrue(iExit >= 0 && iJni == ShadowJni.s_Calls.size() - 1);
		assertTrue(ShadowJni.s_Calls.get(iJni - 1).startsWith("OnDestroy "));
	}

	@Test
	public void storeReportsPricesAndEveryOwnedSku() throws Exception
	{
		IabHelper.s_Listed.put(SKU + "toolkit_pack1", "$0.99");
		IabHelper.s_Listed.put(SKU + "hover_g", "$1.99");
		// This SKU is listed but not among those Fuse asks about, so it must get no
		// UpdateOfferData.
		IabHelper.s_Listed.put("not.asked.for", "$9.99");
		IabHelper.s_Owned.add(SKU + "toolkit_pack2");
		IabHelper.s_Owned.add(SKU + "goldskin_hover_a");
		IabHelper.s_Owned.add(SKU + "storage_pack1");
		assertFalse(Robolectric.buildActivity(Fuse.class).get().CheckPurchases());
		Fuse fuse = Launch();
		assertTrue(fuse.AreSkusRead());
		assertTrue(fuse.CheckPurchases());
		assertTrue(Heard("UpdateOfferData " + SKU + "toolkit_pack1 $0.99"));
		assertTrue(Heard("UpdateOfferData " + SKU + "hover_g $1.99"));
		assertFalse(Heard("UpdateOfferData not.asked.for $9.99"));
		for(String sku : IabHelper.s_Owned)
			assertTrue(Heard("SetPurchased " + sku + " true"));
		// Two prices plus three owned SKUs make five entries; a repeated report would raise the
		// count.
		assertEquals(5, ShadowJni.s_Calls.stream().filter(s -> s.startsWith("UpdateOfferData") || s.startsWith("SetPurchased")).count());
	}

	@Test
	public void purchaseFlowReportsEachOutcome() throws Exception
	{
		Fuse fuse = Launch();
		// A result that isn't billing's reaches the engine and leaves purchases possible.
		fuse.onActivityResult(42, Activity.RESULT_OK, new Intent().setData(Uri.parse("fuse://done")));
		// Traced through FuseMessage.ActivityResult: event 2, request 42, 0, RESULT_OK as -1, then
		// the intent's data string.
		assertTrue(Heard("OnEventMessage 2 42 0 -1 fuse://done"));

		assertTrue(fuse.PurchaseIAP(SKU + "toolkit_pack1"));
		assertFalse(fuse.PurchaseIAP(SKU + "toolkit_pack2"));
		assertEquals(Fuse.IAB_REQUEST_ID, shadowOf(fuse).getNextStartedActivityForResult().requestCode);
		fuse.onActivityResult(Fuse.IAB_REQUEST_ID, Activity.RESULT_CANCELED, null);
		assertTrue(Heard("OnPurchaseComplete " + SKU + "toolkit_pack1 4"));

		IabHelper.s_Paid.add(SKU + "toolkit_pack1");
		assertTrue(fuse.PurchaseIAP(SKU + "toolkit_pack1"));
		fuse.onActivityResult(Fuse.IAB_REQUEST_ID, Activity.RESULT_OK, null);
		assertTrue(Heard("OnPurchaseComplete " + SKU + "toolkit_pack1 5"));
		// The paid SKU has left s_Owned, which is what IabHelper.consumeAsync does, so it can be
		// bought again.
		assertFalse(IabHelper.s_Owned.contains(SKU + "toolkit_pack1"));

		IabHelper.s_Owned.add(SKU + "hover_g");
		assertTrue(fuse.PurchaseIAP(SKU + "hover_g"));
		fuse.onActivityResult(Fuse.IAB_REQUEST_ID, Activity.RESULT_OK, null);
		assertTrue(Heard("OnPurchaseComplete " + SKU + "hover_g 7"));
	}

	@Test
	public void telemetryDropsKeysWithoutValues() throws Exception
	{
		Fuse fuse = Launch();
		// score has no value, so it is dropped and the logged map holds only stage=3.
		fuse.Telemetry_Event("level", new String[] { "stage", "score" }, new String[] { "3" });
		fuse.Telemetry_Event("start", new String[0], new String[0]);
		assertEquals("event level {stage=3}", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
		// With no keys the event is logged with null parameters. Entries 1 and 2 are these two
		// events, so one FlurryAgent entry is logged earlier.
		assertEquals("event start null", ShadowLog.getLogsForTag("FlurryAgent").get(2).msg);
	}

	@Test
	public void controllerButtonsAxesAndConnection() throws Exception
	{
		Fuse fuse = Launch();
		// By the expected list, Y at version 0 and DPAD_LEFT at version 1 are reported, but the A
		// press at version 2 adds no JoystickButton entry.
		fuse.m_Controller.m_iVersion = 0;
		fuse.m_Controller.Play(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y));
		Idle();
		fuse.m_Controller.m_iVersion = 1;
		fuse.m_Controller.Play(new KeyEvent(android.view.KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
		Idle();
		fuse.m_Controller.m_iVersion = 2;
		fuse.m_Controller.Play(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
		fuse.m_Controller.Play(new MotionEvent(0.5f, 0.25f));
		fuse.m_Controller.Play(new StateEvent(StateEvent.STATE_CONNECTION, StateEvent.ACTION_CONNECTED));
		fuse.m_Controller.Play(new StateEvent(StateEvent.STATE_CONNECTION, StateEvent.ACTION_DISCONNECTED));
		Idle();
		// The list starts at the Y press, so calls made during launch don't count; the motion's
		// second axis arrives negated, with 0.25 becoming -0.25.
		assertEquals(ShadowJni.s_Calls.subList(ShadowJni.s_Calls.indexOf("JoystickButton 128 true"), ShadowJni.s_Calls.size()),
				java.util.Arrays.asList("JoystickButton 128 true", "JoystickButton 1 false", "JoystickAxisInput 0.5 -0.25",
						"JoystickStateChange true", "JoystickStateChange false"));
	}

	@Test
	public void fileCheckAndLogFlags()
	{
		assertFalse(FileCheck.expansionFilesDelivered());
		assertTrue(Jni.IsLogging(0));
		assertFalse(Jni.IsLogging(Jni.kLogAds));
	}
}
