/*
 * Holds the video list state; the constructor builds a fixed list of four Video entries, publishes
 * it on itemList and sets listEmpty to false. The activity observes getItemList to fill its
 * adapter.
 */
package it.altebex.iobikergallery.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.iobikergallery.data.model.Video;

import java.util.ArrayList;

public class VideoListViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<Video>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();

    public VideoListViewModel() {
        init();
    }


    private void init() {
        //TODO mock data here
        populateList();
    }

    private void populateList() {
        ArrayList<Video> itemList = new ArrayList<>();
        itemList.add(new Video(1, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"));
        itemList.add(new Video(2, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"));
        itemList.add(new Video(3, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4"));
        itemList.add(new Video(4, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerFun.mp4"));

        // postValue delivers on the main thread later, so right after construction getValue can
        // still be null; observers get the list once it is dispatched.
        listEmpty.postValue(false);
        this.itemList.postValue(new ArrayList<Video>(itemList));
    }

    public MutableLiveData<ArrayList<Video>> getItemList() {
        return itemList;
    }
}
