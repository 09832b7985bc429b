/*
 * Checks the player screen. open starts the list, clicks the first item's fullscreen icon, and
 * starts VideoFullscreenActivity with the intent the list produced, so the tests get the same
 * Video extra the app passes. open stores the controller, binding and chosen URL in fields that
 * each test then reads. A test that opens twice must destroy the first controller in between.
 */
package it.altebex.iobikergallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import it.altebex.iobikergallery.databinding.ActivityVideoFullscreenBinding;
import it.altebex.iobikergallery.databinding.ActivityVideoListBinding;
import it.altebex.iobikergallery.view.video_list.VideoFullscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoFullscreenActivityTest {

    private ActivityController<VideoFullscreenActivity> controller;
    private ActivityVideoFullscreenBinding binding;
    private String url;

    /**
     * Opens the player screen as the user does, from the first item's fullscreen icon on the list;
     * true sets "show_fullscreen", null removes it, false keeps the list's own value.
     */
    private VideoFullscreenActivity open(Boolean showFullscreen) throws Exception {
        ActivityController<? extends Activity> list = Start.launch();
        ActivityVideoListBinding listBinding = DataBindingUtil.getBinding(content(list.get()));
        url = listBinding.getViewModel().getItemList().getValue().get(0).url;
        // The click records the started intent on the shadow instead of launching it, so
        // getNextStartedActivity returns it for a manual start.
        listBinding.listItem.getChildAt(0).findViewById(R.id.exo_fullscreen_icon).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused and stopped as it would be when the new screen covers it.
        list.pause().stop();
        // The list's intent already carries show_fullscreen as false, so false needs no change.
        if (showFullscreen == null) {
            intent.removeExtra("show_fullscreen");
        } else if (showFullscreen) {
            intent.putExtra("show_fullscreen", true);
        }
        controller = Robolectric.buildActivity(VideoFullscreenActivity.class, intent).setup();
        // Idling runs the work the activity posted during setup before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        binding = DataBindingUtil.getBinding(content(controller.get()));
        return controller.get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View fullscreenButton() {
        // The button is looked up inside the PlayerView, whose controller layout holds it.
        return binding.player.findViewById(R.id.exo_fullscreen_button);
    }

    @Test
    public void playsTheChosenVideoAtOnceInLandscape() throws Exception {
        // Opened with show_fullscreen false, the screen asks for landscape and plays the passed
        // URL at once. It shows the back icons with an empty title and hides the fullscreen
        // button.
        VideoFullscreenActivity activity = open(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Player player = binding.player.getPlayer();
        assertEquals(url, player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, binding.toolbarLayout.iconsLeft.getVisibility());
        assertEquals("", binding.toolbarLayout.title.getText().toString());
        assertEquals(View.GONE, fullscreenButton().getVisibility());
    }

    @Test
    public void fullscreenButtonShowsOnlyWhenAsked() throws Exception {
        open(null);
        assertEquals(View.GONE, fullscreenButton().getVisibility());
        // The first screen is destroyed before reopening, because open replaces controller and
        // binding.
        controller.pause().stop().destroy();
        open(true);
        assertEquals(View.VISIBLE, fullscreenButton().getVisibility());
    }

    @Test
    public void fullscreenIconSwitchesBetweenImmersiveLandscapeAndPortrait() throws Exception {
        // Each click flips the state. The first sets the close icon, landscape,
        // SYSTEM_UI_FLAG_FULLSCREEN and a hidden action bar; the second restores the open icon,
        // portrait, zero UI flags and the action bar.
        AppCompatActivity activity = open(true);
        ImageView icon = binding.player.findViewById(R.id.exo_fullscreen_icon);

        icon.performClick();
        assertEquals(R.drawable.ic_fullscreen_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertFalse(activity.getSupportActionBar().isShowing());

        icon.performClick();
        assertEquals(R.drawable.ic_fullscreen_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void backIconFinishesTheScreen() throws Exception {
        VideoFullscreenActivity activity = open(false);
        binding.toolbarLayout.back.performClick();
        // Idling runs any work the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarShowsOnThePlayerScreenWhileTheNetworkIsLost() throws Exception {
        VideoFullscreenActivity activity = open(false);
        // The helpers come from the list test, so both screens must show the same no_connection
        // snackbar on their coordinator.
        VideoListActivityTest.setNetwork(activity, false);
        VideoListActivityTest.assertSnackbarShown(binding.coordinator);
        VideoListActivityTest.setNetwork(activity, true);
        // Once the network is back, the snackbar's text view is gone from the coordinator.
        assertNull(binding.coordinator.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void pausingPausesThePlayerAndLeavingReleasesIt() throws Exception {
        open(false);
        SimpleExoPlayer player = (SimpleExoPlayer) binding.player.getPlayer();
        controller.pause();
        // Pausing only stops playback: the playback thread stays alive, so the player is not
        // released until stop and destroy. After that, its thread must end within the 5 s join.
        assertFalse(player.getPlayWhenReady());
        Thread playback = player.getPlaybackLooper().getThread();
        assertTrue(playback.isAlive());
        controller.stop().destroy();
        playback.join(5000);
        assertFalse(playback.isAlive());
    }
}
