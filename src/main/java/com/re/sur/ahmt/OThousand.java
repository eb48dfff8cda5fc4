/*
 * Plays one bundled audio track, shows its text asset in the msg view, and lets the options menu
 * change the text size between 15 and 22 sp. onCreate first initializes the ads SDK if ads are not
 * yet initialized, then starts playback, then reads the asset into text and displays it at 20 sp.
 * The completion listener calls requestNewInterstitial, which shows an interstitial only when the
 * placement is ready and its content type is SHOW_AD.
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

public class OThousand extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    MediaPlayer mp;
    /**
     * Holds the text read from the asset, one line plus a '\n' per line read.
     */
    private StringBuilder text = new StringBuilder();
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String interId = "Interstitial_Android";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // Initialization runs only when the ads SDK reports it is not yet initialized, so
        // reopening a screen in the same process does not repeat it.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }


        // create hands back a prepared player, so start can be called directly; the listener is
        // set before start so completion is always reported to it.
        mp=MediaPlayer.create(this,R.raw.o_for_a_thousand_tongues_to_sing);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The ad attempt is tied to the track finishing on its own, not to the user
                // leaving.
                requestNewInterstitial();
            }
        });
        mp.start();

        BufferedReader br = null;
        try {
            // readLine strips line endings; the loop appends '\n' after each line to keep the
            // layout.
            br = new BufferedReader(new InputStreamReader(getAssets().open("o_for_a_thousand_tongues_to_sing.txt")));

            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // A read error shows a toast; lines already appended stay in text.
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }

            // Set inside finally so the view receives the text even when reading failed, possibly
            // empty or cut short.
            TextView tv = findViewById(R.id.msg);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mp.reset();
        mp.release();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test_display, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matching item id sets its size in sp and returns true; unmatched ids fall through
        // to the superclass.
        int id = item.getItemId();


        TextView tv = findViewById(R.id.msg);

        if (id == R.id.fiveteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return true;
        }
        if (id == R.id.sixteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return true;
        }
        if (id == R.id.seventeen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            return true;
        }
        if (id == R.id.eighteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true;
        }
        if (id == R.id.nineteen) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            return true;
        }
        if (id == R.id.twenty) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            return true;
        }
        if (id == R.id.twentyone) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            return true;
        }
        if (id == R.id.twentytwo) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {
        // When the placement is not ready the method does nothing and no later retry is scheduled.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // Content of any type other than SHOW_AD is ignored; SHOW_AD content is cast and shown
            // with this activity as listener for ad start and finish.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ((ShowAdPlacementContent)placementContent).show(this, this);
            }
        }
    }


    /**
     * All SDK callbacks here are empty, so no state change, error or ad result alters the screen.
     */
    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

    }

    @Override
    public void onPlacementContentReady(String s, PlacementContent placementContent) {

    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }

}
