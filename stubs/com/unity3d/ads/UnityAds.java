// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no ad server.
package com.unity3d.ads;

import com.unity3d.services.monetization.UnityMonetization;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return UnityMonetization.initialized;
    }
}
