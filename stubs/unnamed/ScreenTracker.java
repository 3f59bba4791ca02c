// Stand-in for the ClearSale behaviour SDK's screen collector (SDK not served), under the name unnamed.ScreenTracker that its session manager uses.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** Collects nothing, as the SDK switched off: no headers. */
public class ScreenTracker implements IdentifierStore {
    public final Context context;

    public ScreenTracker(Context context) {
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
