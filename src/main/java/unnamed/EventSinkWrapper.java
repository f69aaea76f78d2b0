/*
 * Holds one EventSinkTarget, in the form EventStreamHandler.onListen receives as its sink
 * argument.
 */
package unnamed;

import codec.EventSinkTarget;

public final class EventSinkWrapper {
    public final EventSinkTarget eventSink;

    public EventSinkWrapper(EventSinkTarget eventSink) {
        this.eventSink = eventSink;
    }
}
