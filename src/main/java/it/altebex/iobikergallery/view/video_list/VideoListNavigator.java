/*
 * Back action of the video list screen; VideoListActivity finishes itself.
 */
package it.altebex.iobikergallery.view.video_list;

public interface VideoListNavigator{
    void onBack();
}
