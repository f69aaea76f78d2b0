/*
 * Throwable that carries a category, a message and details. getMessage returns its own message
 * field, since the superclass is built with no message.
 */
package unnamed;

public final class SuperwallError extends Throwable {
    public final String category;
    public final String details;
    public final String message;

    public SuperwallError(String category, String message, String details) {
        this.category = category;
        this.message = message;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
