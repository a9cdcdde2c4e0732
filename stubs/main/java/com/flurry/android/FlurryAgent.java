package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics agent (its service can't be reached): keeps the session open
 * from onStartSession to onEndSession and logs each event with its parameters.
 */
public class FlurryAgent
{
	static final String LOG_TAG = "FlurryAgent";
	private static Context s_Session;

	public static void onStartSession(Context context, String sApiKey)
	{
		s_Session = context;
		Log.i(LOG_TAG, "session start");
	}

	public static void onEndSession(Context context)
	{
		if(s_Session == context)
			s_Session = null;
		Log.i(LOG_TAG, "session end");
	}

	public static void logEvent(String sName, Map<String, String> params)
	{
		Log.i(LOG_TAG, "event " + sName + " " + params + (s_Session == null ? " (no session)" : ""));
	}
}
