package adstub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in shared by the ad networks' stand-ins (the networks are services, not rebuilt): a plain
 * view, whatever its id. A load answers at once on the main looper with a blank ad, or fails while
 * s_bNoFill is set; show reports the ad shown; Close is the user's side.
 */
public class BlankAd extends View
{
	public interface Listener
	{
		void onAdLoaded();

		void onAdFailed();

		void onAdShown();

		void onAdClosed();
	}

	/** Set by a test: the network has no ad to give. */
	public static boolean s_bNoFill;
	/** The ad on screen, and how many were shown. */
	public static BlankAd s_Showing;
	public static int s_iShows;

	private Listener m_Listener;

	public BlankAd(Context context, String sId)
	{
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void load(final Listener listener)
	{
		m_Listener = listener;
		final boolean bFill = !s_bNoFill;
		new Handler(Looper.getMainLooper()).post(() -> {
			if(bFill)
				listener.onAdLoaded();
			else
				listener.onAdFailed();
		});
	}

	public void show()
	{
		s_Showing = this;
		s_iShows++;
		m_Listener.onAdShown();
	}

	/** The user closes the ad on screen. */
	public static void Close()
	{
		BlankAd ad = s_Showing;
		s_Showing = null;
		ad.m_Listener.onAdClosed();
	}
}
