/*
 * Per-item view model built from one Video, which the constructor hands to setItem.
 */
package it.altebex.iobikergallery.viewmodel;

import androidx.lifecycle.ViewModel;

import it.altebex.iobikergallery.data.model.Video;

public class ItemVideoViewModel extends ViewModel {

    public ItemVideoViewModel(Video video) {
        setItem(video);
    }

    public void setItem(Video video) {

    }
}
