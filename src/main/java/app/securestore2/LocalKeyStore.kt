/*
 * Keeps AES keys in a BKS key store that is saved to an app-private file named after storeName.
 * Callers call load with a password before reading or adding keys, then call store to write
 * changes back. New keys exist only in memory until store runs.
 */
package app.securestore2

import android.content.Context
import app.startup.OneTimeInitializer
import error.logging.ErrorLogDispatcher
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.util.Locale
import javax.crypto.KeyGenerator

class LocalKeyStore(
    private val context: Context,
    private val storeName: String,
    private val keyStore: KeyStore = KeyStore.getInstance("BKS")
) {

    init {
        OneTimeInitializer.initOnce()
    }

    fun load(password: String) {
        try {
            val stream = context.openFileInput(storeName.toBksFileName())
            stream.use { keyStore.load(it, password.toStoreChars()) }
        } catch (e: IOException) {
            try {
                deleteStore(storeName)
                keyStore.load(null, null)
            } catch (e: IOException) {
                ErrorLogDispatcher.dispatchError(e)
            }
        }
    }

    /**
     * Entries are protected by the same password as the store file.
     */
    fun getKey(alias: String, password: String): Key = keyStore.getKey(alias, password.toEntryChars())

    fun generateKey(alias: String, password: String): Key {
        val generator = KeyGenerator.getInstance("AES")
        // 128-bit keys encode to 16 bytes, the IV length that AesCipher needs.
        generator.init(128)
        return generator.generateKey().also { key ->
            keyStore.setKeyEntry(alias, key, password.toEntryChars(), null)
        }
    }

    fun store(password: String) {
        val stream = context.openFileOutput(storeName.toBksFileName(), Context.MODE_PRIVATE)
        // store saves with toEntryChars and load reads with toStoreChars; both return the string's
        // characters, so one password opens what the other wrote.
        stream.use { keyStore.store(it, password.toEntryChars()) }
    }

    fun deleteStore(id: String) {
        context.deleteFile(id.toBksFileName())
    }

    companion object {
        private fun String.toEntryChars(): CharArray {
            return toCharArray()
        }

        private fun String.toStoreChars(): CharArray {
            return toCharArray()
        }

        // Name of the file that holds the key store for the given id
        fun String.toBksFileName() = "$this.BKS".lowercase(Locale.getDefault())
    }
}
