/*
 * Hosts the game in an Android Activity. It lays out the view from MainTask, loads the native
 * library, and forwards lifecycle, screen size, controller input, analytics events and Google Play
 * purchases to native code through BiteJni. Billing runs as a chain of callbacks: onCreate starts
 * IabHelper setup, onIabSetupFinished queries a fixed SKU list, and onQueryInventoryFinished
 * caches details and owned items, which CheckPurchases later pushes to native code. Purchases go
 * through PurchaseIAP, onActivityResult and mPurchaseFinishedListener, with m_bPurchaseInProgress
 * allowing one at a time.
 */
package com.lorvibex.fuse;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;
import com.bda.controller.Controller;
import com.bda.controller.ControllerListener;
import com.bda.controller.KeyEvent;
import com.bda.controller.MotionEvent;
import com.bda.controller.StateEvent;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Fuse extends Activity
							implements IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener
{
	/**
	 * Request code given to launchPurchaseFlow; onActivityResult hands every result to the billing
	 * helper, which acts only on the code it launched with.
	 */
	static final int IAB_REQUEST_ID = 123;

	static final String LOG_TAG = "Fuse";
	static final boolean mDebug = false;
	private MainTask mMainTask = null;
	private IabHelper billingHelper = null;
	/**
	 * Set only by a successful billing setup; PurchaseIAP, CheckPurchases and IsIapSupported all
	 * read it.
	 */
	private  boolean m_bIapInitialized = false;
	/**
	 * Blocks a second PurchaseIAP call until onActivityResult or the purchase listener clears it.
	 */
	private boolean m_bPurchaseInProgress = false;
	/**
	 * Becomes true after the first successful inventory query and is never reset in this class.
	 */
	private boolean m_bSkusRead = false;
	/**
	 * SKU details and owned SKU ids from the last successful inventory query; both stay null until
	 * then.
	 */
	List<SkuDetails> m_listSku = null;
	List<String> m_listOwned = null;

	private ViewGroup mLayout;

	// Guards input that is passed on to native code.
	public static final Object lock_Input = new Object();

	/**
	 * Runs when the class is first loaded, so the native methods in BiteJni and Jni are bound
	 * before onCreate calls any of them.
	 */
	static
	{
		System.loadLibrary("RepulzeAds");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        System.gc();

        // MainTask gets the APK path and the current configuration; its view then fills the whole
        // AbsoluteLayout from 0,0.
        mMainTask = new MainTask(this, this.getPackageCodePath(), getResources().getConfiguration());

    	mLayout = new AbsoluteLayout(this);
    	mLayout.addView(mMainTask.GetView(), new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.FILL_PARENT, AbsoluteLayout.LayoutParams.FILL_PARENT, 0, 0));
        
    	setContentView(mLayout);

        if( billingHelper == null )
        {

            // Create the helper, passing it our context and the public key to verify signatures with
            String sEncodedPublicKey = Jni.getBase64Key();
            // The helper checks purchase signatures with this key; startSetup reports back through
            // onIabSetupFinished, which starts the inventory query.
            billingHelper = new IabHelper(this, sEncodedPublicKey);

            // Start setup; debug logging stays off.
            billingHelper.startSetup(this);
            billingHelper.enableDebugLogging(false);
        }

		// MOGA Controller
		m_Controller = Controller.getInstance(this);
		m_Controller.init();
		// The Handler is bound to the thread running onCreate, so controller callbacks are
		// delivered on that thread's looper.
		m_Controller.setListener(new MOGAControllerListener(), new Handler());


    }

    @Override
    protected void onStart()
    {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(  dm );

        // screen diagonal in inches
        double dInchX = Math.pow( ( dm.widthPixels/ dm.xdpi ), 2 );
        double dInchY = Math.pow( ( dm.heightPixels/ dm.ydpi ), 2 );

        // Diagonal is the Pythagorean length of width and height in inches: 720x1280 pixels at 320
        // dpi each way gives sqrt(2.25^2 + 4.0^2) ≈ 4.59. widthPixels is an int and xdpi a float,
        // so the division is done in floating point.
        double dInch = ( Math.sqrt( dInchX + dInchY ) );
        Log.i(LOG_TAG, "xdpi : " + dm.xdpi );
        Log.i(LOG_TAG, "ydpi : " + dm.ydpi );
        Log.i(LOG_TAG, "widthPixels : " + dm.widthPixels);
        Log.i(LOG_TAG, "heightPixels : " + dm.heightPixels);
        Log.i(LOG_TAG, "density : " + dm.density);
        Log.i(LOG_TAG, "densityDpi : " + dm.densityDpi);

        float fScreenWidthInches 	= dm.widthPixels / dm.xdpi;
        float fScreenHeightInches 	= dm.heightPixels / dm.ydpi;

        Log.i(LOG_TAG, "Screen inches : " + dInch);
        Log.i(LOG_TAG, "SizeX: " + fScreenWidthInches);
        Log.i(LOG_TAG, "SizeY: " + fScreenHeightInches);

        // Runs on every onStart, so native code gets the diagonal again each time the Activity
        // comes back.
        BiteJni.InitCppTest((float)dInch);

        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

    }
    @Override
    protected void onStop()
    {
        super.onStop();

        // Ends the analytics session that onStart began.
        FlurryAgent.onEndSession(this);
    }
    @Override
	protected void onPause()
    {
        super.onPause();

        if(mMainTask != null)
		{
        	mMainTask.onPause(true);
		}
		if(m_Controller != null)
		{
			m_Controller.onPause();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		if(mMainTask != null)
		{
			mMainTask.onResume();
		}
		if(m_Controller != null)
		{
			m_Controller.onResume();
		}
        System.gc();
	}

	@Override
	protected void onDestroy()
	{
		// Shutdown order: MainTask leaves first, then native code is told to destroy, then the
		// controller and billing helper are released.
		super.onDestroy();

		if(mMainTask != null)
		{
			mMainTask.onLeave();
		}

        BiteJni.JniOnDestroy();

        mMainTask = null;

        // MOGA Controller
		if(m_Controller != null)
		{
			m_Controller.exit();
		}

        disposeBillingHelper();

		// Ends the whole process, so the next launch reloads the native library and rebuilds every
		// static field.
		System.exit(0);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		if(mMainTask != null)
		{
			mMainTask.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Forward the result to the main task.
		Intent result;
		// A copy of data, or an empty Intent when data is null, so FuseMessage and the billing
		// helper always get a non-null Intent.
		if( data != null )
			result = new Intent( data );
		else
			result = new Intent();
		    
		FuseMessage.ActivityResult(this, requestCode, resultCode, result);

        // For a purchase request the helper claims the result and runs mPurchaseFinishedListener;
        // the flag is cleared before returning either way.
        if( billingHelper != null && billingHelper.handleActivityResult(requestCode, resultCode, result) == true )
        {
            m_bPurchaseInProgress = false;
            return;
        }

        // A result that isn't billing's leaves no purchase pending.
        m_bPurchaseInProgress = false;

    }

    /**
     * billingHelper ends null in both branches, so a second call disposes nothing.
     */
    private void disposeBillingHelper()
    {
        if( billingHelper != null )
        {
            billingHelper.dispose();
        }

        billingHelper = null;
    }
	public void onIabSetupFinished(IabResult result)
	{
		// On failure no query is made and m_bIapInitialized stays false, so PurchaseIAP and
		// CheckPurchases keep returning false.
		if( result.isSuccess() )
		{
            m_bIapInitialized = true;

            // query sku details and purchases async
            List<String>  listIds = new ArrayList<String>();
            listIds.add( "com.pixelbite.repulzeads.iap.toolkit_pack1" );
            listIds.add( "com.pixelbite.repulzeads.iap.toolkit_pack2" );
            listIds.add( "com.pixelbite.repulzeads.iap.toolkit_pack3" );
            listIds.add( "com.pixelbite.repulzeads.iap.toolkit_pack4" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_a" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_b" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_c" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_d" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_e" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_f" );
            listIds.add( "com.pixelbite.repulzeads.iap.goldskin_hover_g" );
            listIds.add( "com.pixelbite.repulzeads.iap.hover_g" );
            listIds.add("com.pixelbite.repulzeads.iap.storage_pack1" );

			// The true argument asks for SKU details as well as owned items; the answer arrives in
			// onQueryInventoryFinished.
			billingHelper.queryInventoryAsync(true, listIds, this);
        }
	}


    public void onQueryInventoryFinished(IabResult result, Inventory inv)
    {

        // A failed query leaves the caches and m_bSkusRead as they were; no retry is made here.
        if (result.isFailure())
        {
        }
        else
        {
            // Rebuilt from scratch with one SkuDetails per SKU the inventory holds, in the order
            // getAllSkus returns.
            m_listSku = new ArrayList<com.android.vending.billing.util.SkuDetails>();
            List<String> sku_id_list = inv.getAllSkus();
            Iterator<String> sku_iter = sku_id_list.iterator();
            while (sku_iter.hasNext())
            {
                String sku_id = sku_iter.next();
                SkuDetails new_sku_details = inv.getSkuDetails( sku_id );

                m_listSku.add(new_sku_details);
            }

            List<String> list = inv.getAllOwnedSkus();
            // Kept as returned by the inventory and read later by CheckPurchases.
            m_listOwned = inv.getAllOwnedSkus();
            Iterator<String> sku_iter2 = list.iterator();
            while (sku_iter2.hasNext())
            {
                String sku_id = sku_iter2.next();
            }

            m_bSkusRead = true;
        }

    }

	/**
	 * Returns false until setup has succeeded and a query has filled m_listSku. Otherwise it sends
	 * each SKU's price text to native code, then marks each owned SKU as purchased, and returns
	 * true, so a caller can poll it until it succeeds.
	 */
	public boolean CheckPurchases()
	{
       if( m_bIapInitialized == false || m_listSku == null )
        {
            return false;
        }

		Iterator<SkuDetails> iter = m_listSku.iterator();
		while (iter.hasNext())
		{
			SkuDetails details = iter.next();
            BiteJni.UpdateOfferData(details.getSku(), details.getPrice());
        }

        if( m_listOwned != null )
        {
            for( int ii=0; ii<m_listOwned.size(); ii++ )
            {
                String sSKU = m_listOwned.get(ii);
                // Every owned SKU is reported as purchased. An empty list gives no calls.
                BiteJni.SetPurchased(sSKU, true);
            }
        }

        return true;
    }

	/**
	 * Returns false without starting anything when billing isn't set up or a purchase is pending;
	 * otherwise marks a purchase pending and opens the store flow, whose outcome arrives through
	 * onActivityResult and mPurchaseFinishedListener.
	 */
	public boolean PurchaseIAP(String sku)
	{
        if( !m_bIapInitialized || billingHelper == null || m_bPurchaseInProgress == true )
		{
			return false;
        }

        // Saved for the failure path, which reports this SKU instead of reading one from the
        // callback's Purchase.
        m_strLastSku = sku;

        m_bPurchaseInProgress = true;
		billingHelper.launchPurchaseFlow(this, sku, IAB_REQUEST_ID, mPurchaseFinishedListener);
        return true;
	}

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
        // Each outcome clears the pending flag and makes exactly one OnPurchaseComplete call.
        public void onIabPurchaseFinished(IabResult result, Purchase info)
        {
            m_bPurchaseInProgress = false;
            if (result.isFailure() )
            {
                // Failures start at 3 and are narrowed by the switch below:
                // BILLING_RESPONSE_RESULT_USER_CANCELED gives 4,
                // BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED gives 7, any other response stays 3.
                int nError = 3; //Result_Error

                int i = result.getResponse();
                switch( i )
                {
                    case -1005: // user cancelled in the helper
                    case (IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED):
                        nError = 4;//Result_Cancelled
                        break;

                    case (IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED):
                        nError = 7;//Result_Owned
                        break;
                    default:
                        break;
                }

                BiteJni.OnPurchaseComplete( m_strLastSku, nError );
            }
            else
            {
                BiteJni.OnPurchaseComplete(info.getSku(), 5);//Result_Success
                // Consuming right after success lets the same SKU be bought again; the null
                // listener means the consume result is not checked.
                billingHelper.consumeAsync(info, null);
            }
        }
    };

    public boolean IsIapSupported()
    {
        return m_bIapInitialized;
    }

    public boolean AreSkusRead()
    {
        return m_bSkusRead;
    }

    /**
     * SKU of the most recent PurchaseIAP call; each new purchase overwrites it.
     */
    String m_strLastSku;

	/**
	 * Keys are paired with values by index and keys past the end of sValues are dropped, so 3 keys
	 * with 2 values give a 2-entry map. With no keys a null map is passed.
	 */
	public void Telemetry_Event(String sName, String[] sKeys, String[] sValues)
	{
	    Map<String, String> argsMap = null;
	    if ( sKeys.length > 0)
	    {
	        argsMap = new HashMap<String, String>();

	        for (int i = 0; i < sKeys.length; i++)
	        {
	            if (i < sValues.length)
	            {
	                argsMap.put(sKeys[i], sValues[i]);
	            }
	        }
	    }
	    
	    FlurryAgent.logEvent(sName, argsMap);
	}

	public ViewGroup getLayout()
	{
		return mLayout;
	}

    /**
     * Created in onCreate; onPause, onResume and onDestroy forward to it when it is set.
     */
    Controller m_Controller = null;

    /**
     * Turns controller callbacks into native calls: buttons become bit flags, the stick becomes
     * two floats, and connection changes become a boolean.
     */
    class MOGAControllerListener implements ControllerListener	{

		@Override
		public void onKeyEvent(KeyEvent event)
		{
	   		boolean bDown = (event.getAction() == KeyEvent.ACTION_DOWN);
	   		// -1 stays for an unmapped key, or when getState(4) returns neither 0 nor 1; the nKey
	   		// > 0 check then drops the event.
	   		int nKey = -1;

			// both controller versions use the same button mapping
			switch( m_Controller.getState( 4 ) )
			{
				// Each key maps to one bit: d-pad left, right, up and down to 0x01, 0x02, 0x04 and
				// 0x08, B to 0x20, Y to 0x80, START to 0x100, L1 to 0x200, R1 to 0x400. A and X
				// share 0x10, so native code receives the same flag for both.
				case 0:
					
					switch( event.getKeyCode() )
					{
						case KeyEvent.KEYCODE_DPAD_UP:
							nKey = 0x04;
							break;
						
						case KeyEvent.KEYCODE_DPAD_DOWN: 
							nKey = 0x08;
							break;
							
						case KeyEvent.KEYCODE_DPAD_LEFT: 
							nKey = 0x01;
							break;
							
						case KeyEvent.KEYCODE_DPAD_RIGHT: 
							nKey = 0x02;
							break;
						
						case KeyEvent.KEYCODE_BUTTON_A: 
							nKey = 0x10;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_B: 
							nKey = 0x20;
							break;

						case KeyEvent.KEYCODE_BUTTON_X: 
							nKey = 0x10;
							break;

						case KeyEvent.KEYCODE_BUTTON_Y: 
							nKey = 0x80;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_L1: 
							nKey = 0x200;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_R1: 
							nKey = 0x400;
							break;

						case KeyEvent.KEYCODE_BUTTON_START: 
							nKey = 0x100;
							break;
					} 
					break; 
				
				case 1:
					switch( event.getKeyCode() )
					{
						case KeyEvent.KEYCODE_DPAD_UP:
							nKey = 0x04;
							break;
						
						case KeyEvent.KEYCODE_DPAD_DOWN: 
							nKey = 0x08;
							break;
							
						case KeyEvent.KEYCODE_DPAD_LEFT: 
							nKey = 0x01;
							break;
							
						case KeyEvent.KEYCODE_DPAD_RIGHT: 
							nKey = 0x02;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_A: 
							nKey = 0x10;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_B: 
							nKey = 0x20;
							break;

						case KeyEvent.KEYCODE_BUTTON_X: 
							nKey = 0x10;
							break;

						case KeyEvent.KEYCODE_BUTTON_Y: 
							nKey = 0x80;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_L1: 
							nKey = 0x200;
							break;
							
						case KeyEvent.KEYCODE_BUTTON_R1: 
							nKey = 0x400;
							break;

						case KeyEvent.KEYCODE_BUTTON_START: 
							nKey = 0x100;
							break;
					} 
					break;
			}
			
	        if( nKey > 0 )
	    	{
				// Button calls are serialized with any other code that holds lock_Input.
				synchronized(Fuse.lock_Input)
				{
					BiteJni.JoystickButton( nKey, bDown );
				}
			}
		}

		@Override
		public void onMotionEvent(MotionEvent event)
		{
			float fAxisX = event.getAxisValue(MotionEvent.AXIS_X);
			// Y is negated before it reaches native code while X passes unchanged; axis input is
			// sent without taking lock_Input.
			float fAxisY = -(event.getAxisValue(MotionEvent.AXIS_Y));
			
			BiteJni.JoystickAxisInput(fAxisX, fAxisY);
		}

		@Override
		public void onStateEvent(StateEvent event)
		{
			final int action = event.getAction();
	        // Only connection changes reach native code; other states make no native call.
	        switch( event.getState() )
	        {
	            // We have connected or disconnected to the service
	            case StateEvent.STATE_CONNECTION:
	            	switch(action)
	            	{
	            		case StateEvent.ACTION_DISCONNECTED:
	            			BiteJni.JoystickStateChange(false);
	            			break;
	            		case StateEvent.ACTION_CONNECTED:
	            			BiteJni.JoystickStateChange(true);
	            			break;
	            	}
	                
	            break;
	
	            case 2:
	            	if( action == 1 )
	            	{
	            		
	            	}
	            break;

	            default:
	            	break;
	        }
			
		}
    	
    }
}
