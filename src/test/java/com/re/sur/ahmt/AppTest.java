/*
 * Robolectric tests that start the app through its manifest launcher, as Start.launch does, then
 * tap list rows and check each screen the taps open. The chain tap, controller and open turns a
 * row into a started intent, checks that the manifest registers its target, and builds that
 * activity through setup. Checks on playback, release and data sources go through
 * ShadowMediaPlayer, and ad checks read the latest ShadowToast. The media length set in the
 * @Before method is shared static state that every test relies on. The Play All tests also drive a
 * background worker, mThread, and must interrupt it when they finish.
 */
package com.re.sur.ahmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Each job of the app, started from the launcher as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * ShowAdPlacementContent.show builds its toast as "Ad: " plus the placement id, so matching
     * this text proves that the Interstitial_Android placement was shown.
     */
    private static final String AD = "Ad: Interstitial_Android";

    /**
     * Runs before each test, so every player reports a 1000 ms length and no preparation delay
     * unless a test overrides it.
     */
    @Before
    public void tracksLastOneSecond() {
        // The host's setup: ShadowMediaPlayer plays a track only once told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void theLauncherListsTheHymnsEachWithTheImage() throws Exception {
        // Checking the type ties the manifest's launcher entry to class men.
        Activity launcher = Start.launch();
        assertTrue(launcher instanceof men);
        List<String> titles = Start.titles(launcher);
        // There are 45 rows: row 0 is "Play All" and rows 1 to 44 are hymns.
        assertEquals(45, titles.size());
        assertEquals("Play All", titles.get(0));
        assertEquals("Jesus what a friend", titles.get(8));
        assertEquals("When morning guides the skies", titles.get(44));
        ListView list = launcher.findViewById(R.id.list);
        for (int row = 0; row < titles.size(); row++) {
            // Passing a null convertView makes the adapter build a fresh row each time, so each
            // row's image is checked on its own.
            ImageView image = list.getAdapter().getView(row, null, list).findViewById(R.id.beta);
            // getCreatedFromResId gives the resource that the drawable was inflated from.
            assertEquals(R.drawable.id, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowOpensItsRegisteredScreen() throws Exception {
        assertEquals(PlayAll.class.getName(), tap(0).getComponent().getClassName());
        assertEquals(JesusFriend.class.getName(), tap(8).getComponent().getClassName());
    }

    @Test
    public void aHymnScreenPlaysItsTrackAndShowsItsTextAt20sp() throws Exception {
        // Because open returns the activity after setup has run create, start and resume, playback
        // begun in those callbacks is already visible.
        Ineed screen = (Ineed) open(1);
        assertTrue(screen.mp.isPlaying());
        assertEquals(track(R.raw.i_need_thee_every_hour), shadowOf(screen.mp).getDataSource());
        TextView lyrics = screen.findViewById(R.id.msg);
        assertEquals("I need Thee every hour\n", lyrics.getText().toString());
        // The 0.01 px tolerance absorbs float rounding in the sp-to-px conversion.
        assertEquals(sp(20), lyrics.getTextSize(), 0.01f);
    }

    @Test
    public void theMenuSetsTheTextFrom15To22sp() throws Exception {
        assertTextSizes(open(1));
    }

    @Test
    public void theAdShowsWhenTheTrackEndsAndNotBefore() throws Exception {
        open(1);
        assertNull(ShadowToast.getLatestToast());
        // With the 1000 ms track from the @Before method, advancing the main looper by 1100 ms
        // reaches the track's completion, and the ad toast is expected there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(AD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromAHymnReleasesItsPlayer() throws Exception {
        Activity screen = open(31);
        assertTrue(screen instanceof Sweet);
        // Reflection finds the player without the test needing the field's name.
        MediaPlayer player = player(screen);
        assertTrue(player.isPlaying());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // END is the state the shadow enters once the player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playAllPlaysTheFirstTrackThenTheNextAfterItsLengthPlusFiveSeconds() throws Exception {
        // Shortens tracks to 100 ms, so both steps fit inside the waits below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Only create runs here, not setup as in open, and the steps come from mThread rather than
        // the main thread.
        PlayAll playAll = Robolectric.buildActivity(PlayAll.class, tap(0)).create().get();
        try {
            assertEquals("start", title(playAll));
            long started = System.nanoTime();
            // The first step's title has a leading space and the second's has none, which is how
            // the two steps are told apart.
            waitFor(() -> " I need Thee".equals(title(playAll)), 3000);
            assertTrue(playAll.trackPlayer1.isPlaying());
            assertFalse(playAll.trackPlayer2.isPlaying());
            assertNull(ShadowToast.getLatestToast());

            waitFor(() -> "I need Thee".equals(title(playAll)), 9000);
            // Real time is checked, because the worker waits on the wall clock rather than on the
            // looper's clock.
            assertTrue(System.nanoTime() - started >= 5_000_000_000L);
            assertFalse(playAll.trackPlayer1.isPlaying());
            assertTrue(playAll.trackPlayer2.isPlaying());
            assertEquals(AD, ShadowToast.getTextOfLatestToast());

            // The last eight steps play eight different hymns, in the list's order.
            MediaPlayer[] lastSteps = {playAll.trackPlayer37, playAll.trackPlayer38, playAll.trackPlayer39,
                    playAll.trackPlayer40, playAll.trackPlayer41, playAll.trackPlayer42, playAll.trackPlayer43,
                    playAll.trackPlayer44};
            int[] tracks = {R.raw.this_is_my_fathers_world, R.raw.tis_so_sweet_to_trust_in_jesus,
                    R.raw.to_god_be_the_glory, R.raw.trust_and_obey, R.raw.turn_your_eyes_upon_jesus,
                    R.raw.victory_in_jesus, R.raw.we_come_o_christ, R.raw.what_a_friend_we_have_in_jesus};
            for (int i = 0; i < tracks.length; i++) {
                assertEquals(track(tracks[i]), shadowOf(lastSteps[i]).getDataSource());
            }
        } finally {
            // Interrupting in finally stops the worker even when an assertion fails, so it cannot
            // run into later tests.
            playAll.mThread.interrupt();
        }
    }

    @Test
    public void leavingPlayAllEndsTheWorkerAndFreesItsPlayers() throws Exception {
        ActivityController<? extends Activity> controller = controller(0);
        PlayAll playAll = (PlayAll) controller.get();
        try {
            waitFor(() -> playAll.trackPlayer1.isPlaying(), 3000);
            // Drives the lifecycle to its end; the join then allows the worker up to 2 s to exit.
            controller.pause().stop().destroy();
            playAll.mThread.join(2000);
            assertFalse(playAll.mThread.isAlive());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playAll.trackPlayer1).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playAll.trackPlayer44).getState());
        } finally {
            playAll.mThread.interrupt();
        }
    }

    @Test
    public void backFromPlayAllStopsTheTrackAndLaterSteps() throws Exception {
        PlayAll playAll = (PlayAll) open(0);
        try {
            waitFor(() -> playAll.trackPlayer1.isPlaying(), 3000);
            playAll.onBackPressed();
            assertTrue(playAll.isFinishing());
            assertFalse(playAll.trackPlayer1.isPlaying());

            // Calls the next step by hand after back, as a late worker step would; idle runs
            // anything it posts, and the unchanged title shows the step did nothing.
            playAll.callB();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(playAll.trackPlayer2.isPlaying());
            assertEquals(" I need Thee", title(playAll));
        } finally {
            playAll.mThread.interrupt();
        }
    }

    /** Every row opens a registered screen; every hymn plays its own track and shows its own title. */
    @Test
    public void everyRowOpensItsOwnScreen() throws Exception {
        Map<String, String> assetOfTitle = new HashMap<>();
        // Listing "" gives the asset root; each .txt asset's trimmed text is used as a key to find
        // the file that holds that title.
        for (String asset : RuntimeEnvironment.getApplication().getAssets().list("")) {
            if (asset.endsWith(".txt")) {
                assetOfTitle.put(read(asset).trim(), asset);
            }
        }
        List<String> titles = Start.titles(Start.launch());
        ((PlayAll) open(0)).mThread.interrupt();
        for (int row = 1; row < titles.size(); row++) {
            String title = titles.get(row);
            ActivityController<? extends Activity> controller = controller(row);
            Activity screen = controller.get();
            String asset = assetOfTitle.get(title);
            assertNotNull(title, asset);
            // The asset's base name must match a raw resource; getIdentifier returns 0 when none
            // does, and the data source check then fails.
            int raw = screen.getResources().getIdentifier(asset.replace(".txt", ""), "raw", screen.getPackageName());
            MediaPlayer player = player(screen);
            assertTrue(title, player.isPlaying());
            assertEquals(title, track(raw), shadowOf(player).getDataSource());
            TextView lyrics = screen.findViewById(R.id.msg);
            assertEquals(title + "\n", lyrics.getText().toString());
            assertEquals(title, sp(20), lyrics.getTextSize(), 0.01f);
            assertTextSizes(screen);

            // Clears toasts from earlier rows, so the toast found after idling must come from this
            // screen.
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(title, AD, ShadowToast.getTextOfLatestToast());

            // Rotating frees the old player; only the new screen's player plays.
            controller.recreate();
            // recreate destroys the old instance before building a new one, so the old player must
            // already be released here.
            assertEquals(title, ShadowMediaPlayer.State.END, shadowOf(player).getState());
            screen = controller.get();
            player = player(screen);
            assertTrue(title, player.isPlaying());
            screen.onBackPressed();
            assertEquals(title, ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /** Taps a row of the launcher's list; the screen it starts must be registered in the manifest. */
    private static Intent tap(int row) throws Exception {
        // Each tap starts a new launcher, so intents from earlier taps cannot be picked up.
        Activity launcher = Start.launch();
        ListView list = launcher.findViewById(R.id.list);
        // A null view is passed; the row number serves as both position and id.
        list.performItemClick(null, row, row);
        // getNextStartedActivity removes the intent it returns, so each call sees only newer
        // starts.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("row " + row + " opened nothing", started);
        // resolveActivity returns null when the manifest has no entry for the component.
        assertNotNull("not registered: " + started.getComponent(),
                launcher.getPackageManager().resolveActivity(started, 0));
        return started;
    }

    private static Activity open(int row) throws Exception {
        return controller(row).get();
    }

    private static ActivityController<? extends Activity> controller(int row) throws Exception {
        Intent intent = tap(row);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The options menu that the screen makes: its eight items set the text to 15 ... 22 sp. */
    private static void assertTextSizes(Activity screen) {
        TextView lyrics = screen.findViewById(R.id.msg);
        // The PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(screen, lyrics).getMenu();
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertEquals(8, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            // Item i sets size 15 + i, so item 0 is "15" and item 7 is "22".
            int size = 15 + i;
            assertEquals(String.valueOf(size), menu.getItem(i).getTitle().toString());
            assertTrue(screen.onOptionsItemSelected(menu.getItem(i)));
            // The screen's class name goes into the failure message to show which screen failed.
            assertEquals(screen.getClass().getSimpleName(), sp(size), lyrics.getTextSize(), 0.01f);
        }
    }

    private static MediaPlayer player(Activity screen) throws IllegalAccessException {
        // Returns the first field typed exactly MediaPlayer, looking only at fields declared by
        // the concrete class and not its superclasses.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                field.setAccessible(true);
                return (MediaPlayer) field.get(screen);
            }
        }
        throw new AssertionError("no player in " + screen);
    }

    private static DataSource track(int raw) {
        // The raw id is appended in decimal after the package, which is the URI form the screens
        // are expected to pass to the player.
        return DataSource.toDataSource("android.resource://com.re.sur.ahmt/" + raw);
    }

    private static float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static String title(PlayAll playAll) {
        return ((TextView) playAll.findViewById(R.id.tit)).getText().toString();
    }

    private static String read(String asset) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper's posted steps until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline is wall-clock time, and each round idles the looper before checking the
        // condition.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep leaves real time for the worker thread to reach its next step.
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
