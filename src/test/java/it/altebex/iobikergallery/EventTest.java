/*
 * Checks that an Event hands its content to the first getContentIfNotHandled call only, and null
 * to every call after it.
 */
package it.altebex.iobikergallery;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.altebex.iobikergallery.utils.Event;

import org.junit.Test;

public class EventTest {

    @Test
    public void contentIsHandedOutOnce() {
        Event<Boolean> back = new Event<>(true);
        assertTrue(back.getContentIfNotHandled());
        assertNull(back.getContentIfNotHandled());
        assertNull(back.getContentIfNotHandled());
    }
}
