package com.bda.controller;

/**
 * Stand-in (the MOGA controller is a device): a change of one of the controller's states.
 */
public class StateEvent
{
	public static final int STATE_CONNECTION = 1;
	public static final int ACTION_DISCONNECTED = 0;
	public static final int ACTION_CONNECTED = 1;

	private final int m_iState;
	private final int m_iAction;

	public StateEvent(int iState, int iAction)
	{
		m_iState = iState;
		m_iAction = iAction;
	}

	public int getState()
	{
		return m_iState;
	}

	public int getAction()
	{
		return m_iAction;
	}
}
