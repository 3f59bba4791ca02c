/*
 * Keeps each key as a text file under a package-named folder in the public "Faster" directory of
 * external storage. Availability needs both read and write permissions plus a mounted medium, and
 * is checked once at construction. The path is built either way, and StorageManager hands this
 * service out only after isAvailable. Reads and writes log failures instead of throwing.
 */
package storage.fallback

import android.Manifest
import android.content.Context
import android.os.Environment
import app.logging2.AppLogger
import device.hasPermission
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class ExternalStorage(private val context: Context): StorageService<String> {

    companion object ExternalStorageCompanion

    private val available: Boolean
    private val externalDirectory: File
    private val basePath: String

    init {
        available = checkAvailability()

        externalDirectory = Environment.getExternalStoragePublicDirectory(
            "Faster"
        )

        // For example, key "token" with package "a.b" resolves to the public Faster directory,
        // then a.b/token.
        basePath = "$externalDirectory/${context.packageName}"

        AppLogger.Instance.logInfo("Service loaded: External Storage")
    }

    override fun get(key: String): String? {
        var content: String? = null
        var reader: BufferedReader? = null

        // A missing file is logged as a warning and any other failure as severe; either way null
        // is returned, so callers cannot tell absence from a read error.
        try {
            reader = File(basePath, key).inputStream().bufferedReader()
            content = reader.readText()

        } catch (e: FileNotFoundException) {

            AppLogger.Instance
                .logWarning("File $basePath/$key not found in external storage", e)

        } catch (e: Exception) {

            AppLogger.Instance
                .logSevere("Error reading $basePath/$key file on external storage", e)

        } finally {
            reader?.close()
        }

        return content
    }

    override fun store(key: String, data: String) {

        try {
            File(basePath, key)
                .apply {
                    // Creates the package folder on first write so writeText does not fail for
                    // lack of a parent directory.
                    parentFile.mkdirs()
                    writeText(data)
                }

        } catch (e: IOException) {

            AppLogger.Instance
                .logSevere("Error while trying to write in $basePath/$key file on external storage", e)

        }

    }

    override fun remove(key: String) {
        File(basePath, key).delete()
    }

    fun isAvailable(): Boolean = available

    private fun checkAvailability(): Boolean {
        return if (hasPermissions() && isMounted()) {

            AppLogger.Instance.logFine("Service: External Storage has permission to perform operations")

            true

        } else {

            AppLogger.Instance.logWarning("Service: External Storage has NOT permission to perform operations")

            false

        }
    }

    private fun hasPermissions(): Boolean {
        return (context.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun isMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

}
