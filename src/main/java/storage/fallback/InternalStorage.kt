/*
 * Keeps each key as a text file directly in the app's private files directory. It is treated as
 * always available, since its permission check only logs and returns true. Read failures return
 * null after logging, and write failures of type IOException are logged and dropped.
 */
package storage.fallback

import android.content.Context
import app.logging2.AppLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class InternalStorage(private val context: Context): StorageService<String> {

    private val available: Boolean

    init {
        available = checkPermissions()
        AppLogger.Instance.logInfo("Service loaded: Internal Storage")
    }

    override fun get(key: String): String? {
        var content: String? = null
        var reader: BufferedReader? = null

        // The value is the complete file contents read by readText, and the reader is closed in
        // finally whether or not the read succeeded.
        try {

            reader = File(
                context.filesDir, key
            ).inputStream().bufferedReader()

            content = reader.readText()

        } catch (e: FileNotFoundException) {

            AppLogger.Instance.logWarning(
                "File ${context.filesDir}/$key not found in internal storage", e
            )

        } catch (e: Exception) {

            AppLogger.Instance.logSevere(
                "Error while trying to read ${context.filesDir}/$key file on internal storage", e
            )

        } finally {
            reader?.close()
        }

        return content
    }

    override fun store(key: String, data: String) {

        try {

            File(
                context.filesDir, key
            ).writeText(data)

        } catch (e: IOException) {

            AppLogger.Instance.logSevere(
                "Error while writing to ${context.filesDir}/$key file on internal storage", e
            )

        }

    }

    override fun remove(key: String) {
        // Removing a key that has no file does nothing, and the result of delete is not checked.
        File(context.filesDir, key).delete()
    }

    fun isAvailable(): Boolean = available

    private fun checkPermissions(): Boolean {
        AppLogger.Instance.logFine("Service: Internal Storage has permission to perform operations")
        return true
    }

}
