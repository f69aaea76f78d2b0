// Stand-in for the host's reply to a message sent on a channel.
package codec;

public interface Reply<T> {

    void reply(T reply);
}
