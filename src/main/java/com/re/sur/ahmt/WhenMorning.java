/*
 * Plays a bundled audio track, shows the matching text read from the app's assets, and shows an
 * interstitial ad once the track ends. onCreate starts the Unity Monetization SDK if ads are not
 * yet initialized, creates and starts the player, then reads the text file into a StringBuilder
 * and puts it in a TextView at 20 sp. The player's completion callback calls
 * requestNewInterstitial, which shows an ad only if the placement is ready and holds ad content.
 * The options menu changes the text size, and the activity itself receives the SDK's service,
 * monetization and ad callbacks.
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

public class WhenMorning extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {

    /**
     * Holds the asset text. A '\n' is added after each line because readLine drops line endings,
     * so a file with lines "a" and "b" becomes "a\nb\n".
     */
    private StringBuilder text = new StringBuilder();

    MediaPlayer mediaPlayer;

    boolean isTestMode = false;//check Testmode in Unity economy

    private String unityGameID = "YOUR_UNITY_GAME_ID";//Unity game id
    private String interId = "Interstitial_Android";//Unity Ads placement id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);

        // Initialization is skipped when ads are already initialized, so the SDK is not set up
        // again when the activity reopens; this activity is passed as the listener.
        if (!UnityAds.isInitialized()){
            //Unity Ads on Unity economy are initialized
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.when_morning_guides_the_skies);//audio source from raw file

        // The end of playback is the only place in this class where an ad is requested.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                requestNewInterstitial();//requestNewInterstitial() are called when audio are completes
            }
        });

        mediaPlayer.start();//start audio

        // Declared outside the try so the finally block can close it; it stays null if opening the
        // asset throws, which the null check allows for.
        BufferedReader br = null;

        //read text source file from assets folder
        try {
            String line;
            br = new BufferedReader(new InputStreamReader(getAssets().open("when_morning_guides_the_skies.txt")));
            // readLine returns null at end of stream, which ends the loop.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {

            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG)  .show();
            e.printStackTrace();
        } finally {
            // An error while closing is ignored, so the text is still shown.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
            }
            // Runs in finally, so the view gets its text and its 20 sp size whether or not reading
            // failed; 20 sp matches the menu's "twenty" item.
            TextView tv = findViewById(R.id.msg);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is reset and released when the user goes back.
        mediaPlayer.reset();
        mediaPlayer.release();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the activity is destroyed.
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
        // Each known size item sets the size in sp and returns true to mark the selection handled;
        // any other id goes to the superclass.
        int id = item.getItemId();
        TextView tv = findViewById(R.id.msg);
        //text size change for user
        if(id == R.id.fiveteen){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            return true;
        }
        if(id == R.id.sixteen){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            return true;
        }
        if(id == R.id.seventeen){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            return true;
        }
        if(id == R.id.eighteen){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            return true;
        }
        if(id == R.id.nineteen){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
            return true;
        }
        if(id == R.id.twenty){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            return true;
        }
        if(id == R.id.twentyone){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            return true;
        }
        if(id == R.id.twentytwo){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void requestNewInterstitial() {
        // getPlacementContent is only called once the placement reports it is ready.
        if (UnityMonetization.isReady(interId)){
            PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);
            // The type is compared without regard to case, and only SHOW_AD content is cast, so
            // other content types never reach the cast.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")){
                ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                // The activity serves both as the host for the ad and as its IShowAdListener.
                showAdPlacementContent.show(this, this);
            }
        }
    }

    /**
     * These listener callbacks take no action.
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
