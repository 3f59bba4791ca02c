package chat.callbacks;

/**
 * Parameters used when fetching the changelog.
 */
public interface ChangeLogParams {
    /**
     * Exposes a changelog token with its expiry time, plus clear().
     */
    String getToken();

    long getExpiresAt();

    void clear();
}
