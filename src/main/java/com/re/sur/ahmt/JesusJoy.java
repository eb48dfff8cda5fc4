/*
 * Plays one bundled audio track when the screen opens, shows the matching text asset in the msg
 * TextView, and lets the options menu set that text from 15 to 22 sp. onCreate starts the ad SDK
 * if needed, starts playback, then loads the text. When the track ends, requestNewInterstitial
 * shows an interstitial only if the placement is ready. The player in mp is shared by onCreate,
 * onBackPressed and onDestroy.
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

public class JesusJoy extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Created in onCreate and released in onBackPressed and onDestroy.
     */
    MediaPlayer mp;
    /**
     * Collects the asset's lines, with their line breaks restored, before they are put into the
     * TextView.
     */
    private StringBuilder text = new StringBuilder();

    boolean isTestMode = false;

    private String unityGameID = "YOUR_UNITY_GAME_ID";

    private String interId = "Interstitial_Android";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // Runs only when the SDK is not yet set up, so reopening this screen does not repeat it.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        mp = MediaPlayer.create(this, R.raw.jesus_thou_joy_of_loving_hearts);
        // The track plays once, and the ad is asked for only after it ends, not when the user
        // leaves early.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                requestNewInterstitial();
            }
        });
        mp.start();

        BufferedReader br = null;
        try {
            // readLine drops line terminators, so a '\n' is appended after each line; a file of
            // three lines yields three newline-ended lines.
            br = new BufferedReader(new InputStreamReader(getAssets().open("jesus_thou_joy_of_loving_hearts.txt")));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // After a read error the toast shows, yet finally still fills the view with any lines
            // read before it, possibly none.
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {

                }
            }
            TextView tv = findViewById(R.id.msg);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // reset stops playback before release frees the player.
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each item id maps to one size in sp, from fiveteen giving 15 to twentytwo giving 22;
        // choosing twenty restores the 20 sp set in onCreate.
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

        // If the placement is not ready when the track ends, nothing is shown and there is no
        // later retry.
        if (UnityMonetization.isReady(interId)){

            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // Only a SHOW_AD type, compared ignoring case, is cast to ShowAdPlacementContent; this
            // activity is both host and listener.
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD")){
                ((ShowAdPlacementContent) placementContent).show(JesusJoy.this, JesusJoy.this);
            }

        }
    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    /**
     * Called at the end of an ad shown by requestNewInterstitial, since this activity was passed
     * as listener.
     */
    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onPlacementContentReady(String s, PlacementContent placementContent) {

    }

    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

    }


}
