// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no ad server.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {
    /** The stand-in's placements never change state. */
    public enum PlacementContentState { }

    /** Set once by initialize, for the life of the process. */
    public static boolean initialized;

    private UnityMonetization() {
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        initialized = true;
    }

    /** With no ad server, every placement is ready once the SDK is initialized. */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return new ShowAdPlacementContent(placementId);
    }
}
