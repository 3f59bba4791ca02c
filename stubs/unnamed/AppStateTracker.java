// Stand-in for the ClearSale behaviour SDK's app state collector (SDK not served), under the name unnamed.AppStateTracker that its session manager uses.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Collects nothing, as the SDK switched off: no headers. */
public class AppStateTracker implements IdentifierStore {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void requestAdvertisingId() {
    }
}
