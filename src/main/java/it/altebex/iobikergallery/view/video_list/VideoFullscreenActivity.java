/*
 * Plays one Video from the intent, starting in landscape. A toggle switches between immersive
 * landscape and portrait with the toolbar shown. onCreate runs in order: read the extras, inflate
 * the binding and toolbar view model, build the player and wire the toggle, set the toggle's
 * visibility, install the toolbar, then observe back events. setUpInit needs mVideo and the
 * inflated layout, and setUpFullscreenButton needs the container that setUpInit finds. The player
 * is paused in onPause and released in onDestroy. Connectivity events from the event bus show or
 * dismiss a no-connection snackbar.
 */
package it.altebex.iobikergallery.view.video_list;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.data.model.Video;
import it.altebex.iobikergallery.databinding.ActivityVideoFullscreenBinding;
import it.altebex.iobikergallery.utils.DynamicUi;
import it.altebex.iobikergallery.utils.Event;
import it.altebex.iobikergallery.utils.eventbus.ConnectionEvent;
import it.altebex.iobikergallery.view.CustomAppEventBusActivity;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarInjection;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class VideoFullscreenActivity extends CustomAppEventBusActivity implements VideoFullscreenNavigator {
    private ActivityVideoFullscreenBinding mBinding;
    /**
     * Holds the toggle state. It starts false even though onCreate forces landscape, so the first
     * press takes the immersive branch.
     */
    private boolean fullscreen = false;
    /**
     * Set from the show_fullscreen extra. false hides the toggle.
     */
    private boolean mShowFullscreen = false;
    private ToolbarViewModel mToolbarViewModel;

    private Video mVideo;
    private SimpleExoPlayer player;
    private PlayerView playerView;
    private FrameLayout fullscreenContainer;
    private ImageView fullscreenButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before the layout is set, so the first layout pass already happens in
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getExtras();
        initDataBinding();
        setUpInit();
        setUpFullscreenButton();
        setToolbar();

        subscribeToNavigationChanges(mToolbarViewModel);
    }

    private void getExtras(){
        // Expects the caller to have wrapped a Video with Parcels under the key video. setUpInit
        // reads its url.
        mVideo = Parcels.unwrap(getIntent().getParcelableExtra("video"));
        mShowFullscreen = getIntent().getBooleanExtra("show_fullscreen", false);
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_fullscreen);
        // ViewModelProviders scopes this view model to the activity, so it survives the
        // orientation changes made below.
        this.mToolbarViewModel =
                ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(
                        true,
                        R.color.white,
                        "")).get(ToolbarViewModel.class);
        mBinding.setToolbarViewModel(this.mToolbarViewModel);
        // Lets LiveData used in the layout update the views.
        mBinding.setLifecycleOwner(this);
    }



    private void setUpInit() {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        player = new SimpleExoPlayer.Builder(getApplicationContext()).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();

        playerView = findViewById(R.id.player);

        // Both the container and the icon are found inside the player's controller layout.
        // setUpFullscreenButton later shows or hides the container.
        fullscreenContainer = playerView.findViewById(R.id.exo_fullscreen_button);
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);

        fullscreenButton.setOnClickListener(v -> {
            if(fullscreen) {

                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open));

                // Clearing the flags undoes the immersive flags set by the other branch, which
                // brings back the status and navigation bars.
                getWindow().getDecorView().setSystemUiVisibility(0);

                if(getSupportActionBar() != null){
                    getSupportActionBar().show();
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Both branches set MATCH_PARENT, so the player's size is the same either way.
                // Only orientation, system bars and toolbar differ. The cast requires the
                // PlayerView's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height =  RelativeLayout.LayoutParams.MATCH_PARENT;
                playerView.setLayoutParams(params);

                fullscreen = false;
            }else{
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close));

                // With IMMERSIVE_STICKY, a swipe reveals the bars for a moment, and then they hide
                // again by themselves.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                if(getSupportActionBar() != null){
                    getSupportActionBar().hide();
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height =  RelativeLayout.LayoutParams.MATCH_PARENT;
                playerView.setLayoutParams(params);

                fullscreen = true;
            }

        });

        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), getApplicationContext().getString(R.string.app_name)));
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(mVideo.url));

        // Prepare the player with the source.
        player.prepare(videoSource);
        // Unlike the list rows, playback starts as soon as the media is ready.
        player.setPlayWhenReady(true);
    }

    private void setUpFullscreenButton(){
        if(mShowFullscreen){
            fullscreenContainer.setVisibility(View.VISIBLE);
        }else{
            fullscreenContainer.setVisibility(View.GONE);
        }
    }

    private void setToolbar(){
        // Runs after initDataBinding has inflated the toolbar. Once this is set,
        // getSupportActionBar is non-null, which the unguarded calls below rely on.
        setSupportActionBar(mBinding.toolbarLayout.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void subscribeToNavigationChanges(ToolbarViewModel viewModel) {
        viewModel.getOnBack().observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(@Nullable Event<Boolean> booleanEvent) {
                if (booleanEvent == null) {
                    return;
                }
                // getContentIfNotHandled returns the value only once. If the same Event is
                // delivered again, it yields null and does not call onBack a second time.
                Boolean shouldNavigate = booleanEvent.getContentIfNotHandled();
                if (shouldNavigate != null && shouldNavigate) {
                    onBack();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses but keeps the player and its position. Nothing here sets playWhenReady back, so
        // playback resumes only from the controls.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's codecs and network. The player cannot be used after this.
        player.release();
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ConnectionEvent event) {
        // A lost connection shows an indefinite snackbar held in mSnackbar. A restored connection
        // dismisses it. Each loss creates a new snackbar and overwrites the reference.
        if(!event.isConnection()) {
            mSnackbar = DynamicUi.createSnackbar(this, R.color.colorPrimary, mBinding.coordinator, getString(R.string.no_connection));
        } else if(mSnackbar != null){
            mSnackbar.dismiss();
        }
    }

    @Override
    public void onBack() {
        // Closes this screen and returns to the activity underneath.
        finish();
    }

}
