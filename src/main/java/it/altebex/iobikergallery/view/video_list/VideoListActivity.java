/*
 * Video list screen: it binds the layout to a VideoListViewModel and a ToolbarViewModel, fills a
 * vertical RecyclerView through ItemVideoAdapter from the view model's item list, and opens
 * VideoFullscreenActivity when an item asks for fullscreen. Back presses arrive as events from the
 * toolbar view model and end in onBack, which finishes the activity. EventBus ConnectionEvents
 * show or dismiss a no-connection snackbar.
 */
package it.altebex.iobikergallery.view.video_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.iobikergallery.R;
import it.altebex.iobikergallery.databinding.ActivityVideoListBinding;
import it.altebex.iobikergallery.utils.DynamicUi;
import it.altebex.iobikergallery.utils.eventbus.ConnectionEvent;
import it.altebex.iobikergallery.view.CustomAppEventBusActivity;
import it.altebex.iobikergallery.viewmodel.VideoListViewModel;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarInjection;
import it.altebex.iobikergallery.viewmodel.toolbar.ToolbarViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class VideoListActivity extends CustomAppEventBusActivity implements VideoListNavigator {

    private ActivityVideoListBinding mBinding;

    private ToolbarViewModel mToolbarViewModel;
    private VideoListViewModel mVideoListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initDataBinding must run first because every later step reads mBinding or
        // a view model it assigns, and the adapter must be installed before subscribeToModel,
        // whose observer casts the list's adapter.
        getExtras();
        initDataBinding();
        setToolbar();
        setUpListOfItem(mBinding.listItem);
        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToModel(mVideoListViewModel);

    }

    private void getExtras() {

    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        // ViewModelProviders keeps one ToolbarViewModel per activity scope, so the factory (no
        // back button, white background, app name title) is used only on first creation, and a
        // recreated activity gets the existing instance.
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(false, R.color.white, getString(R.string.app_name))).get(ToolbarViewModel.class);
        mVideoListViewModel = ViewModelProviders.of(this).get(VideoListViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mVideoListViewModel);
        mBinding.setLifecycleOwner(this);
    }

    private void setToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        //removing default tittle
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // No up arrow; leaving the screen goes through the toolbar view model's onBack event
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void setUpListOfItem(RecyclerView recyclerOfItem) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ItemVideoAdapter itemVideoAdapter = new ItemVideoAdapter(this);
        recyclerOfItem.setAdapter(itemVideoAdapter);
        recyclerOfItem.setLayoutManager(layoutManager);
        // disabling recycler view scroll on nested scroll view
        recyclerOfItem.setNestedScrollingEnabled(false);
        recyclerOfItem.setItemAnimator(new DefaultItemAnimator());
    }

    private void subscribeToNavigationChanges(ToolbarViewModel toolbarViewModel) {
        toolbarViewModel.getOnBack().observe(this, event -> {
            if (event == null)
                return;
            Boolean isPressed = event.getContentIfNotHandled();
            // Only a non-null true content triggers onBack; a null event or content is ignored.
            if (isPressed != null && isPressed) {
                onBack();
            }
        });
    }

    private void subscribeToModel(VideoListViewModel videoListViewModel) {

        Observer<ArrayList> itemListObserver = (videoList) -> {
            ItemVideoAdapter adapter = (ItemVideoAdapter) mBinding.listItem.getAdapter();

            // A null or empty list clears the adapter by passing null.
            if (videoList == null || videoList.isEmpty()) {
                adapter.setItemList(null);
            } else {
                // Reads the current LiveData value, which during dispatch is the same list this
                // observer received.
                adapter.setItemList(videoListViewModel.getItemList().getValue());
                // The listener is reattached on each non-empty update; it skips null videos and
                // otherwise opens VideoFullscreenActivity with the video wrapped by Parceler under
                // "video" and show_fullscreen set to false.
                adapter.setOnFullscreenChangeListener((video) -> {
                    if (video != null) {
                        Intent intent = new Intent(VideoListActivity.this, VideoFullscreenActivity.class);
                        intent.putExtra("video", Parcels.wrap(video));
                        intent.putExtra("show_fullscreen", false);
                        startActivity(intent);
                    }
                });
            }
        };
        // Update the list when the data changes
        videoListViewModel.getItemList().observe(this, itemListObserver);
    }


    @Override
    public void onBack() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ConnectionEvent connectionEvent) {
        // mSnackbar is inherited; a lost connection stores a new snackbar in it, and a restored
        // one dismisses the last stored snackbar if there is one.
        if (!connectionEvent.isConnection()) {
            mSnackbar = DynamicUi.createSnackbar(this, R.color.colorPrimary, mBinding.coordinator, getString(R.string.no_connection));
        } else if (mSnackbar != null)
            mSnackbar.dismiss();
    }
}
