package notificationresources;

/**
 * Data binding variable ids of the notification settings bindings; NONE (0) stands for all
 * variables.
 */
public final class BR {
    private BR() {
    }

    public static final int NONE = 0;
}
