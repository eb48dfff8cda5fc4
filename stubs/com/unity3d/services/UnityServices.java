// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no ad server.
package com.unity3d.services;

public final class UnityServices {
    /** The stand-in has no errors to report. */
    public enum UnityServicesError { }

    private UnityServices() {
    }
}
