/*
 * Supplies an AdvertisingID request header from a value cached in a PreferenceStore, and fills
 * that cache from AdvertisingIdClient when it is empty. getHeaders only reads the store, so it
 * returns an empty map until a fetch has delivered a value. requestAdvertisingId checks the store
 * under a lock and, if the value is missing, starts a fetch whose callback writes the result back
 * under the same key.
 */
package unnamed;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class AdvertisingIdProvider implements IdentifierStore {
    public Context context;
    public final Object lock = new Object();
    public PreferenceStore<String> storage;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
        this.storage = new PreferenceStore<>(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();

        String advertisingID = storage.get("advertisingID", new TypeToken<String>() {
        });

        // A missing value leaves the header out of the map rather than adding an empty entry.
        if (advertisingID != null)
            headers.put("AdvertisingID", advertisingID);

        return headers;
    }

    @Override
    public void requestAdvertisingId() {
        synchronized (lock) {
            String advertisingID = storage.get("advertisingID", new TypeToken<String>() {
            });

            if (advertisingID == null) {
                AdvertisingIdCallback callback = new AdvertisingIdCallback() {
                    @Override
                    public void onAdvertisingIdReceived(String advertisingID) {
                        storage.put("advertisingID", advertisingID);
                    }
                };
                AdvertisingIdClient.getInstance().fetchAdvertisingId(context, callback);
            }
        }
    }
}
