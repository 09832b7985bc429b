/*
 * Feeds a list of Video items into a RecyclerView. Each row is a data-bound list_item_video layout
 * whose PlayerView gets its own ExoPlayer for the video URL, loaded but paused. setItemList swaps
 * the whole list and redraws it. onCreateViewHolder inflates a binding into the inner holder, and
 * onBindViewHolder passes the Video at that position to the holder's bind. The click lambda reads
 * the outer listener field when the click happens, so a listener set after binding still receives
 * clicks.
 */
package it.altebex.iobikergallery.view.video_list;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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

import it.altebex.iobikergallery.App;
import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.data.model.Video;
import it.altebex.iobikergallery.databinding.ListItemVideoBinding;
import it.altebex.iobikergallery.viewmodel.ItemVideoViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Shows each video in a list item using a {@link PlayerView}. The fullscreen button
 * notifies the {@link OnFullscreenChangeListener} with the clicked video.
 */
public class ItemVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount works before setItemList. setItemList may
     * store null, which getItemCount maps to 0.
     */
    private List<Video> mItemList;
    /**
     * Handed to each holder when it is created.
     */
    private LifecycleOwner lifecycleOwner;

    public OnFullscreenChangeListener mOnFullscreenChangeListener;

    public ItemVideoAdapter(LifecycleOwner lifecycleOwner) {
        mItemList = Collections.emptyList();
        this.lifecycleOwner = lifecycleOwner;
    }



    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ListItemVideoBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_video, parent, false);
        return new ItemVideoAdapterViewHolder(itemBinding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // viewType.
        final Video item = mItemList.get(position);
        ((ItemVideoAdapterViewHolder) holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    public void setItemList(List<Video> itemList) {
        mItemList = itemList;
        // Every visible row is rebound, so each visible holder releases its player and builds a
        // new one.
        notifyDataSetChanged();
    }

    public class ItemVideoAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemVideoBinding mItemBinding;

        private SimpleExoPlayer player;
        private PlayerView playerView;
        private ImageView fullscreenButton;
        private LifecycleOwner lifecycleOwner;

        public ItemVideoAdapterViewHolder(ListItemVideoBinding itemBinding, LifecycleOwner lifecycleOwner) {
            super(itemBinding.getRoot());
            this.mItemBinding = itemBinding;
            this.lifecycleOwner = lifecycleOwner;

        }

        /**
         * Every bind releases the holder's previous SimpleExoPlayer, then creates a new one and
         * attaches it to the item's PlayerView.
         */
        public void bind(Video video) {
            // A fresh view model is created per bind. Its setter schedules no rebind, which is why
            // executePendingBindings is called at the end.
            mItemBinding.setViewModel(new ItemVideoViewModel(video));

            BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            ExoTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            TrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);

            // Releasing first frees the old player's decoders and network connection when a
            // recycled row is bound to another video.
            if (player != null) player.release();
            // Built with the application context, so the player holds no reference to the
            // activity.
            player = new SimpleExoPlayer.Builder(App.getInstance().getApplicationContext()).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();

            playerView = mItemBinding.player;
            // The icon lives inside the player's controller layout, so it is searched for within
            // playerView.
            fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);
            // The lambda captures this bind's video, so after the row is recycled it reports the
            // newly bound item.
            fullscreenButton.setOnClickListener(v -> {
                if (mOnFullscreenChangeListener != null) mOnFullscreenChangeListener.onFullscreenChanged(video);
            });
            playerView.setPlayer(player);
            // The video scales to the view's height, and its width follows the aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(App.getInstance().getApplicationContext(), Util.getUserAgent(App.getInstance().getApplicationContext(), App.getInstance().getApplicationContext().getString(R.string.app_name)));

            MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(video.url));

            // Prepare the player with the source.
            player.prepare(videoSource);
            // Rows load the media but do not start it. Playback begins only when the user presses
            // play.
            player.setPlayWhenReady(false);
            // Applies pending binding work at once, so the row is complete before RecyclerView
            // measures it.
            mItemBinding.executePendingBindings();
        }
    }

    public void setOnFullscreenChangeListener(OnFullscreenChangeListener listener) {
        mOnFullscreenChangeListener = listener;
    }

    public interface OnFullscreenChangeListener {
        void onFullscreenChanged(Video video);
    }
}
