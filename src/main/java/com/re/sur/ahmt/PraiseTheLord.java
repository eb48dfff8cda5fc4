/*
 * Plays a bundled hymn recording and displays its text asset in a TextView, with menu choices for
 * text size. onCreate initializes Unity monetization if UnityAds is not already initialized,
 * starts the player, and reads the asset line by line into the buffer before showing it. The
 * player's completion listener calls requestNewInterstitial, which shows an ad only when the
 * placement is ready and its content type is SHOW_AD. The player is reset and released on back
 * press and released in onDestroy; the listener callbacks are left empty.
 */
package com.re.sur.ahmt;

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

public class PraiseTheLord extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Lives from onCreate until onBackPressed or onDestroy releases it; its completion starts the
     * ad request.
     */
    MediaPlayer mp;
    /**
     * Written by the read loop and read by the finally block, so the view shows whatever was read
     * before any error.
     */
    private StringBuilder text = new StringBuilder();

    // --- Unity Ads interstitial action ---
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement id used for the ready check and the content lookup.
     */
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // --- Unity Ads interstitial action ---
        if (!UnityAds.isInitialized()) {
            // Skipped if UnityAds already reports initialization, so returning to this screen does
            // not repeat it; this activity gets the callbacks.
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        // create returns a prepared player, so start is valid right after it.
        mp = MediaPlayer.create(this, R.raw.praise_the_lord_almighty);

        // Pop interstitial on completion
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Triggered at the end of the track, so the interstitial never interrupts
                // playback.
                requestNewInterstitial();
            }
        });

        // Playback is started before the asset is read, so audio plays even if reading fails.
        mp.start();

        BufferedReader br = null;
        try {


            br = new BufferedReader(new InputStreamReader(getAssets().open("praise_the_lord_almighty.txt")));
            String line;
            // Terminators are removed by readLine, so each line gets '\n' back; two lines give
            // text ending in "\n".
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // After the toast, the buffer keeps only the lines read so far, and finally still
            // displays them.
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // A close failure is ignored because the content is already collected.
                    br.close();
                } catch (IOException e) {
                }
            }
            // Placed in finally so the text is set on success and on failure; 20 sp is the default
            // and matches the twenty menu item.
            TextView mTextArea = findViewById(R.id.msg);
            mTextArea.setText(text);
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // super finishes the activity; the player is then reset and released so the audio stops at
        // once.
        mp.reset();
        mp.release();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed.
        mp.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test_display, menu);
        // true tells the system to show the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Found again on each menu click rather than held in a field.
        TextView mTextArea = findViewById(R.id.msg);

        // Recognized items give sizes 15 to 22 sp, e.g. sixteen gives 16 sp; any other id is
        // handed to the superclass.
        if (id == R.id.fiveteen) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return true;
        } else if (id == R.id.sixteen) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return true;
        } else if (id == R.id.seventeen) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            return true;
        } else if (id == R.id.eighteen) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true;
        } else if (id == R.id.nineteen) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            return true;
        } else if (id == R.id.twenty) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            return true;
        } else if (id == R.id.twentyone) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            return true;
        } else if (id == R.id.twentytwo) {
            mTextArea.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only proceeds when interId is ready, so getPlacementContent is never called with no ad
     * loaded.
     */
    private void requestNewInterstitial() {
        // --- Unity Ads interstitial action ---
        if (UnityMonetization.isReady(interId)) {

            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);

            // Compares the type ignoring case; only SHOW_AD content is cast and shown.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent showAdPlacement = (ShowAdPlacementContent) placementContent;
                // With this as the listener, start and finish events go to onAdStarted and
                // onAdFinished, which do nothing.
                showAdPlacement.show(this, this);
            }
        }
    }

    /**
     * This and the remaining callbacks are empty, so service errors and placement state changes
     * are not acted upon.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    @Override
    public void onPlacementContentReady(String s, PlacementContent placementContent) {

    }

    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {
    }
}
