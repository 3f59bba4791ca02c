package resource;

/**
 * Unchecked Error with no message; callers are not forced to catch it.
 */
public class ResourceError extends Error {
    /**
     * Constructs an {@code ResourceError} with no detailed message.
     */
    public ResourceError() {
        super();
    }
}
