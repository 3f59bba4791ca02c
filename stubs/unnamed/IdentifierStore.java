// Stand-in for the ClearSale behaviour SDK's identifier store interface (SDK not served), under the name unnamed.IdentifierStore that its classes use.
package unnamed;

import java.util.Map;

/**
 * One source of device identifiers for the session's collection: the session manager starts every
 * store it holds; a store reports what it holds as headers.
 */
public interface IdentifierStore {
    Map<String, String> getHeaders();

    void requestAdvertisingId();

    /** Starting a store asks it for its identifier. */
    default void start() {
        requestAdvertisingId();
    }
}
