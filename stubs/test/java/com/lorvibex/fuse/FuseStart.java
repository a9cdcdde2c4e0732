package com.lorvibex.fuse;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start (Robolectric plays Android): resolves the launcher activity from the manifest and takes
 * it through create, start, resume, a rotation, pause, stop and destroy, whose System.exit(0) ends
 * the run. Prints what the engine heard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class FuseStart
{
	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(FuseStart.class);
		// Reached only when the activity was not destroyed.
		System.out.println("failed: " + result.getFailures());
		System.exit(1);
	}

	@Test
	public void Run() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<? extends Fuse> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Fuse.class), intent);
		controller.setup();
		Thread.sleep(500);
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		controller.pause().stop().destroy();
	}
}
