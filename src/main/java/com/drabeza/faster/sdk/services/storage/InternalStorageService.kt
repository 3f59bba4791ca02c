/*
 * Stores each key as a text file in the app's private files directory. get returns the file's
 * whole text, or null after logging when the file is missing or unreadable. permission is always
 * true, so callers never skip this store.
 */
package com.drabeza.faster.sdk.services.storage

import android.content.Context
import com.drabeza.faster.sdk.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException

internal class InternalStorageService(private val context: Context) : Storage<String> {

    val permission: Boolean = hasPermission()

    init {
        Log.config("Service loaded: Internal Storage")
    }

    override fun get(key: String): String? {
        var content: String? = null
        var reader: BufferedReader? = null

        try {
            val filePath = File(context.filesDir, key)
            reader = filePath.inputStream().bufferedReader()
            // readText loads the entire file into memory at once.
            content = reader.readText()
        } catch (e: FileNotFoundException) {
            Log.warn("File ${context.filesDir}/$key not found in internal storage")
        } catch (e: Exception) {
            Log.error("Error while trying to read ${context.filesDir}/$key file on internal storage", e)
        } finally {
            reader?.close()
        }

        return content
    }

    override fun put(key: String, data: String) {
        // This replaces existing content; unlike the external variant, it creates no parent
        // directories for the key.
        File(context.filesDir, key).writeText(data)
    }

    override fun remove(key: String) {
        File(context.filesDir, key).delete()
    }

    private fun hasPermission(): Boolean {
        Log.trace("Service: Internal Storage has permission to perform operations")
        return true
    }
}
