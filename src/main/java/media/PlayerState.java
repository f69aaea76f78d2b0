package media;

/**
 * A player state change, as PlayerListener receives it.
 */
public final class PlayerState {
}
