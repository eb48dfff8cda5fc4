// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no ad server.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    /** Shows a toast that names the placement in place of the ad, which then counts as watched. */
    public void show(Activity activity, IShowAdListener listener) {
        Toast.makeText(activity, "Ad: " + placementId, Toast.LENGTH_SHORT).show();
        listener.onAdStarted(placementId);
        listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
    }
}
