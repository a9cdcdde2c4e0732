package com.lorvibex.fuse;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the native engine (not rebuilt), Jni's side: each native method the code calls is
 * recorded in s_Calls, in order, as its name and arguments, and printed; int results are 0. Update
 * ticks are only counted.
 */
@Implements(Jni.class)
public class ShadowJni
{
	public static final List<String> s_Calls = Collections.synchronizedList(new ArrayList<String>());
	public static final AtomicInteger s_iUpdates = new AtomicInteger();

	static int Record(String sName, Object... args)
	{
		StringBuilder sb = new StringBuilder(sName);
		for(Object arg : args)
			sb.append(' ').append(arg);
		s_Calls.add(sb.toString());
		System.out.println("engine: " + sb);
		return 0;
	}

	@Implementation
	public static int OnCreate(String sPackagePath, String sAppDir)
	{
		return Record("OnCreate", sPackagePath, sAppDir);
	}

	@Implementation
	public static int OnEvent(int iEventType, int iEventId, int iSlotId, int iX, int iY)
	{
		if(iEventType == Jni.Event_Application && iEventId == Jni.ApplicationType_Update)
		{
			s_iUpdates.incrementAndGet();
			return 0;
		}
		return Record("OnEvent", iEventType, iEventId, iSlotId, iX, iY);
	}

	@Implementation
	public static int OnEventMessage(int iEventType, int iEventId, int iSlotId, int iKeyCode, String sString)
	{
		return Record("OnEventMessage", iEventType, iEventId, iSlotId, iKeyCode, sString);
	}

	@Implementation
	public static int OnDestroy()
	{
		return Record("OnDestroy", "after", s_iUpdates.get(), "update ticks");
	}
}
