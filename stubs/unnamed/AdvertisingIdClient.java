// Stand-in for the ClearSale behaviour SDK's advertising id client (SDK and Play services' ads id not served), under the name unnamed.AdvertisingIdClient that its classes use.
package unnamed;

import android.content.Context;

/** No advertising id can be had here: a fetch never calls back, so none is stored. */
public final class AdvertisingIdClient {
    private static final AdvertisingIdClient INSTANCE = new AdvertisingIdClient();

    private AdvertisingIdClient() {
    }

    public static AdvertisingIdClient getInstance() {
        return INSTANCE;
    }

    public void fetchAdvertisingId(Context context, AdvertisingIdCallback callback) {
    }
}
