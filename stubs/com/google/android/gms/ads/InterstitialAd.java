// Stand-in for the Google Mobile Ads SDK's interstitial, which no registry here serves: it fetches
// no ad. A load marks it loaded; show() uses the ad up and puts a plain full-screen dialog
// over the activity.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once, unlike the SDK, whose loadAd completes asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
