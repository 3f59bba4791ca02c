/*
 * Lazily builds one DataStore per delegate on the first property read and returns that same
 * instance on every later read, whichever Context is the receiver. Creation uses the serializer,
 * scope and file name captured at construction.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.Volatile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate<T>(
    private val fileName: String,
    private val serializer: Serializer<T>,
    // Not passed on to the created DataStore.
    corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    produceMigrations: (Context) -> List<DataMigration<T>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<T>> {

    private val lock = Any()

    private val migrations = produceMigrations

    @Volatile
    private var cachedStore: DataStore<T>? = null
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> {
        // The volatile read skips the lock once a store exists, and the null check repeated inside
        // the lock stops two racing first readers from each creating a store on one file.
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                val applicationContext = thisRef.applicationContext

                cachedStore = DataStoreFactory.create(
                    serializer = serializer,
                    migrations = migrations(applicationContext),
                    scope = scope,
                    produceFile = { applicationContext.getDataStoreFile(fileName) }
                )
            }
            cachedStore!!
        }
    }
}
