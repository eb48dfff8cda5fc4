/*
 * Plays a fixed list of bundled audio tracks back to back in one activity, showing a short title
 * for each and, at many steps, asking the ad service for an interstitial. onCreate builds one
 * MediaPlayer per track and starts a worker thread that walks the list in order. At each step the
 * worker calls a call method (callA through callRN), which posts "start this player and set the
 * title" to the UI thread; the worker then sleeps for that track's duration plus five seconds and
 * stops the player. The screen flag is shared between onBackPressed and every call method, so once
 * back is pressed no further track starts. onDestroy interrupts the worker, which breaks its sleep
 * and ends the sequence, then releases the players.
 */
package com.re.sur.ahmt;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Implements three ad-service listener interfaces so the activity itself can be passed both as the
 * initialize listener and as the show listener; every one of those callbacks near the end of the
 * class has an empty body.
 */
public class PlayAll extends AppCompatActivity implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener {
    /**
     * Holds the current track's title; set to "start" in onCreate, then rewritten on the UI thread
     * by each call method as its track begins.
     */
    TextView titleView;
    /**
     * The worker started in onCreate and interrupted in onDestroy.
     */
    Thread mThread;
    /**
     * One player per track, and the number gives the position in the playback order. These fields
     * are shared by the worker thread (getDuration, stop), the UI-thread call methods (start),
     * onBackPressed (isPlaying, stop) and onDestroy (release).
     */
    MediaPlayer trackPlayer1;MediaPlayer trackPlayer2;MediaPlayer trackPlayer3;MediaPlayer trackPlayer4;MediaPlayer trackPlayer5;MediaPlayer trackPlayer6;MediaPlayer trackPlayer7;
    MediaPlayer trackPlayer8;MediaPlayer trackPlayer9;MediaPlayer trackPlayer10;MediaPlayer trackPlayer11;MediaPlayer trackPlayer12;MediaPlayer trackPlayer13;MediaPlayer trackPlayer14;MediaPlayer trackPlayer15;
    MediaPlayer trackPlayer16;MediaPlayer trackPlayer17;MediaPlayer trackPlayer18;MediaPlayer trackPlayer19;MediaPlayer trackPlayer20;MediaPlayer trackPlayer21;MediaPlayer trackPlayer22;MediaPlayer trackPlayer23;
    MediaPlayer trackPlayer24;MediaPlayer trackPlayer25;MediaPlayer trackPlayer26;MediaPlayer trackPlayer27;MediaPlayer trackPlayer28;MediaPlayer trackPlayer29;MediaPlayer trackPlayer30;MediaPlayer trackPlayer31;
    MediaPlayer trackPlayer32;MediaPlayer trackPlayer33;MediaPlayer trackPlayer34;MediaPlayer trackPlayer35;MediaPlayer trackPlayer36;MediaPlayer trackPlayer37;MediaPlayer trackPlayer38;MediaPlayer trackPlayer39;MediaPlayer trackPlayer40;
    MediaPlayer trackPlayer41;MediaPlayer trackPlayer42;MediaPlayer trackPlayer43;MediaPlayer trackPlayer44;
    /**
     * Gate checked by every call method before it starts a track or requests an ad. It is true
     * from onCreate and set false at the end of onBackPressed. Both the writes and the reads
     * happen on the UI thread, because the call-method bodies run through runOnUiThread.
     */
    boolean screen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_all);
        // The monetization SDK is initialized only when UnityAds reports it is not already
        // initialized, so creating this activity again does not initialize it a second time. The
        // game id, listener and test-mode flag are declared near the end of the class, but their
        // initializers run when the object is constructed, before onCreate.
        if(!UnityAds.isInitialized()){
            UnityMonetization.initialize(this, unityGameID, this, isTestMode);
        }
        // Set before the worker exists, so the first runnable that callA posts finds it true.
        screen=true;
        titleView = findViewById(R.id.tit);
        titleView.setText("start");
        // MediaPlayer.create returns a player that is already prepared, so each one can be started
        // later with no prepare call. All tracks are loaded here, up front and synchronously,
        // before the worker starts.
        trackPlayer1 = MediaPlayer.create(this, R.raw.i_need_thee_every_hour);
        trackPlayer2 = MediaPlayer.create(this, R.raw.i_need_thee_every_hour2);
        trackPlayer3 = MediaPlayer.create(this, R.raw.i_sing_the_mighty_power_of_god);
        trackPlayer4 = MediaPlayer.create(this, R.raw.i_was_sinking_deep_in_sin);
        trackPlayer5 = MediaPlayer.create(this, R.raw.id_rather_have_jesus);
        trackPlayer6 = MediaPlayer.create(this, R.raw.it_is_well_with_my_soul);
        trackPlayer7 = MediaPlayer.create(this, R.raw.it_is_well_with_my_soul2);
        trackPlayer8 = MediaPlayer.create(this, R.raw.jesus_keep_me_nearer_the_cross);
        trackPlayer9 = MediaPlayer.create(this, R.raw.jesus_the_very_thoght_of_thee);
        trackPlayer10 = MediaPlayer.create(this, R.raw.jesus_thou_joy_of_loving_hearts);
        trackPlayer11 = MediaPlayer.create(this, R.raw.jesus_what_a_friend);
        trackPlayer12 = MediaPlayer.create(this, R.raw.joyful_joyful);
        trackPlayer13 = MediaPlayer.create(this, R.raw.just_as_i_am);
        trackPlayer14 = MediaPlayer.create(this, R.raw.just_as_iam2);
        trackPlayer15 = MediaPlayer.create(this, R.raw.morning_has_broken);
        trackPlayer16 = MediaPlayer.create(this, R.raw.my_hope_is_built_on_nothing_else);
        trackPlayer17 = MediaPlayer.create(this, R.raw.my_jesus_i_love_thee);
        trackPlayer18 = MediaPlayer.create(this, R.raw.nearer_my_god_to_thee);
        trackPlayer19 = MediaPlayer.create(this, R.raw.now_thank_we_all_our_god);
        trackPlayer20 = MediaPlayer.create(this, R.raw.o_for_a_thousand_tongues_to_sing);
        trackPlayer21 = MediaPlayer.create(this, R.raw.o_god_our_help_in_ages_past);
        trackPlayer22 = MediaPlayer.create(this, R.raw.o_how_love_jesus);
        trackPlayer23 = MediaPlayer.create(this, R.raw.o_sacred_head_now_wounded);
        trackPlayer24 = MediaPlayer.create(this, R.raw.o_worship_the_king);
        trackPlayer25 = MediaPlayer.create(this, R.raw.onward_christian_soldiers);
        trackPlayer26 = MediaPlayer.create(this, R.raw.praise_my_soul_the_king_of_heaven);
        // Resource loading goes from player 26 straight to player 28; the worker sequence and the
        // onDestroy release list skip the same number.
        trackPlayer28 = MediaPlayer.create(this, R.raw.praise_the_lord_almighty);
        trackPlayer29 = MediaPlayer.create(this, R.raw.rejoice_the_lord_your_king);
        trackPlayer30 = MediaPlayer.create(this, R.raw.rock_of_ages);
        trackPlayer31 = MediaPlayer.create(this, R.raw.saviour_like_ashepherd_lead_us);
        trackPlayer32 = MediaPlayer.create(this, R.raw.sweet_hour_of_prayer);
        trackPlayer33 = MediaPlayer.create(this, R.raw.take_my_life_and_let_it_be);
        trackPlayer34 = MediaPlayer.create(this, R.raw.the_lord_is_my_shepherd);
        trackPlayer35 = MediaPlayer.create(this, R.raw.the_old_rugged_cross);
        trackPlayer36 = MediaPlayer.create(this, R.raw.the_savior_is_waiting);
        trackPlayer37 = MediaPlayer.create(this, R.raw.this_is_my_fathers_world);
        trackPlayer38 = MediaPlayer.create(this, R.raw.tis_so_sweet_to_trust_in_jesus);
        trackPlayer39 = MediaPlayer.create(this, R.raw.to_god_be_the_glory);
        trackPlayer40 = MediaPlayer.create(this, R.raw.trust_and_obey);
        trackPlayer41 = MediaPlayer.create(this, R.raw.turn_your_eyes_upon_jesus);
        trackPlayer42 = MediaPlayer.create(this, R.raw.victory_in_jesus);
        trackPlayer43 = MediaPlayer.create(this, R.raw.we_come_o_christ);
        trackPlayer44 = MediaPlayer.create(this, R.raw.what_a_friend_we_have_in_jesus);
        // Plays the tracks one after another, waiting each track's length plus 5 seconds
        mThread = new Thread() {
            // Every step has the same shape: post a call method to the UI thread, sleep, then stop
            // the player from this worker thread. The sleep begins as soon as the runnable is
            // queued, not when playback actually starts, so the five-second tail also absorbs any
            // delay on the UI thread. Example: a track whose getDuration() is 180000 ms keeps the
            // worker asleep for 185000 ms before stop() and the next post.
            public void run() {
                // A single try wraps the whole sequence, so any exception at any step ends the
                // rest of the list silently. That includes the InterruptedException caused by
                // onDestroy's interrupt.
                try {
                    callA();
                    sleep(trackPlayer1.getDuration()+5000);
                    // This stop is the only thing that ends a track and moves playback on; this
                    // thread never starts a stopped player again.
                    trackPlayer1.stop();
                    callB();
                    sleep(trackPlayer2.getDuration()+5000);
                    trackPlayer2.stop();
                    callC();
                    sleep(trackPlayer3.getDuration()+5000);
                    trackPlayer3.stop();
                    callD();
                    sleep(trackPlayer4.getDuration()+5000);
                    trackPlayer4.stop();
                    callE();
                    sleep(trackPlayer5.getDuration()+5000);
                    trackPlayer5.stop();
                    callF();
                    sleep(trackPlayer6.getDuration()+5000);
                    trackPlayer6.stop();
                    callG();
                    sleep(trackPlayer7.getDuration()+5000);
                    trackPlayer7.stop();
                    callH();
                    sleep(trackPlayer8.getDuration()+5000);
                    trackPlayer8.stop();
                    callI();
                    sleep(trackPlayer9.getDuration()+5000);
                    trackPlayer9.stop();
                    callJ();
                    sleep(trackPlayer10.getDuration()+5000);
                    trackPlayer10.stop();
                    callK();
                    sleep(trackPlayer11.getDuration()+5000);
                    trackPlayer11.stop();
                    callL();
                    sleep(trackPlayer12.getDuration()+5000);
                    trackPlayer12.stop();
                    callM();
                    sleep(trackPlayer13.getDuration()+5000);
                    trackPlayer13.stop();
                    callN();
                    sleep(trackPlayer14.getDuration()+5000);
                    trackPlayer14.stop();
                    callO();
                    sleep(trackPlayer15.getDuration()+5000);
                    trackPlayer15.stop();
                    callP();
                    sleep(trackPlayer16.getDuration()+5000);
                    trackPlayer16.stop();
                    callQ();
                    sleep(trackPlayer17.getDuration()+5000);
                    trackPlayer17.stop();
                    callR();
                    sleep(trackPlayer18.getDuration()+5000);
                    trackPlayer18.stop();
                    callS();
                    sleep(trackPlayer19.getDuration()+5000);
                    trackPlayer19.stop();
                    callT();
                    sleep(trackPlayer20.getDuration()+5000);
                    trackPlayer20.stop();
                    callU();
                    sleep(trackPlayer21.getDuration()+5000);
                    trackPlayer21.stop();
                    callV();
                    sleep(trackPlayer22.getDuration()+5000);
                    trackPlayer22.stop();
                    callW();
                    sleep(trackPlayer23.getDuration()+5000);
                    trackPlayer23.stop();
                    callX();
                    sleep(trackPlayer24.getDuration()+5000);
                    trackPlayer24.stop();
                    callY();
                    sleep(trackPlayer25.getDuration()+5000);
                    trackPlayer25.stop();
                    callZ();
                    sleep(trackPlayer26.getDuration()+5000);
                    trackPlayer26.stop();
                    // callZ played player 26, and this step moves directly to player 28.
                    callBN();
                    sleep(trackPlayer28.getDuration()+5000);
                    trackPlayer28.stop();
                    callCN();
                    sleep(trackPlayer29.getDuration()+5000);
                    trackPlayer29.stop();
                    callDN();
                    sleep(trackPlayer30.getDuration()+5000);
                    trackPlayer30.stop();
                    callEN();
                    sleep(trackPlayer31.getDuration()+5000);
                    trackPlayer31.stop();
                    callFN();
                    sleep(trackPlayer32.getDuration()+5000);
                    trackPlayer32.stop();
                    callGN();
                    sleep(trackPlayer33.getDuration()+5000);
                    trackPlayer33.stop();
                    callHN();
                    sleep(trackPlayer34.getDuration()+5000);
                    trackPlayer34.stop();
                    callIN();
                    sleep(trackPlayer35.getDuration()+5000);
                    trackPlayer35.stop();
                    callJN();
                    sleep(trackPlayer36.getDuration()+5000);
                    trackPlayer36.stop();
                    callKN();
                    sleep(trackPlayer37.getDuration()+5000);
                    trackPlayer37.stop();
                    callLN();
                    sleep(trackPlayer38.getDuration()+5000);
                    trackPlayer38.stop();
                    callMN();
                    sleep(trackPlayer39.getDuration()+5000);
                    trackPlayer39.stop();
                    callNN();
                    sleep(trackPlayer40.getDuration()+5000);
                    trackPlayer40.stop();
                    callON();
                    sleep(trackPlayer41.getDuration()+5000);
                    trackPlayer41.stop();
                    callPN();
                    sleep(trackPlayer42.getDuration()+5000);
                    trackPlayer42.stop();
                    callQN();
                    sleep(trackPlayer43.getDuration()+5000);
                    trackPlayer43.stop();
                    callRN();
                    // Last step: after player 44 is stopped the run method returns, and nothing
                    // plays again until the activity is created anew.
                    sleep(trackPlayer44.getDuration()+5000);
                    trackPlayer44.stop();

                }
                catch (Exception e){
                }
            }
        };
        // Started only once, from onCreate. The thread is not stopped by pause or resume.
        mThread.start();
    }
    /**
     * Starts track 1 and sets its title. Both run on the UI thread, because the worker thread must
     * not touch views. Unlike the steps from callB to callM, this one requests no interstitial, so
     * the first track begins without an ad. An exception inside is swallowed, and the worker still
     * sleeps through the track's full length.
     */
    public void callA() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer1.start();
                        titleView.setText(" I need Thee");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Starts track 2, then asks for an interstitial, then sets the title. The ad call sits before
     * setText inside one try, so an exception from the ad code skips the title update while the
     * track is already playing.
     */
    public void callB() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer2.start();
                        requestNewInterstitial();
                        titleView.setText("I need Thee");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 3 with an ad request. When the placement is not ready, the request does nothing and
     * the track just plays.
     */
    public void callC() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer3.start();
                        requestNewInterstitial();
                        titleView.setText("I Sing");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 4, with the same start, ad and title order as callB. Any ad shows over the activity
     * while the track keeps playing, since no listener callback pauses a player.
     */
    public void callD() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer4.start();
                        requestNewInterstitial();
                        titleView.setText("I was sinking");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 5. requestNewInterstitial is called once here, so this step can show at most one ad.
     */
    public void callE() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer5.start();
                        requestNewInterstitial();
                        titleView.setText("I Have Jesus");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 6. The title set here is a fixed literal, not taken from the resource loaded for this
     * player.
     */
    public void callF() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer6.start();
                        requestNewInterstitial();
                        titleView.setText("It is with my soul");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 7, loaded from the resource whose name ends in 2 after track 6's. It requests an ad
     * like its neighbours.
     */
    public void callG() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer7.start();
                        requestNewInterstitial();
                        titleView.setText("It is with my soul 2");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 8. From here on most steps set the same literal "Audio Hymn", so the label no longer
     * tells the tracks apart.
     */
    public void callH() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer8.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 9. It plays only if screen is still true when this runnable reaches the UI thread,
     * which can be later than the moment the worker queued it.
     */
    public void callI() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer9.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 10. The player started here is the same one the worker then measures with getDuration
     * and stops after the sleep.
     */
    public void callJ() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer10.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callK() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer11.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callL() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer12.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callM() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer13.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 14 starts without an ad request, breaking the run of ad requests that began at callB.
     */
    public void callN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer14.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 15. Ad requests resume here and continue on every step through callY.
     */
    public void callO() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer15.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callP() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer16.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callQ() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer17.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callR() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer18.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callS() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer19.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callT() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer20.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callU() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer21.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callV() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer22.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callW() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer23.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callX() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer24.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callY() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer25.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Track 26, with no ad request. From here on the steps have names ending in N, and most of
     * them skip the ad request.
     */
    public void callZ() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer26.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Starts player 28 (no player 27 is used in the sequence) and requests no ad.
     */
    public void callBN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer28.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Player 29, with no ad request; its title literal differs from the "Audio Hymn" used by the
     * steps around it.
     */
    public void callCN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer29.start();
                        titleView.setText("He lives");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callDN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer30.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Player 31 is one of the few steps ending in N that request an interstitial. Its title
     * literal ends in a space.
     */
    public void callEN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer31.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn ");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callFN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer32.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callGN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer33.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callHN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer34.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Player 35 requests an ad even though the steps on either side of it do not.
     */
    public void callIN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer35.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callJN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer36.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callKN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer37.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callLN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer38.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callMN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer39.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Player 40 makes the last ad request of the sequence; every later step only starts its track
     * and sets the title.
     */
    public void callNN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer40.start();
                        requestNewInterstitial();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callON() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer41.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callPN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer42.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    public void callQN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer43.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Final step, player 44. After the worker stops it, the title stays as set here, because no
     * later step rewrites it.
     */
    public void callRN() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (screen){
                        trackPlayer44.start();
                        titleView.setText("Audio Hymn");
                    }
                }
                catch (Exception e){
                }
            }
        });
    }
    /**
     * Calls the framework handler first, which normally finishes the activity, and then stops the
     * first player in the chain that reports it is playing. The else-if chain stops at most one
     * player, which fits the worker starting one track at a time.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // isPlaying is false for a player the worker already stopped or never started, so the
        // search passes over those and moves on to the next player.
        if(trackPlayer1.isPlaying()){
            trackPlayer1.stop();
        }
        else if(trackPlayer2.isPlaying()){
            trackPlayer2.stop();
        }
        else if(trackPlayer3.isPlaying()){
            trackPlayer3.stop();
        }
        else if(trackPlayer4.isPlaying()){
            trackPlayer4.stop();
        }
        else if(trackPlayer5.isPlaying()){
            trackPlayer5.stop();
        }
        else if(trackPlayer6.isPlaying()){
            trackPlayer6.stop();
        }
        else if(trackPlayer7.isPlaying()){
            trackPlayer7.stop();
        }
        else if(trackPlayer8.isPlaying()){
            trackPlayer8.stop();
        }
        else if(trackPlayer9.isPlaying()){
            trackPlayer9.stop();
        }
        else if(trackPlayer10.isPlaying()){
            trackPlayer10.stop();
        }
        else if(trackPlayer11.isPlaying()){
            trackPlayer11.stop();
        }
        else if(trackPlayer12.isPlaying()){
            trackPlayer12.stop();
        }
        else if(trackPlayer13.isPlaying()){
            trackPlayer13.stop();
        }
        else if(trackPlayer14.isPlaying()){
            trackPlayer14.stop();
        }
        else if(trackPlayer15.isPlaying()){
            trackPlayer15.stop();
        }
        else if(trackPlayer16.isPlaying()){
            trackPlayer16.stop();
        }
        else if(trackPlayer17.isPlaying()){
            trackPlayer17.stop();
        }
        else if(trackPlayer18.isPlaying()){
            trackPlayer18.stop();
        }
        else if(trackPlayer19.isPlaying()){
            trackPlayer19.stop();
        }
        else if(trackPlayer20.isPlaying()){
            trackPlayer20.stop();
        }
        else if(trackPlayer21.isPlaying()){
            trackPlayer21.stop();
        }
        else if(trackPlayer22.isPlaying()){
            trackPlayer22.stop();
        }
        else if(trackPlayer23.isPlaying()){
            trackPlayer23.stop();
        }
        else if(trackPlayer24.isPlaying()){
            trackPlayer24.stop();
        }
        else if(trackPlayer25.isPlaying()){
            trackPlayer25.stop();
        }
        else if(trackPlayer26.isPlaying()){
            trackPlayer26.stop();
        }
        // trackPlayer27 is never created
        else if(trackPlayer27 != null && trackPlayer27.isPlaying()){
            trackPlayer27.stop();
        }
        else if(trackPlayer28.isPlaying()){
            trackPlayer28.stop();
        }
        else if(trackPlayer29.isPlaying()){
            trackPlayer29.stop();
        }
        else if(trackPlayer30.isPlaying()){
            trackPlayer30.stop();
        }
        else if(trackPlayer31.isPlaying()){
            trackPlayer31.stop();
        }
        else if(trackPlayer32.isPlaying()){
            trackPlayer32.stop();
        }
        else if(trackPlayer33.isPlaying()){
            trackPlayer33.stop();
        }
        else if(trackPlayer34.isPlaying()){
            trackPlayer34.stop();
        }
        else if(trackPlayer35.isPlaying()){
            trackPlayer35.stop();
        }
        else if(trackPlayer36.isPlaying()){
            trackPlayer36.stop();
        }
        else if(trackPlayer37.isPlaying()){
            trackPlayer37.stop();
        }
        else if(trackPlayer38.isPlaying()){
            trackPlayer38.stop();
        }
        else if(trackPlayer39.isPlaying()){
            trackPlayer39.stop();
        }
        else if(trackPlayer40.isPlaying()){
            trackPlayer40.stop();
        }
        else if(trackPlayer41.isPlaying()){
            trackPlayer41.stop();
        }
        else if(trackPlayer42.isPlaying()){
            trackPlayer42.stop();
        }
        else if(trackPlayer43.isPlaying()){
            trackPlayer43.stop();
        }
        else if(trackPlayer44.isPlaying()){
            trackPlayer44.stop();
        }
        // Set last, still on the UI thread, so any call-method runnable already queued behind this
        // handler starts neither a track nor an ad. The worker itself keeps running until
        // onDestroy interrupts it.
        screen=false;
    }
    /**
     * Only forwards to the superclass. No player is paused, so audio carries on while the activity
     * is not visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Only forwards to the superclass; nothing restarts playback or brings it back in line with
     * the worker on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * The interrupt makes the worker's current or next sleep throw InterruptedException into its
     * single catch. As a result, at most one more call method can be posted before the sequence
     * ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the worker at its next step and frees every player that onCreate made.
        mThread.interrupt();
        // The array lists the players in playback order and leaves out number 27. release frees
        // each player's native resources, and after that the player cannot be started or stopped
        // again.
        for (MediaPlayer trackPlayer : new MediaPlayer[]{
                trackPlayer1, trackPlayer2, trackPlayer3, trackPlayer4, trackPlayer5, trackPlayer6, trackPlayer7, trackPlayer8,
                trackPlayer9, trackPlayer10, trackPlayer11, trackPlayer12, trackPlayer13, trackPlayer14, trackPlayer15, trackPlayer16,
                trackPlayer17, trackPlayer18, trackPlayer19, trackPlayer20, trackPlayer21, trackPlayer22, trackPlayer23, trackPlayer24,
                trackPlayer25, trackPlayer26, trackPlayer28, trackPlayer29, trackPlayer30, trackPlayer31, trackPlayer32, trackPlayer33,
                trackPlayer34, trackPlayer35, trackPlayer36, trackPlayer37, trackPlayer38, trackPlayer39, trackPlayer40, trackPlayer41,
                trackPlayer42, trackPlayer43, trackPlayer44}) {
            trackPlayer.release();
        }
    }
    /**
     * Shows an interstitial only if the placement named by interId is ready at this moment. There
     * is no waiting and no retry, so a placement that is not ready means this step simply has no
     * ad. The content type is compared with "SHOW_AD", ignoring case, before the cast, so other
     * content types are left alone. The activity is passed both as the context that shows the ad
     * and as the IShowAdListener.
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
     * Read by the initialize call in onCreate; like the two fields below, it is assigned when the
     * object is constructed, which is before onCreate runs.
     */
    boolean isTestMode = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    /**
     * Placement id used for both the readiness check and the content lookup in
     * requestNewInterstitial.
     */
    private String interId = "Interstitial_Android";
    /**
     * Nothing here reacts to an initialization error, and track playback does not depend on the
     * SDK's state.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {
    }
    /**
     * Ad start is ignored, so the playing track is not paused while an ad is shown.
     */
    @Override
    public void onAdStarted(String s) {
    }
    /**
     * Ad finish is ignored as well, so nothing resumes or advances playback when an ad closes;
     * only the worker's timing moves the sequence on.
     */
    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {
    }
    /**
     * Placement state changes are not tracked; requestNewInterstitial polls isReady at each step
     * instead.
     */
    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {
    }
    /**
     * Readiness is not acted on when it is reported; an ad can only appear at the next step that
     * calls requestNewInterstitial.
     */
    @Override
    public void onPlacementContentReady(String s, PlacementContent placementContent) {
    }
}
