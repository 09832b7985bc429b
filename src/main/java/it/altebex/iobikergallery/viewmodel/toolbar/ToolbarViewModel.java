/*
 * Toolbar state for data binding: back visibility, title and resolved background color are set
 * once at construction, and each back click is published on onBack as a new Event.
 */
package it.altebex.iobikergallery.viewmodel.toolbar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.iobikergallery.App;
import it.altebex.iobikergallery.utils.Event;

public class ToolbarViewModel extends ViewModel {

    public final MutableLiveData<Event<Boolean>> onBack = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showBack = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public ToolbarViewModel(boolean showBack, Integer color, String toolbarTitle) {
        init(showBack, color, toolbarTitle);
    }

    private void init(boolean showBack, Integer color, String toolbarTitle) {
        this.showBack.setValue(showBack);
        // The title uses postValue, so it arrives after a main-thread dispatch, while showBack and
        // backgroundColor are set immediately.
        this.title.postValue(toolbarTitle);
        // The color is a resource id resolved through the application context; a null Integer
        // fails on unboxing.
        this.backgroundColor.setValue(ContextCompat.getColor(App.getInstance(), color));
    }

    public MutableLiveData<Event<Boolean>> getOnBack() {
        return onBack;
    }

    public void onClickBack() {
        onBack.setValue(new Event<>(true));
    }

}
