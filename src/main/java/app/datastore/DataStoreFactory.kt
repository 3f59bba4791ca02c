package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

/**
 * Returns a property delegate that creates a single [DataStore] on first access and keeps it.
 *
 * To define a DataStore with a name property on the [Context] you can write the following code:
 *
 * ```
 * val Context.myDataStore by createDataStore(
 *   fileName = "settings.pb",
 *   serializer = ExampleSerializer()
 * )
 * ```
 *
 * @param fileName the file name relative to the `datastore` directory in the application's
 * files directory.
 * @param scope the scope passed to the created DataStore,
 * default is `CoroutineScope(Dispatchers.IO + SupervisorJob())`.
 * @param corruptionHandler accepted but not passed on to the created DataStore.
 * @param produceMigrations produce the migrations. The ApplicationContext
 * is passed in to these callbacks as a parameter.
 */
fun <T> createDataStore(
    fileName: String,
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { _ ->
        emptyList()
    },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<T>> {
    // The delegate creates nothing until the first property read, so passing a scope here does not
    // start any work yet.
    return DataStoreDelegate(
        fileName = fileName,
        serializer = serializer,
        corruptionHandler = corruptionHandler,
        produceMigrations = produceMigrations,
        scope = scope
    )
}
