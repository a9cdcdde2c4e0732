/*
 * Where Robolectric applies this shadow, each method runs instead of BiteJni's method with the
 * same signature, so its calls join Jni's in ShadowJni.s_Calls.
 */
package com.lorvibex.fuse;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine (not rebuilt), BiteJni's side: records and prints each call
 * through ShadowJni.
 */
@Implements(BiteJni.class)
public class ShadowBiteJni
{
	@Implementation
	public static void UpdateOfferData(String sku, String sku_details)
	{
		ShadowJni.Record("UpdateOfferData", sku, sku_details);
	}

	@Implementation
	public static void SetPurchased(String sku, boolean bPurchased)
	{
		ShadowJni.Record("SetPurchased", sku, bPurchased);
	}

	@Implementation
	public static void JoystickAxisInput(float fX, float fY)
	{
		ShadowJni.Record("JoystickAxisInput", fX, fY);
	}

	@Implementation
	public static void JoystickButton(int nButton, boolean bPressed)
	{
		ShadowJni.Record("JoystickButton", nButton, bPressed);
	}

	@Implementation
	public static void JoystickStateChange(boolean bConnected)
	{
		ShadowJni.Record("JoystickStateChange", bConnected);
	}

	@Implementation
	public static void OnPurchaseComplete(String sku, int response)
	{
		ShadowJni.Record("OnPurchaseComplete", sku, response);
	}

	@Implementation
	public static void JniOnDestroy()
	{
		ShadowJni.Record("JniOnDestroy");
	}

	@Implementation
	public static void InitCppTest(float inch)
	{
		ShadowJni.Record("InitCppTest", inch);
	}
}
