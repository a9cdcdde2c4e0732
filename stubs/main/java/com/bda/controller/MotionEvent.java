package com.bda.controller;

/**
 * Stand-in (the MOGA controller is a device): the stick's X and Y axes, with Android's axis values.
 */
public class MotionEvent
{
	public static final int AXIS_X = android.view.MotionEvent.AXIS_X;
	public static final int AXIS_Y = android.view.MotionEvent.AXIS_Y;

	private final float m_fX;
	private final float m_fY;

	public MotionEvent(float fX, float fY)
	{
		m_fX = fX;
		m_fY = fY;
	}

	public float getAxisValue(int iAxis)
	{
		return iAxis == AXIS_X ? m_fX : iAxis == AXIS_Y ? m_fY : 0;
	}
}
