// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no ad server.
package com.unity3d.services;

public interface IUnityServicesListener {
    void onUnityServicesError(UnityServices.UnityServicesError error, String message);
}
