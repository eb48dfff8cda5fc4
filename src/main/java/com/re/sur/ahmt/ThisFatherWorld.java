/*
 * Plays one bundled audio track and shows its lyrics from a text asset in a TextView whose size
 * the user can change, then tries to show an interstitial ad when the track ends. onCreate starts
 * the ad SDK if needed, starts playback, then reads the asset line by line into the text builder
 * and puts it in the view. The player's completion callback calls requestNewInterstitial, which
 * shows the ad only when the placement is ready and holds ad content. The options menu sets the
 * lyric size from 15 to 22 sp, and Back or destruction releases the player.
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

public class ThisFatherWorld extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
    MediaPlayer mp;
    /**
     * Holds the asset text for this activity instance; onCreate fills it once, so each new
     * instance starts empty.
     */
    private StringBuilder text = new StringBuilder();
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement name that requestNewInterstitial checks for readiness and then fetches, so both
     * calls use the same placement.
     */
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);


        // Skips initialising when the SDK is already running from an earlier screen; in that case
        // this activity is not registered as the init listener.
        if(!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }


        mp = MediaPlayer.create(this, R.raw.this_is_my_fathers_world);
        // No looping is set, so completion fires once at the end of the track and gives one ad
        // attempt per playback.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                requestNewInterstitial();
            }
        });
        // Playback begins before the lyrics load, so audio starts even if reading the asset fails.
        mp.start();

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(getAssets().open("this_is_my_fathers_world.txt")));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line endings, so a newline is added back; lines "a" and "b" give
                // "a\nb\n", and CRLF files end up with plain newlines.
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // Lines appended before the error stay in the builder, so a partly read file still
            // shows what was read.
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // A failure while closing is ignored because the text is already in the
                    // builder.
                    br.close();
                } catch (IOException e) {
                }
            }
            // This runs in finally, so the view is always filled; if the asset failed to open, the
            // text is empty and the view is blank.
            TextView t = findViewById(R.id.msg);
            t.setText(text);
            // 20 sp is the starting size and matches the menu's twenty item.
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP,  20.0f  );
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, which by default finishes the activity; the player is reset and then
        // released.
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
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Looked up on each selection; it is the same view that onCreate filled.
        TextView t = findViewById(R.id.msg);

        //noinspection SimplifiableIfStatement
        if (id == R.id.fiveteen) {
            // Each branch sets one fixed size in sp and returns true to mark the click handled;
            // ids outside these eight fall through to super.
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);

            return true;
        }
        if(id == R.id.sixteen){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            return true;
        }
        if(id == R.id.seventeen){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            return true;
        }
        if(id == R.id.eighteen){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            return true;
        }
        if(id == R.id.nineteen){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f);
            return true;
        }
        if(id == R.id.twenty){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
            return true;
        }
        if(id == R.id.twentyone){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
            return true;
        }
        if(id == R.id.twentytwo){
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {


        // If the placement is not ready, the method returns without showing anything and nothing
        // retries here.
        if(UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // The cast below is reached only when the type string matches, ignoring case; other
            // content types are skipped.
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent show = (ShowAdPlacementContent) placementContent;
                // The first argument hosts the ad, and the second receives the onAdStarted and
                // onAdFinished callbacks.
                show.show(this,this);
            }
        }

    }

    /**
     * This and the ad callbacks below take no action, so SDK errors and ad results do not change
     * playback or the text.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    @Override
    public void onAdStarted(String placementId) {
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }


    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {
    }
}
