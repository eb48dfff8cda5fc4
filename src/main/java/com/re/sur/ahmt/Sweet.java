/*
 * Shows a hymn's lyrics alongside its audio recording and asks for an interstitial ad when the
 * audio finishes. onCreate sets up the ad SDK if it is not yet initialized, starts the
 * MediaPlayer, reads the lyrics asset into the text builder and shows it in the msg TextView at 20
 * sp. Menu choices resize the text from 15 to 22 sp. requestNewInterstitial runs only from the
 * completion listener registered in onCreate, so an ad can only follow a finished playback.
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

public class Sweet extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Receives the lyrics in onCreate; since readLine strips line endings, a newline is added
     * after every line, so a five-line asset gives five newline-ended lines.
     */
    private StringBuilder text = new StringBuilder();
    /**
     * Started in onCreate; released in both onBackPressed and onDestroy.
     */
    MediaPlayer mp;

    boolean isTestMode = false;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // Runs initialization only while the SDK does not report being initialized, so a screen
        // opened after another hymn reuses that setup.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        mp = MediaPlayer.create(this, R.raw.sweet_hour_of_prayer);
        // The ad request waits for playback to complete.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Show an interstitial once the hymn has finished playing
                requestNewInterstitial();
            }
        });
        mp.start();

        BufferedReader br = null;

        try {
            String line;

            br = new BufferedReader(new InputStreamReader(getAssets().open("sweet_hour_of_prayer.txt")));

            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // Any error from closing is ignored, as the collected text is kept either way.
                    br.close();
                } catch (IOException ignored) {
                }
            }
            // Placed in finally so the view is filled even after a read error, with the lines read
            // up to the failure, or nothing if the asset could not be opened.
            TextView displayText;
            displayText = findViewById(R.id.msg);
            displayText.setText(text);
            // This 20 sp default matches the twenty menu item.
            displayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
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
        // Each size item applies one fixed size, for example eighteen gives 18 sp and twenty gives
        // 20 sp; unmatched ids are handed to the superclass.
        int id = item.getItemId();
        TextView mText;
        mText = findViewById(R.id.msg);

        if (id == R.id.fiveteen) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            return true;
        }

        if (id == R.id.sixteen) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return true;
        }

        if (id == R.id.seventeen) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            return true;
        }

        if (id == R.id.eighteen) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true;
        }

        if (id == R.id.nineteen) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            return true;
        }

        if (id == R.id.twenty) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            return true;
        }

        if (id == R.id.twentyone) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            return true;
        }

        if (id == R.id.twentytwo) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the ad only when the placement is ready and its content type matches SHOW_AD ignoring
     * case; otherwise nothing is shown and no retry follows. The cast depends on that type check.
     */
    private void requestNewInterstitial() {
        if (UnityMonetization.isReady(interId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ((ShowAdPlacementContent) placementContent).show(this, this);
            }
        }
    }

    /**
     * These callbacks fulfil the listener interfaces the class implements; none of them responds
     * to its event.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }
}
