/*
 * Resolves a DataStore file name to a path under filesDir's datastore subdirectory.
 */
package app.datastore

import android.content.Context
import java.io.File

public fun Context.getDataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
