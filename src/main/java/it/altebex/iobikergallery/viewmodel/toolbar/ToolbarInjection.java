/*
 * Builds a ToolbarViewModelFactory, passing back visibility, color resource and title through
 * unchanged.
 */
package it.altebex.iobikergallery.viewmodel.toolbar;

public class ToolbarInjection {

    public static ToolbarViewModelFactory provideViewModelFactory(boolean showBack, Integer color, String toolbarTitle) {
        return new ToolbarViewModelFactory(showBack,color,toolbarTitle);
    }
}
