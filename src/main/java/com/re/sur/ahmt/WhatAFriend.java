/*
 * Plays one bundled audio track while its lyrics text, read line by line from assets, is shown in
 * the msg TextView at 20sp. If Unity Ads is not initialized yet, creation also starts Unity
 * Monetization, with the activity as its own listener. When playback ends, the completion listener
 * calls requestNewInterstitial, which shows the interstitial only if that placement is ready then.
 * The options menu sets the lyrics size between 15 and 22sp. The back and destroy paths release
 * the shared MediaPlayer.
 */
package com.re.sur.ahmt;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Implements the three Unity listener interfaces so that `this` can be passed both to initialize
 * and to show.
 */
public class WhatAFriend extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Gathers the asset lines in onCreate; it starts empty for each new instance, so the lyrics
     * are not doubled.
     */
    private StringBuilder text = new StringBuilder();
    /**
     * Created in onCreate and used by the completion callback, onBackPressed and onDestroy.
     */
    MediaPlayer mp;

    /**
     * Passed as the test-mode flag to UnityMonetization.initialize.
     */
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    /**
     * Placement id that requestNewInterstitial checks and then shows.
     */
    private String interId = "Interstitial_Android";

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "ResourceType"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_display);

        //Unity Ads SDK
        if (!UnityAds.isInitialized()) {
            // `this` is passed twice: as the Activity context and as the
            // IUnityMonetizationListener that gets the service and placement callbacks.
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }


        mp = MediaPlayer.create(this, R.raw.what_a_friend_we_have_in_jesus);
        // Runs once playback reaches the end of the track, the only point where an interstitial is
        // requested.
        mp.setOnCompletionListener((MediaPlayer mp) -> {
            requestNewInterstitial();
        });
        // Playback begins before the lyrics are read, so audio starts even if the asset fails to
        // load.
        mp.start();

        BufferedReader br = null;
        try {
            // The asset name pairs with the raw track loaded above, and both must change together
            // to keep audio and lyrics matched.
            br = new BufferedReader(new InputStreamReader(getAssets().open("what_a_friend_we_have_in_jesus.txt")));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                // readLine strips line endings, so one is added back: "a\nb" becomes "a\nb\n",
                // with a trailing newline.
                text.append('\n');
            }
        } catch (IOException e) {
            // On a read failure the user sees a toast, and any lines read before the error are
            // still shown by the finally block.
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }

            // Placed in finally so the TextView is filled on both success and failure, and left
            // empty if the asset could not be opened.
            TextView myMsg = findViewById(R.id.msg);
            myMsg.setText(text);
            // The 20sp start size is the same as the menu's twenty entry.
            float sp = 20;
            myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back path frees the player. reset runs before release.
        mp.reset();
        mp.release();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed by any path, including after the back
        // path above.
        mp.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_test_display, menu);
        // Returning true makes the inflated size menu visible.
        return true;

    }

    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The view is looked up again on each selection instead of being kept in a field.
        TextView myMsg = findViewById(R.id.msg);

        // Each known id sets a fixed sp size and returns true to consume the click: fiveteen gives
        // 15sp, up to twentytwo giving 22sp.
        switch (id) {
            case R.id.fiveteen:
                float sp = 15;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                return true;
            case R.id.sixteen:
                float sp2 = 16;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                return true;
            case R.id.seventeen:
                float sp3 = 17;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp3);
                return true;
            case R.id.eighteen:
                float sp4 = 18;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp4);
                return true;
            case R.id.nineteen:
                float sp5 = 19;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp5);
                return true;
            case R.id.twenty:
                float sp6 = 20;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp6);
                return true;
            case R.id.twentyone:
                float sp7 = 21;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp7);
                return true;
            case R.id.twentytwo:
                float sp8 = 22;
                myMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp8);
                return true;

            default:
                // Ids not in the size menu, such as the home button, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /* Unity */

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) { }

    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }

    private void requestNewInterstitial() {

        // If the placement is not ready when the track ends, nothing is shown and there is no
        // later retry, since onPlacementContentReady is empty.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // The type is checked before the cast, so only SHOW_AD content, compared ignoring
            // case, is cast to ShowAdPlacementContent.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent showStart = (ShowAdPlacementContent) placementContent;
                // The first argument is the Activity that hosts the ad, and the second gets
                // onAdStarted and onAdFinished, which take no action here.
                showStart.show(this, this);

            }

        }
    }

}
