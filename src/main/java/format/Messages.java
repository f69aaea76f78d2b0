/*
 * Joins a prefix and a value's text; a null value appears as null.
 */
package format;

public final class Messages {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
