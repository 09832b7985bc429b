package it.altebex.iobikergallery.utils;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import it.altebex.iobikergallery.R;

public class DynamicUi {



    /**
     * Builds, colors and shows an indefinite snackbar, which never hides by itself. The caller
     * must keep the returned instance to dismiss it. backgroundColor is a color resource id.
     */
    public static Snackbar createSnackbar(Context context, int backgroundColor, CoordinatorLayout layout, String message){
        Snackbar snackbar;

        snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(context, R.color.white));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        snackbar.show();

        return snackbar;
    }
}
