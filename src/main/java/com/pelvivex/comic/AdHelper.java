/*
 * Manages a Google Mobile Ads banner and interstitial for one activity through static state shared
 * with its helper classes. showBanner must run first: it stores the activity, builds a fresh
 * interstitial that uses InterstitialAdListener, and creates the banner, which starts hidden at
 * the bottom centre of the given layout. A Timer then flips the banner's visibility through
 * VisibilityToggleTask and VisibilityHandler. Later, showInterstitial posts ShowInterstitialTask
 * to the UI thread, which requests a load, and the listener shows the ad once it reports loaded.
 * Most public entry points return early while GameApp.isBusy() reports true.
 */
package com.pelvivex.comic;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Timer;

public class AdHelper
{
    /**
     * Created in addBannerToLayout on the calling thread, so timer-thread code can send visibility
     * changes back to that thread's looper.
     */
    static VisibilityHandler visibilityHandler;
    /**
     * Set by showBanner and read by the interstitial classes to build the ad and to reach the UI
     * thread.
     */
    static Activity activity;
    private static com.google.android.gms.ads.AdView bannerView;
    private static String bannerUnitId = "YOUR_BANNER_AD_UNIT_ID";
    private static String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Null until showBanner runs with interstitials enabled; ShowInterstitialTask tests it before
     * requesting a load.
     */
    static com.google.android.gms.ads.InterstitialAd interstitialAd = null;
    private static boolean interstitialEnabled = true;

    public static void showBanner(RelativeLayout layout, Activity activity)
    {
        // Any previous interstitial is dropped first, so with the flag off it stays null and
        // ShowInterstitialTask does nothing.
        interstitialAd = null;
        AdHelper.activity = activity;

        if (interstitialEnabled)
        {
            loadInterstitial();
        }

        bannerView = createBannerView(activity);
        addBannerToLayout(layout, bannerView);
    }

    static void requestInterstitial()
    {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Callers must have checked interstitialAd for null, as ShowInterstitialTask does; the ad
        // is shown later, by InterstitialAdListener, only once isLoaded reports true.
        interstitialAd.loadAd(adRequest);
    }

    private static void loadInterstitial()
    {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitialAd.setAdUnitId(interstitialUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener());
    }

    public static void showInterstitial()
    {
        if (!interstitialEnabled || GameApp.isBusy())
        {
            return;
        }

        // The ad work is posted to the activity's UI thread, so this method may be called from any
        // thread.
        activity.runOnUiThread(new ShowInterstitialTask());
    }

    private static com.google.android.gms.ads.AdView createBannerView(Activity activity)
    {
        com.google.android.gms.ads.AdView result = new com.google.android.gms.ads.AdView(activity);
        result.setAdUnitId(bannerUnitId);
        result.setAdSize(com.google.android.gms.ads.AdSize.a);
        // The banner starts loading as soon as it is built, before it is attached to any layout.
        result.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        return result;
    }

    public static void pauseBanner()
    {
        if (GameApp.isBusy())
        {
            return;
        }

        if (bannerView != null)
        {
            bannerView.b();
        }
    }

    public static void resumeBanner()
    {
        if (GameApp.isBusy())
        {
            return;
        }

        if (bannerView != null)
        {
            bannerView.c();
        }
    }

    public static void destroyBanner()
    {
        if (GameApp.isBusy())
        {
            return;
        }

        if (bannerView != null)
        {
            bannerView.a();
        }
    }

    private static void addBannerToLayout(RelativeLayout layout, View view)
    {
        if (GameApp.isBusy())
        {
            return;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(view, params);
        // Hidden at first; the first timer run, 30 s later, finds it GONE and shows it, and it
        // alternates from then on.
        view.setVisibility(View.GONE);
        // The handler must exist before the timer starts, since every task run sends its message
        // to it.
        visibilityHandler = new VisibilityHandler(view);
        // toggle the banner's visibility every 30 seconds
        new Timer().schedule(new VisibilityToggleTask(view), 30000L, 30000L);
    }
}
