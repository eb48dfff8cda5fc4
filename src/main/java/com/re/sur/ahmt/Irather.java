/*
 * Plays a hymn recording from raw resources and shows its lyrics, read from a text asset, in the
 * msg TextView. Menu items let the reader set the lyric size anywhere from 15 to 22 sp. When the
 * recording finishes by itself, requestNewInterstitial shows a Unity Monetization interstitial if
 * its placement is ready. The shared player mp is built in onCreate and released by onBackPressed
 * and onDestroy, while all Unity callbacks this activity implements are left empty.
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

public class Irather extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener{
    MediaPlayer mp;
    private StringBuilder text = new StringBuilder();
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String interId = "Interstitial_Android";

    protected void onCreate(Bundle savedInstanceState) {
        BufferedReader reader = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);
        // Unity Monetization is initialized only when UnityAds reports it has not been, using this
        // activity as context and listener.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(Irather.this, unityGameID, Irather.this, isTestMode);
        }
        // The player comes back from create already prepared, so it can be started without a
        // separate prepare step.
        mp = MediaPlayer.create(this, R.raw.id_rather_have_jesus);
        // Called when playback reaches its end; this is the only place an ad is requested.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                requestNewInterstitial();
            }
        });
        mp.start();
        // Load the lyrics to display
        try {
            //Open the lyrics text file from the assets
            InputStream myinput = getAssets().open("id_rather_have_jesus.txt");
            // Read the file line by line
            reader = new BufferedReader(new InputStreamReader(myinput));
            String line;
            // readLine strips line terminators, so one newline is appended per line, the last
            // included; an empty asset yields empty text.
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // Text read before the failure is kept and still shown by the finally block.
            Toast.makeText(getApplicationContext(),
                    "Error reading file!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // reader is null when the asset could not be opened, and a failing close is ignored.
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
            // Initial size is 20 sp, the same as the twenty menu item.
            msgDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }
    @Override
    public void onBackPressed() {
        // super finishes the activity before the player is reset and released; onDestroy then
        // calls release on it once more.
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
        // Each item id sets the sp size in its name, e.g. eighteen gives 18 sp, and returns true
        // so the selection counts as handled.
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

        // A placement that is not ready means no ad and no retry; only SHOW_AD content is cast and
        // shown, with callbacks sent to this activity.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD"))
                ((ShowAdPlacementContent)placementContent).show(this, this);
        }
    }
    /**
     * This and the callbacks below are empty, so errors, content changes and ad results lead to no
     * action.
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
