/*
 * Base for stream handlers. Subclasses implement onListen, which gets arguments and an
 * EventSinkWrapper, and onCancel, which gets arguments.
 */
package unnamed;

public abstract class EventStreamHandler {
    public static final StreamHandlerCompanion Companion = new StreamHandlerCompanion();

    public abstract void onCancel(Object arguments);

    public abstract void onListen(Object arguments, EventSinkWrapper eventSink);
}
