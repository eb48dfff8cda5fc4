/*
 * Plays a bundled audio track when the screen opens and shows lyrics read line by line from a text
 * asset. The lyrics start at 20 sp, and the options menu offers sizes from 15 to 22 sp. onCreate
 * initializes Unity monetization unless Unity Ads is already running. When the track ends, the
 * player's completion listener calls requestNewInterstitial, which shows an interstitial only if
 * the placement is ready at that moment. The player kept in mp is released on back press and on
 * destroy.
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

public class Joyful extends AppCompatActivity implements IUnityServicesListener, IShowAdListener,
        IUnityMonetizationListener {

    /**
     * Holds the lyrics; it is filled once in onCreate and then handed whole to the TextView.
     */
    private StringBuilder text = new StringBuilder();
    MediaPlayer mp;

    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * One placement ID is used both to check readiness and to fetch content, so both calls refer
     * to the same placement.
     */
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);
        //for unity ads
        if(!UnityAds.isInitialized()) {
            // Skipped when Unity Ads is already initialized, for example by an earlier screen;
            // this activity is passed as the listener, so service errors reach
            // onUnityServicesError.
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }
        // show an interstitial once the song has finished playing
        mp = MediaPlayer.create(this, R.raw.joyful_joyful);
        // Attached before start so the end of playback cannot be missed, since the end of the
        // track is what triggers the ad request.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                requestNewInterstitial();
            }
        });
        mp.start();

        BufferedReader reader = null;
        try{
            reader = new BufferedReader(new InputStreamReader(getAssets().open("joyful_joyful.txt")));
            String line;

            // readLine strips line endings, so a newline is added back after each line; two lines
            // "a" and "b" become "a", newline, "b", newline, whatever endings the asset used.
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // On a failed open or read, lines already read are kept and still shown by the finally
            // block.
            Toast.makeText(getApplicationContext(),
                    "Error reading file!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // Null means the asset never opened; a failure while closing is ignored because the
            // text is already buffered.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            // Runs after success or failure, so the view always gets the buffer, which is empty if
            // nothing was read.
            TextView myTV = findViewById(R.id.msg);
            myTV.setText(text);
            // Starting size of 20 sp, the same value the twenty menu item sets.
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops playback and frees the player so the audio does not continue after the screen is
        // left.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test_display, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu item sets the lyrics text size in sp.
        int id = item.getItemId();
        // Each branch below sets a fixed size and returns true to mark the item handled; unmatched
        // ids fall through to the superclass.
        TextView myTV = findViewById(R.id.msg);
        //noinspection SimplifiableIfStatement
        if (id == R.id.fiveteen) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return true;
        }
        if (id == R.id.sixteen) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return true;
        }
        if (id == R.id.seventeen) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            return true;
        }
        if (id == R.id.eighteen) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true;
        }
        if (id == R.id.nineteen) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            return true;
        }
        if (id == R.id.twenty) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            return true;
        }
        if (id == R.id.twentyone) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            return true;
        }
        if (id == R.id.twentytwo) {
            myTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial(){
        // If the placement is not ready when the track ends, nothing is shown and there is no
        // retry.
        if(UnityMonetization.isReady(interId)){
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // The cast is made only for content of type SHOW_AD, compared ignoring case; the
            // activity serves as both the host and the show listener.
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD"))
                ((ShowAdPlacementContent)placementContent).show(this,this);
        }
    }

    // Implement IUnityServicesListener interface methods:

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
    }

    // Implement IShowAdListener interface methods:
    @Override
    public void onAdFinished(String placement, UnityAds.FinishState finishState) {

    }

    /**
     * Ad start and finish callbacks are ignored, so playing an ad changes nothing in this
     * activity.
     */
    @Override
    public void onAdStarted(String placement) {
    }

    // Implement IUnityMonetizationListener interface methods:

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

    }

    /**
     * Readiness callbacks are ignored; readiness is only polled through isReady when playback
     * ends.
     */
    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

    }
}
