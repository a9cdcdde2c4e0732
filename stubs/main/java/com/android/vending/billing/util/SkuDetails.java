package com.android.vending.billing.util;

/**
 * Stand-in (billing is not rebuilt): a listed SKU and its price.
 */
public class SkuDetails
{
	private final String m_sSku;
	private final String m_sPrice;

	public SkuDetails(String sku, String sPrice)
	{
		m_sSku = sku;
		m_sPrice = sPrice;
	}

	public String getSku()
	{
		return m_sSku;
	}

	public String getPrice()
	{
		return m_sPrice;
	}
}
