package com.lorvibex.fuse;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

/**
 * Owns the view the engine draws on and runs the engine's main loop on its own thread, about 60
 * update ticks a second while not paused.
 */
public class MainTask implements Runnable
{
	static final String LOG_TAG = "FuseMainTask";
	static final boolean mDebug = Jni.IsLogging(Jni.kLogMainTask);

	private SurfaceView m_View;
	private Thread m_Thread;
	private volatile boolean m_bRunning = true;
	private volatile boolean m_bPaused = false;

	public MainTask(Activity activity, String sPackagePath, Configuration config)
	{
		m_View = new SurfaceView(activity)
		{
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh)
			{
				super.onSizeChanged(w, h, oldw, oldh);
				Send(Jni.Event_Display, Jni.DisplayType_ReSize, w, h);
			}
		};

		synchronized(Fuse.lock_Input)
		{
			Jni.OnCreate(sPackagePath, activity.getFilesDir().getAbsolutePath());
		}
		onConfigurationChanged(config);

		m_Thread = new Thread(this, "FuseMainTask");
		m_Thread.setDaemon(true);
		m_Thread.start();
	}

	public View GetView()
	{
		return m_View;
	}

	public void run()
	{
		while(m_bRunning)
		{
			// The flags are read under lock_Input, so no tick follows onPause or onLeave.
			synchronized(Fuse.lock_Input)
			{
				if(m_bRunning && !m_bPaused)
				{
					Jni.OnEvent(Jni.Event_Application, Jni.ApplicationType_Update, 0, 0, 0);
				}
			}
			try
			{
				Thread.sleep(16);
			}
			catch(InterruptedException e)
			{
				return;
			}
		}
	}

	public void onPause(boolean bHalt)
	{
		if(mDebug)Log.d(LOG_TAG, "onPause " + bHalt);
		synchronized(Fuse.lock_Input)
		{
			m_bPaused = bHalt;
			Send(Jni.Event_Application, Jni.ApplicationType_Focus, 0, 0);
		}
	}

	public void onResume()
	{
		if(mDebug)Log.d(LOG_TAG, "onResume");
		Send(Jni.Event_Application, Jni.ApplicationType_Focus, 1, 0);
		m_bPaused = false;
	}

	public void onConfigurationChanged(Configuration config)
	{
		Send(Jni.Event_Display, Jni.DisplayType_Format, config.orientation, 0);
	}

	/**
	 * Ends the loop and waits for its thread before native teardown, so no engine call follows.
	 */
	public void onLeave()
	{
		if(mDebug)Log.d(LOG_TAG, "onLeave");
		synchronized(Fuse.lock_Input)
		{
			Send(Jni.Event_Application, Jni.ApplicationType_Exit, 0, 0);
			m_bRunning = false;
		}
		try
		{
			m_Thread.join();
		}
		catch(InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		Jni.OnDestroy();
	}

	private void Send(int iEventType, int iEventId, int iX, int iY)
	{
		synchronized(Fuse.lock_Input)
		{
			Jni.OnEvent(iEventType, iEventId, 0, iX, iY);
		}
	}
}
