package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the in-app billing helper and its store (billing is not rebuilt; no signature check,
 * no key). The store lists nothing and nothing is owned or paid until a test's own call fills
 * s_Listed, s_Owned or s_Paid.
 */
public class IabHelper
{
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

	/** SKU to price of what the store lists. */
	public static final Map<String, String> s_Listed = new HashMap<String, String>();
	public static final Set<String> s_Owned = new HashSet<String>();
	/** SKUs whose purchase the user pays for. */
	public static final Set<String> s_Paid = new HashSet<String>();

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener
	{
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private final Handler m_Handler = new Handler(Looper.getMainLooper());
	private OnIabPurchaseFinishedListener m_PurchaseListener;
	private String m_sPurchaseSku;
	private int m_iPurchaseRequest;

	public IabHelper(Context context, String sBase64PublicKey)
	{
	}

	/**
	 * This does nothing here, while the real helper's call switches its debug logging on or off.
	 */
	public void enableDebugLogging(boolean bEnable)
	{
	}

	public void startSetup(final OnIabSetupFinishedListener listener)
	{
		// Setup always succeeds here, while the real helper binds to the billing service and
		// reports a failure when that service is unavailable.
		m_Handler.post(() -> listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK)));
	}

	public void queryInventoryAsync(boolean bQuerySkuDetails, final List<String> listIds, final QueryInventoryFinishedListener listener)
	{
		m_Handler.post(() -> {
			Inventory inv = new Inventory();
			for(String sku : listIds)
			{
				if(bQuerySkuDetails && s_Listed.containsKey(sku))
					inv.m_Details.put(sku, new SkuDetails(sku, s_Listed.get(sku)));
			}
			inv.m_Owned.addAll(s_Owned);
			listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK), inv);
		});
	}

	/** Opens the store's purchase screen; its result comes back through handleActivityResult. */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
	{
		m_PurchaseListener = listener;
		m_sPurchaseSku = sku;
		m_iPurchaseRequest = requestCode;
		activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku), requestCode);
	}

	/**
	 * data is never read here, so a null intent is handled like any other. The real helper takes
	 * the response code and purchase from that intent and reports an error when it is null.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		OnIabPurchaseFinishedListener listener = m_PurchaseListener;
		if(listener == null || requestCode != m_iPurchaseRequest)
			return false;
		m_PurchaseListener = null;
		int iResponse = BILLING_RESPONSE_RESULT_USER_CANCELED;
		if(resultCode == Activity.RESULT_OK && s_Owned.contains(m_sPurchaseSku))
			iResponse = BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED;
		else if(resultCode == Activity.RESULT_OK && s_Paid.contains(m_sPurchaseSku))
		{
			s_Owned.add(m_sPurchaseSku);
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK), new Purchase(m_sPurchaseSku));
			return true;
		}
		listener.onIabPurchaseFinished(new IabResult(iResponse), null);
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
	{
		s_Owned.remove(purchase.getSku());
		if(listener != null)
			m_Handler.post(() -> listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK)));
	}

	public void dispose()
	{
		m_PurchaseListener = null;
	}
}
