/*
 * Wraps one InterstitialAd, and LoadInterstitial must be called before ShowInterstitial can do
 * anything.
 */
package refer.slugterra.slugitout.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial ad and shows it once it has loaded.
 */
public class AdsManager {
    private InterstitialAd mInterstitialAd;

    public AdsManager(Context context) {
        mInterstitialAd = new InterstitialAd(context);
    }

    public void LoadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        // A show asked for before the ad has loaded is dropped, not kept until the load ends.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
