// Stand-in for the ClearSale behaviour SDK's preference store (SDK not served), under the name unnamed.PreferenceStore that its classes use.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Keeps values as JSON in the app's own preferences. */
public class PreferenceStore<T> {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("clearsale_store", Context.MODE_PRIVATE);
    }

    public T get(String key, TypeToken<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type.getType());
    }

    public void put(String key, T value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }
}
