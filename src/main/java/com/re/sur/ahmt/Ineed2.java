/*
 * Plays the second hymn recording from raw resources and shows its lyrics, loaded from a matching
 * text asset, in the msg TextView. The options menu changes the lyric size in steps from 15 to 22
 * sp. A natural end of playback calls requestNewInterstitial, which shows a Unity Monetization
 * interstitial only if its placement is ready. mp is created in onCreate and released in
 * onBackPressed and onDestroy, and the Unity listener methods implemented here do nothing.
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

public class Ineed2 extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
    MediaPlayer mp;
    private StringBuilder text = new StringBuilder();
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String interId = "Interstitial_Android";

    protected void onCreate(Bundle savedInstanceState) {
        BufferedReader reader = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);
        // Initialization is skipped whenever UnityAds already reports itself initialized;
        // otherwise this activity serves as context and monetization listener.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(Ineed2.this, unityGameID, Ineed2.this, isTestMode);
        }
        // create hands back a prepared player, which is why start is called directly below.
        mp = MediaPlayer.create(this, R.raw.i_need_thee_every_hour2);

        // Fires only when the track reaches its end, and that is the only path to an ad.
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
            InputStream myinput = getAssets().open("i_need_thee_every_hour2.txt");

            // Read the file line by line
            reader = new BufferedReader(new InputStreamReader(myinput));
            String line;
            // Each line loses its terminator in readLine, so a newline is added back after it; an
            // empty asset leaves text empty.
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // Whatever was read before the error stays in text and is still displayed by the
            // finally block.
            Toast.makeText(getApplicationContext(),
                    "Error reading file!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            // reader is null if opening the asset failed; a failing close is silently ignored.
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
            // Opening size is 20 sp, matching the twenty menu item.
            msgDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

    }
    @Override
    public void onBackPressed() {
        // super finishes the activity, then the player is reset and released; onDestroy releases
        // the same player again.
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
        TextView tv = findViewById(R.id.msg);
        // Every item id sets the sp size in its name, e.g. nineteen gives 19 sp, and returns true
        // to consume the selection.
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

        // If the placement is not ready nothing is shown and no later attempt is made; only
        // content of type SHOW_AD is cast and shown, with this activity as its listener.
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD"))
                ((ShowAdPlacementContent) placementContent).show(this, this);
        }
    }

    /**
     * This and the following callbacks are empty, so errors, state changes and ad results trigger
     * nothing.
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
