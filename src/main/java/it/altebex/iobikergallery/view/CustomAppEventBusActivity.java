package it.altebex.iobikergallery.view;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: receives EventBus events while it is started, and holds the
 * snackbar that its handlers show and dismiss.
 */
public abstract class CustomAppEventBusActivity extends AppCompatActivity {

    protected Snackbar mSnackbar;

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
