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
     * must keep the returned instance to dismiss it. loadingBg is a color resource id.
     */
    public static Snackbar createSnackbar(Context context, int loadingBg, CoordinatorLayout layout, String message){
        Snackbar mSnackbar;

        mSnackbar = Snackbar.make(layout, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(context, R.color.white));
        View sbView = mSnackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, loadingBg));
        mSnackbar.show();

        return mSnackbar;
    }
}
