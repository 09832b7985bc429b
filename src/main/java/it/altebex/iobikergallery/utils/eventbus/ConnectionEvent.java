package it.altebex.iobikergallery.utils.eventbus;

/**
 * Posted on EventBus when the device's network is lost or comes back.
 */
public class ConnectionEvent {

    private final boolean connection;

    public ConnectionEvent(boolean connection) {
        this.connection = connection;
    }

    public boolean isConnection() {
        return connection;
    }
}
