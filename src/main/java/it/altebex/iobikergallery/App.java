package it.altebex.iobikergallery;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

import it.altebex.iobikergallery.utils.eventbus.ConnectionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The application. It watches the device's default network and posts a ConnectionEvent when the
 * network is lost or comes back.
 */
public class App extends Application {

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new ConnectionEvent(true));
            }

            @Override
            public void onLost(Network network) {
                EventBus.getDefault().post(new ConnectionEvent(false));
            }
        });
    }
}
