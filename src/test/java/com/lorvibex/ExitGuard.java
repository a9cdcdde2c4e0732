package com.lorvibex;

import java.security.Permission;

/**
 * Turns System.exit into a SecurityException, so that a test can take Fuse through onDestroy.
 * It lies outside the instrumented package, so Robolectric leaves it plain.
 */
public class ExitGuard extends SecurityManager
{
	@Override
	public void checkPermission(Permission perm)
	{
	}

	@Override
	public void checkExit(int status)
	{
		throw new SecurityException("exit " + status);
	}
}
