/*
 * Exposes a context-level DataStore for the WelveRix cache, stored in multicategory_cache.pb and
 * handled through WelveRixSerializer.
 */
package app.welverix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.cache.multicategory.WelveRix

val Context.createWelveRixDatastore: DataStore<WelveRix> by
    dataStore("multicategory_cache.pb", WelveRixSerializer)
