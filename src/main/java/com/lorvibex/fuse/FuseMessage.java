package com.lorvibex.fuse;

import android.app.Activity;
import android.content.Intent;

/**
 * Messages from Android to the engine.
 */
public class FuseMessage
{
	/**
	 * Hands an activity result to the engine as an Event_System message: the request code as the
	 * event id, the result code as the key code and the intent's data string.
	 */
	public static void ActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		synchronized(Fuse.lock_Input)
		{
			Jni.OnEventMessage(Jni.Event_System, requestCode, 0, resultCode, data.getDataString());
		}
	}
}
