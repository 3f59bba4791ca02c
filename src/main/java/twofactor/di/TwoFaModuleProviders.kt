/*
 * Factories for the two-fa module. They build a Retrofit-created TwoFaApi, a BackupManager, and
 * two SharedPreferences files. One file is named by the TWO_FA_BACKUP key and the other by the
 * TWO_FA key.
 */
package twofactor.di

import android.app.Application
import android.app.backup.BackupManager
import android.content.Context
import br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi
import app.ids.PreferenceKey
import retrofit2.Retrofit

internal interface TwoFaModuleProviders {

    /**
     * Houses the module providers.
     */
    companion object Providers {

        /**
         * Creates a new BackupManager on each call.
         */
        fun createBackupManager(context: Context) = BackupManager(context)

        /**
         * Retrofit builds an implementation of the annotated TwoFaApi interface. Each call creates
         * a new instance.
         */
        fun createTwoFaApi(retrofit: Retrofit): TwoFaApi = retrofit.create(TwoFaApi::class.java)

        /**
         * MODE_PRIVATE limits access to the file to the calling app.
         */
        fun createBackupPreferences(app: Application) = app.getSharedPreferences(
            PreferenceKey.TWO_FA_BACKUP.value,
            Context.MODE_PRIVATE
        )

        fun createTwoFaPreferences(app: Application) = app.getSharedPreferences(
            PreferenceKey.TWO_FA.value,
            Context.MODE_PRIVATE
        )

    }
}
