/*
 * Declares the native entry points for startup, event delivery, encryption, audio mixing and
 * shutdown, and the integer codes that describe event types, log categories, connections and media
 * states. getBase64Key supplies the signature key that Fuse.onCreate hands to IabHelper. Log
 * categories are single bits tested against kLogMask by IsLogging.
 */
package com.lorvibex.fuse;

import java.nio.ByteBuffer;

// Hooks into the native code.

public class Jni
{

	static final boolean mDebug = false;
	static final String LOG_TAG = "FuseJni";

	public static native int OnCreate(String sPackagePath, String sAppDir);
	/**
	 * Each event call sends a type, an id and a slot; OnEvent adds an x,y pair, OnEventMessage a
	 * key code and a string, OnEventMessage2 a key and a string, OnEventMessage3 an int and a
	 * ByteBuffer with its size.
	 */
	public static native int OnEvent(int iEventType, int iEventId, int iSlotId, int iX, int iY);
	public static native int OnEventMessage(int iEventType, int iEventId, int iSlotId, int iKeyCode, String sString);
	public static native int OnEventMessage2(int iEventType, int iEventId, int iSlotId, String sKey, String sString);
	public static native int OnEventMessage3(int iEventType, int iEventId, int iSlotId, int iParam0, ByteBuffer buffer, int iBufferSize);

	public static native int OnDestroy();

	/**
	 * FuseEncrypt turns a string into bytes and FuseDecrypt turns bytes back into a string, both
	 * in native code.
	 */
	public static native byte[] FuseEncrypt(String sInput);
	public static native String FuseDecrypt(byte[] pbInput);
	

	/**
	 * Fuse.onCreate passes this value to IabHelper for checking purchase signatures.
	 */
	public static String getBase64Key()
	{
		return "YOUR_BASE64_PUBLIC_KEY";
	}

    // -------------------------------------------------------------------------------------------
    // LOGGING
    // -------------------------------------------------------------------------------------------
    public static final int kLogFuse        = 0x1;
    public static final int kLogAudio       = 0x2;
    public static final int kLogEGL         = 0x4;
    public static final int kLogSensor      = 0x8;
    public static final int kLogSystem      = 0x10;
    public static final int kLogTouch       = 0x20;
    public static final int kLogWebView     = 0x40;
    public static final int kLogMainTask    = 0x80;
	public static final int kLogJNI			= 0x100;
	public static final int kLogAds			= 0x200;
	public static final int kLogBilling		= 0x400;
	public static final int kLogFacebook	= 0x800;
	public static final int kLogInputDialog	= 0x1000;
	public static final int kLogLicense		= 0x2000;

    /**
     * Selects which categories log; with 0, none of the flags above is set.
     */
    public final static int kLogMask = 0;

    /**
     * True only when every bit of eType is also in kLogMask. With kLogMask 0 the AND is always 0,
     * so IsLogging(kLogAudio) compares 0 with 0x2 and returns false; only an eType of 0 returns
     * true.
     */
    public static boolean IsLogging(int eType)
    {
        return ((kLogMask & eType) == eType);
    }
    // -------------------------------------------------------------------------------------------

	// Mixes audio into the given output buffer.
	public static native void AudioMix(ByteBuffer pOutput, int nBuffer);
	
	// Generic Event Types
	public final static int Event_Application	= 0;
	public final static int Event_Input			= 1;
	public final static int Event_System		= 2;
	public final static int Event_Display		= 3;
	public final static int Event_Sensor		= 4;	
	public final static int Event_Joystick		= 5;
	public final static int Event_Connect		= 6;
	/**
	 * Shares the value 6 with Event_Connect.
	 */
	public final static int Event_Drm			= 6;
	public final static int Event_Media			= 7;
	
	// System
	public final static int SystemType_Dialog	= 2;
	public final static int SystemType_Billing	= 3;
		
	// Event details, based on Event Type
	public final static int ApplicationType_Exit	= 0;
	public final static int ApplicationType_Update	= 1;
	public final static int ApplicationType_Focus	= 2;
	
	public static final int InputType_Key 			= 0;
	public static final int InputType_Touch 		= 1;
	public static final int InputType_TrackBall 	= 2;
	public static final int InputType_TouchPad 		= 3;
	public static final int InputType_DeviceKeyboard= 4;
	
	public static final int DisplayType_ReSize 		= 0;
	public static final int DisplayType_Format 		= 1;
	
	public static final int SensorType_Accelerometer= 0;
	
	// ------------
	public static final int DrmType_Platform 		= 0;
		
	// ------------
	public final static int Connect_User 		= 0x0;
	public final static int Connect_Score 		= 0x1;	
	public final static int Connect_Drm 		= 0x2;
	public final static int Connect_Asset 		= 0x3;
	public final static int Connect_Facebook 	= 0x4;
	/**
	 * Connect_Network skips 5 to 7 and takes 0x8.
	 */
	public final static int Connect_Network 	= 0x8;
    
    // Media Types
    public final static int Media_Stopped = 0x1;
    /**
     * Media states run from 1 to 4 in the order declared here, so 0 matches none of them.
     */
    public final static int Media_Play = 0x2;
    public final static int Media_Pause = 0x3;
    public final static int Media_Resume = 0x4;
}
