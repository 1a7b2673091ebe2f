/*
 * Ad listener whose d override shows AdHelper's shared interstitial, but only when that ad reports
 * it is loaded.
 */
package com.pelvivex.comic;

class InterstitialAdListener extends com.google.android.gms.ads.AdListener
{
    @Override
    public void a()
    {
        super.a();
    }

    @Override
    public void d()
    {
        super.d();
        if (AdHelper.interstitialAd.isLoaded())
        {
            com.umeng.a.g.a(AdHelper.activity, "BigADGot");
            AdHelper.interstitialAd.show();
        }
    }
}
