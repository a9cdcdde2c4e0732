package com.bda.controller;

/**
 * Stand-in (the MOGA controller is a device): a button press or release, with Android's values.
 */
public class KeyEvent
{
	public static final int ACTION_DOWN = android.view.KeyEvent.ACTION_DOWN;
	public static final int KEYCODE_DPAD_UP = android.view.KeyEvent.KEYCODE_DPAD_UP;
	public static final int KEYCODE_DPAD_DOWN = android.view.KeyEvent.KEYCODE_DPAD_DOWN;
	public static final int KEYCODE_DPAD_LEFT = android.view.KeyEvent.KEYCODE_DPAD_LEFT;
	public static final int KEYCODE_DPAD_RIGHT = android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
	public static final int KEYCODE_BUTTON_A = android.view.KeyEvent.KEYCODE_BUTTON_A;
	public static final int KEYCODE_BUTTON_B = android.view.KeyEvent.KEYCODE_BUTTON_B;
	public static final int KEYCODE_BUTTON_X = android.view.KeyEvent.KEYCODE_BUTTON_X;
	public static final int KEYCODE_BUTTON_Y = android.view.KeyEvent.KEYCODE_BUTTON_Y;
	public static final int KEYCODE_BUTTON_L1 = android.view.KeyEvent.KEYCODE_BUTTON_L1;
	public static final int KEYCODE_BUTTON_R1 = android.view.KeyEvent.KEYCODE_BUTTON_R1;
	public static final int KEYCODE_BUTTON_START = android.view.KeyEvent.KEYCODE_BUTTON_START;

	private final int m_iAction;
	private final int m_iKeyCode;

	public KeyEvent(int iAction, int iKeyCode)
	{
		m_iAction = iAction;
		m_iKeyCode = iKeyCode;
	}

	public int getAction()
	{
		return m_iAction;
	}

	public int getKeyCode()
	{
		return m_iKeyCode;
	}
}
