/*
 * Finishes a reply text; the builder itself keeps the appended characters, so repeated calls
 * accumulate.
 */
package text;

public final class ChannelReplies {

    /**
     * Appends the value and the closing character, and returns the whole text.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
