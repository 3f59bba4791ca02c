/*
 * Holds AES secret keys in a BKS keystore that is loaded from and saved to an app-private file
 * named after an id. Callers load first, then create or read keys by alias. New keys reach the
 * file only when save is called, since newKey changes just the in-memory keystore.
 */
package ifood.com.br.security.keystore

import android.content.Context
import ifood.com.br.security.fix.FixesCompat
import java.io.FileNotFoundException
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Collections
import javax.crypto.KeyGenerator

class LocalKeyStore(private val context: Context, private val id: String, private val keyStore: KeyStore = KeyStore.getInstance(KEYSTORE_TYPE)) {

    init {
        FixesCompat.fixPrng()
    }

    fun load(password: String) {
        try {
            // A missing file is not an error: the catch below initialises an empty keystore, which
            // is how a first run starts.
            val file = context.openFileInput(fileName(this.id))
            file.use { keyStore.load(it, storePassword(password)) }
        } catch (dnf: FileNotFoundException) {
            keyStore.load(null, null)
        }

    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun save(password: String) {
        context.openFileOutput(fileName(this.id), Context.MODE_PRIVATE).use { keyStore.store(it, entryPassword(password)) }
    }

    /**
     * Deletes the file for the given id, which need not be this instance's id, and leaves the
     * loaded keystore in memory untouched.
     */
    fun clear(id: String) {
        context.deleteFile(fileName(id))
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    fun newKey(alias: String, password: String): Key {
        val key = KeyGenerator.getInstance(KEY_TYPE)
        // 128-bit AES; each call makes a new key and replaces any entry already under the alias.
        key.init(KEY_SIZE)
        val generatedKey = key.generateKey()
        keyStore.setKeyEntry(alias, generatedKey, entryPassword(password), null)
        return generatedKey
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    fun getKey(alias: String, password: String): Key {
        return keyStore.getKey(alias, entryPassword(password))
    }

    @Throws(KeyStoreException::class)
    fun aliases(): ArrayList<String> {
        return Collections.list(keyStore.aliases())
    }

    companion object {

        private val KEY_SIZE = 128
        private val KEY_TYPE = "AES"
        private val KEYSTORE_TYPE = "BKS"

        private fun storePassword(pass: String): CharArray {
            return pass.toCharArray()
        }

        private fun entryPassword(pass: String): CharArray {
            return pass.toCharArray()
        }

        fun fileName(id: String): String {
            // Lowercased with the default locale, so an id of AbC gives abc.bks.
            return (id + ".BKS").lowercase(java.util.Locale.getDefault())
        }
    }
}
