package app.cache6

import app.cache3.CacheData
import cache.CacheSource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one namespace's entries in memory and writes each through to a file in the process's
 * temporary directory (the app's cache directory on Android), so they outlive the process. A
 * value that cannot be serialized stays in memory only.
 */
class DiskCache<T>(private val namespace: String) : CacheSource<String, T> {

    private val entries = ConcurrentHashMap<String, CacheData<T>>()

    private val directory: File
        get() = File(System.getProperty("java.io.tmpdir"), "cache_$namespace")

    override fun get(key: String): CacheData<T>? =
        entries[key] ?: readFromDisk(key)?.also { entries[key] = it }

    override fun set(key: String, value: CacheData<T>) {
        entries[key] = value
        writeToDisk(key, value)
    }

    override fun clear() {
        entries.clear()
        directory.listFiles()?.forEach { it.delete() }
    }

    override fun remove(key: String) {
        entries.remove(key)
        fileFor(key).delete()
    }

    /** The entries read or written by this process (files of earlier runs not yet read are not counted). */
    override val size: Int
        get() = entries.size

    private fun fileFor(key: String) = File(directory, URLEncoder.encode(key, "UTF-8"))

    private fun writeToDisk(key: String, value: CacheData<T>) {
        val data = value.data
        if (data != null && data !is Serializable) return
        val file = fileFor(key)
        try {
            directory.mkdirs()
            ObjectOutputStream(FileOutputStream(file)).use { output ->
                output.writeObject(data)
                output.writeLong(value.createdAt.time)
            }
        } catch (e: IOException) {
            // A half-written file would be read back as garbage, so it goes.
            file.delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readFromDisk(key: String): CacheData<T>? {
        val file = fileFor(key)
        if (!file.exists()) return null
        return try {
            FileInputStream(file).use { stream -> ObjectInputStream(stream).use { input ->
                val data = input.readObject() as T
                CacheData(data, Date(input.readLong()))
            } }
        } catch (e: Exception) {
            null
        }
    }
}
