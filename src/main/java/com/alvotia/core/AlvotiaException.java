package com.alvotia.core;

/**
 * {@link Exception} that may be thrown or caught for any invalid behaviour.
 * <p>
 * Whether a {@link Throwable} is fatal is decided by {@link #isFatal(Throwable)}.
 * <p>
 * Any {@link Throwable} can be described as a single printable line by
 * {@link #describeThrowable(Throwable)}.
 */
public class AlvotiaException extends Exception {

    private static final long VERSION_ID = 7852792954976249038L;

    public AlvotiaException() {
        super();
    }

    public AlvotiaException(String detailMessage) {
        super(detailMessage);
    }

    public AlvotiaException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AlvotiaException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Describe the {@link Throwable} message in a single printable sentence, using its message if
     * present, otherwise describing its cause.
     */
    public static String describeThrowable(Throwable cause) {
        if (cause != null) {
            if (cause.getMessage() != null) {
                return cause.getClass().getSimpleName() + ": " + cause.getMessage();
            } else if (cause.getCause() != null) {
                return cause.getClass().getSimpleName() + ": Cause: " + describeThrowable(cause.getCause());
            }
        }
        return cause + "";
    }

    /**
     * Check whether the given {@link Throwable} is fatal.
     *
     * @return {@code true} if it is a {@link CoreException} or not an {@link AlvotiaException}.
     */
    public static boolean isFatal(Throwable throwable) {
        // A null throwable is treated as fatal, because it is not an instance of
        // AlvotiaException.
        return (throwable instanceof CoreException) || !(throwable instanceof AlvotiaException);
    }

    public String toDisplayString() {
        return describeThrowable(this);
    }
}
