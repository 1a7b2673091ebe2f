/*
 * Android entry point that hosts the libGDX app full screen. It wires in the watermark text
 * provider and a store-specific handler, shows a banner ad unless the app reports busy, and ties
 * the banner's pause, resume and destroy to the activity lifecycle.
 */
package com.pelvivex.comic;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class MainActivity extends AndroidApplication {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Turning off the accelerometer and compass keeps libGDX from listening to sensors the
        // editor never reads.
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        RelativeLayout layout = new RelativeLayout(this);
        View gameView = null;
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        gameView = initializeForView(new GameApp());
        // The market chosen here decides the store pages and the paid check in StoreActionHandler.
        Store store = new MarketConfig().getMarket();
        GameApp.setPlatform(new WatermarkTextProvider());
        GameApp.setHandler(new StoreActionHandler(this, store));
        layout.addView(gameView);
        setContentView(layout);
        // The banner is skipped when the app reports busy; StoreActionHandler.isBusy is true only
        // for the paid store types.
        if (!GameApp.isBusy()) {
            AdHelper.showBanner(layout, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.g.b(this);
        AdHelper.pauseBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.g.a(this);
        AdHelper.resumeBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdHelper.destroyBanner();
    }
}
