/*
 * Runnable posted to the UI thread that requests an interstitial load if AdHelper has created one;
 * InterstitialAdListener then shows the ad.
 */
package com.pelvivex.comic;

class ShowInterstitialTask implements Runnable
{
    @Override
    public void run()
    {
        if (AdHelper.interstitialAd != null)
        {
            com.umeng.a.g.a(AdHelper.activity, "BigADTry");
            AdHelper.requestInterstitial();
        }
    }
}
