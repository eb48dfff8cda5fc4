/*
 * Plays a bundled audio track, displays the lines of a matching text asset, and offers an
 * interstitial ad once the track ends. onCreate starts the Unity monetization SDK if the ads side
 * is not yet initialized, then creates and starts the player. It then reads the asset line by line
 * into content and puts it in the msg view at 20 sp. The completion callback calls
 * requestNewInterstitial, which shows an ad only when the placement is ready and its content is of
 * type SHOW_AD. The options menu changes the view's size from 15 to 22 sp, and back navigation and
 * destruction release the player.
 */
package com.re.sur.ahmt;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.media.MediaPlayer;
import android.os.Bundle;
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

public class Nearer extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Assigned in onCreate; onBackPressed and onDestroy both call into it, so both need onCreate
     * to have run first.
     */
    MediaPlayer player;
    /**
     * Accumulates the asset text, with one trailing newline per line read.
     */
    private StringBuilder content = new StringBuilder();

    /**
     * Passed to UnityMonetization.initialize as its test-mode flag; false asks for live ads.
     */
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * The same placement id is used by both the readiness check and the content fetch in
     * requestNewInterstitial.
     */
    private String interId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // The check uses UnityAds while the call uses UnityMonetization. When ads are already
        // initialized, initialization is skipped and this activity is not registered as the
        // monetization listener.
        if (!UnityAds.isInitialized()) {
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        player = MediaPlayer.create(this, R.raw.nearer_my_god_to_thee);
        // The ad request is tied to the natural end of playback, not to opening or closing the
        // screen.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                requestNewInterstitial();
            }
        });
        player.start();

        BufferedReader br = null;
        try {
            // InputStreamReader gets no charset here, so the asset is decoded with the default
            // one.
            br = new BufferedReader(new InputStreamReader(getAssets().open("nearer_my_god_to_thee.txt")));
            String ln;
            // readLine removes line terminators and returns null at end of file, so the loop adds
            // one '\n' after each line. Four asset lines give four newline-ended lines, and an
            // empty asset leaves content empty.
            while ((ln = br.readLine()) != null) {
                content.append(ln);
                content.append('\n');
            }
        } catch (IOException ex) {
            // Text read before the failure stays in content and is shown below.
            Toast.makeText(this.getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    //ignore
                }
            }
            // Placed in finally so the view is filled whether reading succeeded or threw an
            // IOException; after a failure it shows the partial text, possibly none.
            final TextView messageView = findViewById(R.id.msg);
            messageView.setText(content);
            // The starting size of 20 sp is the same as the twenty menu entry.
            messageView.setTextSize(COMPLEX_UNIT_SP, 20);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is reset and released on back navigation.
        player.reset();
        player.release();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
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

        // Each known item sets the size in sp that its id names and consumes the event by
        // returning true. Nothing is stored, so each onCreate goes back to 20 sp.
        if (id == R.id.fiveteen) {
            tv.setTextSize(COMPLEX_UNIT_SP, 15);
            return true;
        }

        if (id == R.id.sixteen) {
            tv.setTextSize(COMPLEX_UNIT_SP, 16);
            return true;
        }

        if (id == R.id.seventeen) {
            tv.setTextSize(COMPLEX_UNIT_SP, 17);
            return true;
        }

        if (id == R.id.eighteen) {
            tv.setTextSize(COMPLEX_UNIT_SP, 18);
            return true;
        }

        if (id == R.id.nineteen) {
            tv.setTextSize(COMPLEX_UNIT_SP, 19);
            return true;
        }

        if (id == R.id.twenty) {
            tv.setTextSize(COMPLEX_UNIT_SP, 20);
            return true;
        }

        if (id == R.id.twentyone) {
            tv.setTextSize(COMPLEX_UNIT_SP, 21);
            return true;
        }

        if (id == R.id.twentytwo) {
            tv.setTextSize(COMPLEX_UNIT_SP, 22);
            return true;
        }

        // Items not matched above are passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {
        // If the placement is not ready, no ad appears, and this method does not retry.
        if (UnityMonetization.isReady(interId)) {
            final PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);

            // The cast below runs only for SHOW_AD content, so other content types are left alone.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent ad;
                ad = (ShowAdPlacementContent) placementContent;
                // This activity is passed as both the host and the IShowAdListener for start and
                // finish events.
                ad.show(this, this);
            }
        }
    }

    /**
     * Every interface callback from here on has an empty body, so readiness, state changes, ad
     * start and finish, and service errors do nothing.
     */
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

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }
}
