package com.android.vending.billing.util;

/**
 * Stand-in (billing is not rebuilt): the store's response code; 0 is success.
 */
public class IabResult
{
	private final int m_iResponse;

	public IabResult(int iResponse)
	{
		m_iResponse = iResponse;
	}

	public int getResponse()
	{
		return m_iResponse;
	}

	public boolean isSuccess()
	{
		return m_iResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}
}
