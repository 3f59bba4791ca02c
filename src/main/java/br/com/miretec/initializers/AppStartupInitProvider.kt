/*
 * Captures two startup timestamps on the uptime clock: one when the class is initialized and one
 * when the system calls onCreate. Every data operation is inert and returns null or 0.
 */
package br.com.miretec.initializers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

/**
 * Records the uptime at which this class was loaded and the uptime at which
 * the provider was created.
 */
class AppStartupInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Stays null until the system creates the provider, so the getter returns null before
        // then.
        providerCreatedUptime = SystemClock.uptimeMillis()
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        private var providerCreatedUptime: Long? = null
        /**
         * Set in the class's static initialization, which happens before onCreate, so it precedes
         * providerCreatedUptime.
         */
        private val classLoadUptime: Long = SystemClock.uptimeMillis()

        fun getProviderCreatedUptime() = providerCreatedUptime

        fun getClassLoadUptime() = classLoadUptime
    }
}
