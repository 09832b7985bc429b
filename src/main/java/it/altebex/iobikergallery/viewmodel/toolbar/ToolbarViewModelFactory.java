/*
 * ViewModelProvider factory that keeps the toolbar settings and passes them to a new
 * ToolbarViewModel on each create call.
 */
package it.altebex.iobikergallery.viewmodel.toolbar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ToolbarViewModelFactory implements ViewModelProvider.Factory {
    private boolean showBack;
    private Integer backgroundColor;
    private String title;

    public ToolbarViewModelFactory(boolean showBack, Integer backgroundColor, String title) {
        this.showBack=showBack;
        this.backgroundColor = backgroundColor;
        this.title=title;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ToolbarViewModel or any of its supertypes, such as ViewModel;
        // any other class, for example VideoListViewModel, throws.
        if (modelClass.isAssignableFrom(ToolbarViewModel.class)) {
            //noinspection unchecked
            return (T) new ToolbarViewModel(showBack,backgroundColor,title);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
