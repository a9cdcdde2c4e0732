/*
 * Declares the native entry points that Fuse calls for purchases, controller input, screen size
 * and shutdown, plus integer codes for connection, event and result types. The methods have no
 * Java bodies, so the library loaded in Fuse's static block must be in place before any of them
 * runs.
 */
package com.lorvibex.fuse;

public class BiteJni
{
	public final static int Connect_User = 0;
	public final static int Connect_Score = 1;
	public final static int Connect_Drm = 2;
	public final static int Connect_Asset = 3;
	public final static int Connect_Facebook = 4;

	public final static int Facebook_Post = 5;

	public final static int Result_Failed = -1;
	public final static int Result_Success = 0;
	public final static int Event_Application = 0;
	public final static int Event_Input = 1;
	public final static int Event_System = 2;
	public final static int Event_Display = 3;
	public final static int Event_Sensor = 4;
	public final static int Event_Joystick = 5;
	public final static int Event_Connect = 6;
	/**
	 * Event_Drm repeats the value 6 of Event_Connect, so the two are equal wherever they are
	 * compared as ints.
	 */
	public final static int Event_Drm = 6;
	public final static int Event_Media = 7;

	public static native int OnEventMessage(int iEventType, int iSenderId, int iEventId, int iSlotId, String sMessage);

	public static native void UpdateOfferData(String sku, String sku_details);
    public static native void SetPurchased(String sku, boolean bPurchased);

	public static native void JoystickAxisInput(float fX, float fY);
	public static native void JoystickButton(int nButton, boolean bPressed);


	public static native void JoystickStateChange(boolean bConnected);
	/**
	 * Fuse passes 5 on success, 4 on a cancel, 7 for an item already owned and 3 for other
	 * failures.
	 */
	public static native void OnPurchaseComplete(String sku, int response);
	public static native void JniOnDestroy();
	public static native void InitCppTest(float inch);


	static final boolean mDebug = false;
	static final String LOG_TAG = "FuseJni";

}
