package com.android.vending.billing.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (billing is not rebuilt): the details of the listed SKUs asked for, and the owned SKUs.
 */
public class Inventory
{
	final Map<String, SkuDetails> m_Details = new LinkedHashMap<String, SkuDetails>();
	final List<String> m_Owned = new ArrayList<String>();

	public List<String> getAllSkus()
	{
		return new ArrayList<String>(m_Details.keySet());
	}

	public SkuDetails getSkuDetails(String sku)
	{
		return m_Details.get(sku);
	}

	public List<String> getAllOwnedSkus()
	{
		return new ArrayList<String>(m_Owned);
	}
}
