/*
 * Plays a raw audio track as soon as the screen opens and shows a matching text asset in a
 * TextView whose size the options menu can change. onCreate first starts Unity monetization if the
 * ads SDK is not yet initialized, then starts playback, then loads the asset into the view. When
 * the track reaches its end, the completion listener calls requestNewInterstitial, which shows the
 * interstitial placement only if it is ready at that moment. The player field is shared by
 * onCreate, onBackPressed and onDestroy, and the last two release it.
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

public class ItsWell extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
    /**
     * Receives the asset's lines. Only onCreate fills it, once per activity instance, so it never
     * carries text over from an earlier read.
     */
    private StringBuilder text = new StringBuilder();
    MediaPlayer mediaPlayer;

    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement id used by both isReady and getPlacementContent in requestNewInterstitial.
     */
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // Initialization is skipped when the SDK already reports itself initialized, so a screen
        // opened later does not become the monetization listener.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        // create hands back an already prepared player, so start can follow without a separate
        // prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.it_is_well_with_my_soul);

        // The ad request happens only when playback reaches the end of the track.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                requestNewInterstitial();
            }
        });

        mediaPlayer.start();

        BufferedReader br = null;
        try {
            // The asset must exist under assets; a missing or unreadable file raises IOException,
            // which the catch reports with a long toast.
            br = new BufferedReader(new InputStreamReader(getAssets().open("it_is_well_with_my_soul.txt")));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line terminators, so a newline is appended after each line; an
                // asset holding "a\r\nb" becomes "a\nb\n".
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // Everything in this finally block runs even after a read error, so the view then
            // shows the lines read so far, or nothing if none were read.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }
            TextView tv = findViewById(R.id.msg);
            tv.setText(text);
            // Initial size is 20 sp, matching the twenty menu item.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // reset then release frees the player as the activity finishes; onDestroy also calls
        // release on the same object.
        mediaPlayer.reset();
        mediaPlayer.release();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player however the activity ends, including exits other than Back.
        mediaPlayer.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test_display, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items set the lyrics text size in sp.
        int id = item.getItemId();
        // The view is found again on every selection. Each recognized item sets a fixed size from
        // 15 to 22 sp and returns true to mark the event handled, e.g. the sixteen item gives 16
        // sp; any other id goes to the superclass.
        TextView tv = findViewById(R.id.msg);

        //noinspection SimplifiableIfStatement
        if (id == R.id.fiveteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return true;
        } else if (id == R.id.sixteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return true;
        } else if (id == R.id.seventeen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            return true;
        } else if (id == R.id.eighteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true;
        } else if (id == R.id.nineteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            return true;
        } else if (id == R.id.twenty) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            return true;
        } else if (id == R.id.twentyone) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            return true;
        } else if (id == R.id.twentytwo) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {

        // If the placement is not ready when playback ends, no ad is shown and no retry is made.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent data1 = UnityMonetization.getPlacementContent(interId);

            // Only content whose type equals SHOW_AD, ignoring case, is cast and shown, with this
            // activity serving as both the context and the show listener.
            if (data1.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent showAdPlacementContent1 = (ShowAdPlacementContent) data1;
                showAdPlacementContent1.show(this, this);
            }
        }
    }

    /**
     * These callbacks are empty: service errors, placement readiness and state changes, and ad
     * start and finish events are ignored, so this screen does nothing when an ad ends.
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
