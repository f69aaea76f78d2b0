package instances;

/**
 * An instance that MessageCodec sends as its hash code and finds again in its registry.
 */
public class InstanceHandle {
}
