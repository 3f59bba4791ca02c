// Stand-in for the ClearSale behaviour SDK's session timeout collector (SDK not served), under the name unnamed.SessionTimeoutTracker that its session manager uses.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** Collects nothing, as the SDK switched off: no headers. */
public class SessionTimeoutTracker implements IdentifierStore {
    public final Context context;

    public SessionTimeoutTracker(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void requestAdvertisingId() {
    }
}
