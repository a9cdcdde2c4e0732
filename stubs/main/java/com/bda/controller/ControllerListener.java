package com.bda.controller;

/**
 * Stand-in (the MOGA controller is a device): what the controller reports.
 */
public interface ControllerListener
{
	void onKeyEvent(KeyEvent event);

	void onMotionEvent(MotionEvent event);

	void onStateEvent(StateEvent event);
}
