/*
 * Checks the list screen started through Start.launch. A fresh activity is launched before each
 * test and destroyed after it, and the binding and the view model's item list are kept in fields
 * for the tests. setNetwork and assertSnackbarShown are static so that the player screen's test
 * can reuse them.
 */
package it.altebex.iobikergallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import it.altebex.iobikergallery.data.model.Video;
import it.altebex.iobikergallery.databinding.ActivityVideoListBinding;
import it.altebex.iobikergallery.view.video_list.VideoFullscreenActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ActivityVideoListBinding binding;
    private List<Video> videos;

    @Before
    public void launch() throws Exception {
        controller = Start.launch();
        activity = controller.get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // videos is the value the view model's LiveData holds, read once after launch.
        videos = binding.getViewModel().getItemList().getValue();
    }

    @After
    public void close() {
        // Each test's activity is taken through pause, stop and destroy, so the next test starts
        // on a new one.
        controller.pause().stop().destroy();
    }

    @Test
    public void showsToolbarAndEachVideoInItsOwnPausedPlayer() {
        // The list screen shows the app name, hides the back icons, paints the toolbar white and
        // hides the progress layout once loading is done.
        assertEquals(activity.getString(R.string.app_name), binding.toolbarLayout.title.getText().toString());
        assertEquals(View.GONE, binding.toolbarLayout.iconsLeft.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((ColorDrawable) binding.toolbarLayout.toolbar.getBackground()).getColor());
        assertEquals(View.GONE, binding.progressLayout.getRoot().getVisibility());

        RecyclerView list = binding.listItem;
        assertEquals(4, videos.size());
        // All 4 videos are attached as children, so every item can be inspected.
        assertEquals(4, list.getChildCount());
        Set<Player> players = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            Player player = ((PlayerView) list.getChildAt(i).findViewById(R.id.player)).getPlayer();
            assertEquals(videos.get(i).url, player.getCurrentMediaItem().playbackProperties.uri.toString());
            assertFalse(player.getPlayWhenReady());
            players.add(player);
        }
        // Each item is checked in order against its video's URL and must be paused; a set of size
        // 4 shows that no two items share a player.
        assertEquals(4, players.size());
    }

    @Test
    public void refreshingTheListReleasesThePlayersOfTheLastBind() throws Exception {
        RecyclerView list = binding.listItem;
        Thread playback = ((SimpleExoPlayer) ((PlayerView) list.getChildAt(0).findViewById(R.id.player))
                .getPlayer()).getPlaybackLooper().getThread();
        // Setting a new list with the same videos makes the list bind again. After the idle, the
        // first item's old playback thread must end within 5 s, so the earlier players were
        // released.
        binding.getViewModel().getItemList().setValue(new ArrayList<>(videos));
        shadowOf(Looper.getMainLooper()).idle();
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void progressLayoutFollowsLoading() {
        // Each change of loading needs an idle before the binding's update reaches the progress
        // layout's visibility.
        binding.getViewModel().loading.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressLayout.getRoot().getVisibility());
        binding.getViewModel().loading.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.progressLayout.getRoot().getVisibility());
    }

    @Test
    public void fullscreenIconStartsThePlayerScreenWithThatVideo() {
        binding.listItem.getChildAt(1).findViewById(R.id.exo_fullscreen_icon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoFullscreenActivity.class.getName(), started.getComponent().getClassName());
        // With a default of true, the assert passes only when the list puts show_fullscreen in as
        // false.
        assertFalse(started.getBooleanExtra("show_fullscreen", true));

        // The intent is written to a Parcel and read back, as the system would do when delivering
        // it, so the Parceler-wrapped Video is really unwrapped from a copy.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Video video = Parcels.unwrap(Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("video"));
        // The second item was clicked, so id and url must match videos.get(1).
        assertEquals(videos.get(1).id, video.id);
        assertEquals(videos.get(1).url, video.url);
    }

    /** Changes the device's network as the system does: its state, then the callbacks. */
    static void setNetwork(Context context, boolean connected) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        // The network is read before its info changes, so the lost and available callbacks report
        // the same network object.
        Network network = manager.getActiveNetwork();
        shadow.setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
        // These include the default-network callback that App registered, which posts the
        // ConnectionEvent the screen reacts to.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        // Running the main looper for a second lets posted work and the snackbar's show or hide
        // animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Asserts that the no_connection snackbar shows on the coordinator. */
    static void assertSnackbarShown(CoordinatorLayout coordinator) {
        TextView text = coordinator.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(coordinator.getContext().getString(R.string.no_connection), text.getText().toString());
        // The text's grandparent is the snackbar's own layout, which carries the background
        // colour.
        View snackbar = (View) text.getParent().getParent();
        assertEquals(ContextCompat.getColor(coordinator.getContext(), R.color.colorPrimary),
                ((ColorDrawable) snackbar.getBackground()).getColor());
    }

    @Test
    public void snackbarShowsWhileTheNetworkIsLost() {
        // Losing the network shows the snackbar. Getting it back dismisses it, so its text view is
        // no longer in the coordinator.
        setNetwork(activity, false);
        assertSnackbarShown(binding.coordinator);
        setNetwork(activity, true);
        assertNull(binding.coordinator.findViewById(com.google.android.material.R.id.snackbar_text));
    }
}
