/*
 * Shows the screen for one hymn, the old rugged cross. On creation it sets the layout and starts
 * the Unity monetization service if the Unity Ads SDK is not yet initialized. It then plays the
 * bundled track and loads the matching text asset into the TextView msg at 20 sp. When the track
 * plays to its end, the completion listener requests the interstitial placement and shows it if it
 * is ready and of the show-ad type. A menu sets the text size from 15 to 22 sp, and the player in
 * mp is released on back and on destroy.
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

public class TheOldRugged extends AppCompatActivity
		implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
	/**
	 * Created in onCreate and released by both onBackPressed and onDestroy.
	 */
	MediaPlayer mp;
	/**
	 * Builds the displayed text, with each line followed by a newline, so lines "a" and "b" become
	 * "a", newline, "b", newline.
	 */
	private StringBuilder text = new StringBuilder();
	//Interstitial Variable
	boolean isTestMode = false;
	/*false = live mode | real ads
	  true = test mode | test ads */

	private String unityGameID = "YOUR_UNITY_GAME_ID";

	/**
	 * Passed to both isReady and getPlacementContent, so both calls name one placement.
	 */
	private String interId = "Interstitial_Android";


	/**
	 * The layout must be set before findViewById runs in the finally block. The order after that
	 * is ad setup, audio start, then text load.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_display);

		//This section works to display Interstitial Ads
		if (!UnityAds.isInitialized()) {
			// This is skipped when UnityAds already reports itself initialized. The activity is
			// the listener, and isTestMode chooses test or live ads.
			UnityMonetization.initialize(this, unityGameID, this, isTestMode);
		}

		// create returns a prepared player, so start needs no separate prepare call.
		mp = MediaPlayer.create(this, R.raw.the_old_rugged_cross);
		// The interstitial is requested only when the track plays to completion.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				//Display Interstitial Ads
				requestNewInterstitial();
			}
		});
		// Audio starts before the asset is read, so the music plays while the text loads.
		mp.start();

		// Null until the asset opens, so finally can tell whether there is anything to close.
		BufferedReader reader = null;

		try {
			// The asset is decoded with the platform default charset because InputStreamReader is
			// given none.
			reader = new BufferedReader(new InputStreamReader(getAssets().open("the_old_rugged_cross.txt")));

			String line;

			// readLine drops line terminators, so a newline is added back per line. An empty asset
			// yields an empty view.
			while ((line = reader.readLine()) != null) {
				text.append(line);
				text.append('\n');
			}
		} catch (IOException e) {
			// After a read error a toast appears, and any lines already read are still displayed
			// by finally.
			Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					// Close failures are ignored since reading is over.
					reader.close();
				} catch (IOException e) {
				}
			}
			//post the text onto the screen
			TextView tv1 = findViewById(R.id.msg);
			// Because this is in finally, the view is set whether reading succeeded or failed. 20
			// sp equals the twenty menu option.
			tv1.setText(text);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		}
	}

	/**
	 * The player is stopped right after the superclass handles back, so audio ends immediately and
	 * no completion can request an ad after leaving.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The player is reset and released on back; super runs first.
		mp.reset();
		mp.release();
	}
	/**
	 * This releases the player on destruction, however the activity ends.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp.release();
	}

	// function to inflate options Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_test_display, menu);
		// Returning true shows the menu.
		return true;
	}

	//function for change font size according to user activity
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		//get the text view
		TextView tv1 = findViewById(R.id.msg);
		// Each item sets one fixed size in sp. For example, choosing eighteen sets 18 sp and
		// returns true to consume the event.
		if (id == R.id.fiveteen) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			return true;
		} else if (id == R.id.sixteen) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			return true;
		} else if (id == R.id.seventeen) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			return true;
		} else if (id == R.id.eighteen) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return true;
		} else if (id == R.id.nineteen) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
			return true;
		} else if (id == R.id.twenty) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			return true;
		} else if (id == R.id.twentyone) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
			return true;
		} else if (id == R.id.twentytwo) {
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			return true;
		}

		// Unmatched ids are handled by the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * This runs on playback completion. It shows nothing if the placement is not ready or the type
	 * is not SHOW_AD, and it does not retry.
	 */
	private void requestNewInterstitial() {
		// Validate placement is ready
		if (UnityMonetization.isReady(interId)) {
			// The cast below is guarded by the case-insensitive SHOW_AD type check.
			PlacementContent placementContent = UnityMonetization.getPlacementContent(interId);

			// Validate placement content type
			if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
				//Cast placement as ShowAdPlacementContent
				ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;

				//Show the ad
				showAdPlacementContent.show(this, this);
			}
		}
	}

	/**
	 * These empty callbacks satisfy the listener interfaces, so errors, readiness and state
	 * changes have no effect.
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

	/**
	 * Nothing reacts to the ad starting or finishing, so the screen is unchanged after the
	 * interstitial.
	 */
	@Override
	public void onAdStarted(String s) {

	}

	@Override
	public void onAdFinished(String s, UnityAds.FinishState finishState) {

	}
}
