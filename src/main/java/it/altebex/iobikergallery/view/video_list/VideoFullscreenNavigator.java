/*
 * A single callback that an activity implements to handle back navigation.
 */
package it.altebex.iobikergallery.view.video_list;

public interface VideoFullscreenNavigator {
    void onBack();
}
