package com.android.vending.billing.util;

/**
 * Stand-in (billing is not rebuilt): a purchase of one SKU.
 */
public class Purchase
{
	private final String m_sSku;

	public Purchase(String sku)
	{
		m_sSku = sku;
	}

	public String getSku()
	{
		return m_sSku;
	}
}
