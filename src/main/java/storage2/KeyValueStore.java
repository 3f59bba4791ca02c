package storage2;

/**
 * Key-value storage for long values.
 */
public interface KeyValueStore {

    /**
     * Returns fallback when the key has no stored value.
     */
    long getLong(String key, long fallback);

    void putLong(String key, long value);

    void clear();
}
