package com.bda.controller;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the MOGA controller service (a device, not rebuilt). A test or the start plays the
 * device: it sets m_iVersion and hands events to Play, which reach the listener through its
 * handler while the controller is not paused.
 */
public class Controller
{
	/** getState's answer for state 4: the controller's version, 0 or 1. */
	public int m_iVersion;
	private ControllerListener m_Listener;
	private Handler m_Handler;
	private boolean m_bPaused;

	public static Controller getInstance(Context context)
	{
		return new Controller();
	}

	public boolean init()
	{
		return true;
	}

	public void setListener(ControllerListener listener, Handler handler)
	{
		m_Listener = listener;
		m_Handler = handler;
	}

	public int getState(int iState)
	{
		return iState == 4 ? m_iVersion : 0;
	}

	public void onPause()
	{
		m_bPaused = true;
	}

	public void onResume()
	{
		m_bPaused = false;
	}

	public void exit()
	{
		m_Listener = null;
	}

	/** The device sends a KeyEvent, MotionEvent or StateEvent. */
	public void Play(final Object event)
	{
		m_Handler.post(() -> {
			if(m_Listener == null || m_bPaused)
				return;
			if(event instanceof KeyEvent)
				m_Listener.onKeyEvent((KeyEvent)event);
			else if(event instanceof MotionEvent)
				m_Listener.onMotionEvent((MotionEvent)event);
			else
				m_Listener.onStateEvent((StateEvent)event);
		});
	}
}
