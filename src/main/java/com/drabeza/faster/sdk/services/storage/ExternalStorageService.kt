/*
 * Stores each key as a text file under Faster/<package name> in the public external storage
 * directory. get reads the whole file and returns null, logging the cause, when it is missing or
 * unreadable. put creates missing parent directories and overwrites the file. put and remove do
 * not check permission themselves.
 */
package com.drabeza.faster.sdk.services.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import com.drabeza.faster.sdk.extensions.checkPermission
import com.drabeza.faster.sdk.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException

internal class ExternalStorageService(private val context: Context) : Storage<String> {

    private val externalDirectory: File?
    private val applicationExternalDirectory: String?
    val permission: Boolean

    init {
        @Suppress("DEPRECATION")
        externalDirectory = Environment.getExternalStoragePublicDirectory(FASTER_EXTERNAL_DIRECTORY)
        // For example, package com.example.app gives <external>/Faster/com.example.app, and every
        // key is resolved beneath it.
        applicationExternalDirectory = externalDirectory.toString() + "/" + context.packageName
        permission = hasPermission()

        Log.config("Service loaded: External Storage")
    }

    override fun get(key: String): String? {
        var content: String? = null
        var reader: BufferedReader? = null

        try {
            val filePath = File(applicationExternalDirectory, key)
            reader = filePath.inputStream().bufferedReader()
            content = reader.readText()
        } catch (e: FileNotFoundException) {
            Log.warn("File $applicationExternalDirectory/$key not found in external storage")
        } catch (e: Exception) {
            Log.error("Error while trying to read $applicationExternalDirectory/$key file on external storage", e)
        } finally {
            // Closing in finally releases the stream even when readText throws.
            reader?.close()
        }

        return content
    }

    override fun put(key: String, data: String) {
        val filePath = File(applicationExternalDirectory, key)
        // This also creates any subdirectories named in key; writeText then replaces existing
        // content.
        filePath.parentFile.mkdirs()
        filePath.writeText(data)
    }

    override fun remove(key: String) {
        // delete returns false for a missing file, and that result is ignored.
        File(applicationExternalDirectory, key).delete()
    }

    private fun hasPermission(): Boolean {
        val api = Build.VERSION.SDK_INT
        // From API 16, both storage permissions must be granted and the media mounted; earlier
        // versions always report true.
        val hasPermission = if (api >= Build.VERSION_CODES.JELLY_BEAN) {
            val permission = checkPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) &&
                checkPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            if (permission) {
                Log.trace("Service: External Storage has permission to perform operations")
            } else {
                Log.warn("Service: External Storage has NOT permission to perform operations")
            }
            permission
        } else {
            true
        }

        return hasPermission
    }

    companion object {
        const val FASTER_EXTERNAL_DIRECTORY = "Faster"
    }
}
