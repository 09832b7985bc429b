package it.altebex.iobikergallery.utils;

/**
 * An event wrapper that only delivers the event once.
 *
 */
public class Event<T> {

    private T content;


    private boolean hasBeenHandled = false;

    public Event(){

    }

    public Event(T content) {
        this.content = content;
    }

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    private void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }

    /**
     * The first call returns the content and marks it handled. Every later call returns null,
     * because the second call drops the content.
     */
    public T getContentIfNotHandled() {
        if (getHasBeenHandled()) {
            content = null;
            return content;
        } else {
            setHasBeenHandled(true);
            return content;
        }
    }

    public T peekContent() { // only when the content doesn't need to be handled
        return content;
    }
}
