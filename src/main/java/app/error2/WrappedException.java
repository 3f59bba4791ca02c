/*
 * Unchecked exception that stores its own message and cause and returns them from getMessage and
 * getCause. Neither value is handed to the RuntimeException constructor.
 */
package app.error2;

public class WrappedException extends RuntimeException {
    private final String message;
    private final Throwable cause;

    public WrappedException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
