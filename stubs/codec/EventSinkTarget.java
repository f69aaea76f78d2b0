// Stand-in for the host's event sink; nothing here calls it.
package codec;

public interface EventSinkTarget {
}
