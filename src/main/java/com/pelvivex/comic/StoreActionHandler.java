package com.pelvivex.comic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.files.FileHandle;

/**
 * Carries out the app's platform actions on Android: rating, sharing a file or link, opening
 * related app pages, feedback and interstitial ads. Each page link is chosen by switching on the
 * store type passed in. Most actions start an ACTION_VIEW or ACTION_SEND intent from the given
 * activity, and most also log a named event.
 */
public class StoreActionHandler implements AppHandler {
    private Activity activity;
    private com.umeng.fb.m feedback;
    private Store storeType;

    public StoreActionHandler(Activity ctx, Store store) {
        activity = ctx;
        storeType = store;
        feedback = new com.umeng.fb.m(ctx);
        feedback.c();
    }

    @Override
    public void openRate() {
        // Any store other than AMAZON and AMAZON_PAID gets the same Play page, because CN360 and
        // the default case share it.
        String url = getRateUrl();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        com.umeng.a.g.a(activity, "gotoRate");
    }

    /**
     * Sends the saved image as a PNG stream attachment with localized subject and text, through a
     * system chooser so the user picks the target app.
     */
    @Override
    public void shareFile(FileHandle file) {
        // A plain file URI points at the saved comic's absolute location.
        Uri uri = Uri.fromFile(file.file());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_SUBJECT, ComicShopApp.strings.get("Share comic with friends"));
        share.putExtra(Intent.EXTRA_TEXT, ComicShopApp.strings.get("LABEL_MARKET_SHARE"));
        activity.startActivity(Intent.createChooser(share, ComicShopApp.strings.get("Share comic with friends")));
        com.umeng.a.g.a(activity, "gotoShare");
    }

    @Override
    public void shareLink() {
        // Shares a plain-text store link rather than a file; the link follows the same store
        // mapping as rating.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, ComicShopApp.strings.get("Check out this interesting APP"));
        share.putExtra(Intent.EXTRA_TEXT, getShareUrl());
        activity.startActivity(Intent.createChooser(share, ComicShopApp.strings.get("Check out this interesting APP")));
        com.umeng.a.g.a(activity, "gotoShareLink");
    }

    @Override
    public void openFeedback() {
        feedback.f();
        com.umeng.a.g.a(activity, "gotoComment");
    }

    @Override
    public boolean isBusy() {
        return storeType == Store.GOOGLE_PLAY_PAID || storeType == Store.AMAZON_PAID;
    }

    @Override
    public void openPro() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getProUrl())));
        com.umeng.a.g.a(activity, "gotoPro");
    }

    @Override
    public void openDoodle() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getDoodleUrl())));
    }

    /**
     * Only the AMAZON and AMAZON_PAID store types get the Amazon page; every other store type
     * falls through to the Play page.
     */
    private String getDoodleUrl() {
        switch (storeType) {
            case AMAZON:
            case AMAZON_PAID:
                return "http://www.amazon.com/gp/mas/dl/android?p=com.example.doodle";
            default:
                return "http://play.google.com/store/apps/details?id=com.example.doodle";
        }
    }

    /**
     * CN360 and the Google Play types map to the same page as the default case, so only the two
     * Amazon types differ.
     */
    private String getProUrl() {
        switch (storeType) {
            case CN360:
            case GOOGLE_PLAY_PAID:
            case GOOGLE_PLAY:
                return "http://play.google.com/store/apps/details?id=com.example.comicpro";
            case AMAZON:
            case AMAZON_PAID:
                return "http://www.amazon.com/gp/mas/dl/android?p=com.example.comicpro";
            default:
                return "http://play.google.com/store/apps/details?id=com.example.comicpro";
        }
    }

    /**
     * The share link uses the main app's page, with the same Amazon-or-Play split as the pro and
     * rate links.
     */
    private String getShareUrl() {
        switch (storeType) {
            case CN360:
            case GOOGLE_PLAY_PAID:
            case GOOGLE_PLAY:
                return "http://play.google.com/store/apps/details?id=com.example.comic";
            case AMAZON:
            case AMAZON_PAID:
                return "http://www.amazon.com/gp/mas/dl/android?p=com.example.comic";
            default:
                return "http://play.google.com/store/apps/details?id=com.example.comic";
        }
    }

    /**
     * Identical mapping to getShareUrl, with the listed Play store types first.
     */
    private String getRateUrl() {
        switch (storeType) {
            case GOOGLE_PLAY_PAID:
            case CN360:
            case GOOGLE_PLAY:
                return "http://play.google.com/store/apps/details?id=com.example.comic";
            case AMAZON:
            case AMAZON_PAID:
                return "http://www.amazon.com/gp/mas/dl/android?p=com.example.comic";
            default:
                return "http://play.google.com/store/apps/details?id=com.example.comic";
        }
    }

    @Override
    public void showInterstitial() {
        AdHelper.showInterstitial();
    }
}
