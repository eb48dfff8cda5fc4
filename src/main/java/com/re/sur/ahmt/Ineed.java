/*
 * Plays one hymn recording from raw resources while showing its lyrics, read from a text asset, in
 * the msg TextView. The options menu sets the lyric size from 15 to 22 sp. When playback ends on
 * its own, requestNewInterstitial shows a Unity Monetization interstitial if its placement is
 * ready. The player in mp lives from onCreate until onBackPressed or onDestroy releases it, and
 * every Unity callback this activity receives is empty.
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
import java.io.InputStream;
import java.io.InputStreamReader;

public class Ineed extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
    MediaPlayer mp;
    private StringBuilder text = new StringBuilder();
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String interId = "Interstitial_Android";
    protected void onCreate(Bundle savedInstanceState) {
        BufferedReader reader = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);
        // Monetization is set up only while UnityAds reports it is not initialized, with this
        // activity as context and listener.
        if(!UnityAds.isInitialized()) {
            UnityMonetization.initialize(Ineed.this, unityGameID, Ineed.this, isTestMode);
        }
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        mp = MediaPlayer.create(this, R.raw.i_need_thee_every_hour);

        // Runs once the track plays to its end, which is the only point that tries to show an ad.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                Toast.makeText(Ineed.this, "", Toast.LENGTH_SHORT).show();
                requestNewInterstitial();
            }
        });
        mp.start();
        // Load the lyrics to display
        try {
            //Open the lyrics text file from the assets
            InputStream myinput = getAssets().open("i_need_thee_every_hour.txt");

            // Read the file line by line
            reader = new BufferedReader(new InputStreamReader(myinput));
            String line;
            // readLine drops line terminators, so a newline is appended after every line,
            // including the last; an empty file leaves the text empty.
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // Lines read before the failure stay in text and are still shown by the finally block.
            Toast.makeText( getApplicationContext(),
                    "Error reading file!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // reader stays null when the asset failed to open; errors from close are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            //Found the TextView on UI
            TextView msgDisplay = findViewById(R.id.msg);
            //Set the data into the TextView
            msgDisplay.setText(text);
            // Starts at 20 sp, the same size as the twenty menu item.
            msgDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }

    }
    @Override
    public void onBackPressed() {
        // super finishes the activity; the player is then reset and released, and onDestroy calls
        // release on it again.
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
        int id = item.getItemId();
        TextView tv= findViewById(R.id.msg);
        // Each item id maps to the sp size in its name, e.g. seventeen sets 17 sp, and returns
        // true to mark the selection handled.
        if (id == R.id.fiveteen)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            return true;
        }
        if (id == R.id.sixteen)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            return true;
        }
        if (id == R.id.seventeen)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            return true;
        }
        if (id == R.id.eighteen)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            return true;
        }
        if (id == R.id.nineteen)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
            return true;
        }
        if (id == R.id.twenty)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            return true;
        }
        if (id == R.id.twentyone)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            return true;
        }
        if (id == R.id.twentytwo)
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void requestNewInterstitial() {

        // When the placement is not ready nothing is shown or retried; only SHOW_AD content is
        // cast and shown, reporting back to this activity.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD"))
                ((ShowAdPlacementContent)placementContent).show(this, this);
        }
    }
    /**
     * This and the callbacks below are empty, so init errors, content changes and ad results cause
     * no action.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onPlacementContentReady(String s, PlacementContent placementContent) {

    }
}
