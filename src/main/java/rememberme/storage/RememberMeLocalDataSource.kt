/*
 * Stores one remember-me model as JSON under a single preferences key. Save maps the model to an
 * entity, serializes it and writes it; load reads the string and parses it back into a model;
 * clear removes the key. Every write or removal is followed by a backup change notice, and
 * serialization errors are logged rather than thrown.
 */
package rememberme.storage

import android.app.backup.BackupManager
import android.content.SharedPreferences
import app.json.converter.JsonConverter
import auth.credentials.RememberMeScenario
import br.com.miretec.rememberme.data.model.RememberMeEntity
import error.logging.ErrorLogger
import rememberme.mapper.RememberMeEntityToModelMapper
import rememberme.mapper.RememberMeModelToEntityMapper
import rememberme.model.RememberMeModel

internal class RememberMeLocalDataSource(
    private val sharedPrefsBackup: SharedPreferences,
    private val rememberMeEntityMapper: RememberMeModelToEntityMapper,
    private val rememberMeModelMapper: RememberMeEntityToModelMapper,
    private val moshiConverter: JsonConverter,
    private val errorLogger: ErrorLogger,
    private val backupManager: BackupManager
) : RememberMeDataSource {

    override suspend fun save(model: RememberMeModel) {
        val rememberMeEntity = rememberMeEntityMapper.mapFrom(model)

        // A serialization failure is logged and gives null, in which case nothing is written.
        val rawData = moshiConverter.toJsonObject(
            rememberMeEntity,
            RememberMeEntity::class.java,
            onError = { jsonError ->
                errorLogger.log(RememberMeScenario.SaveCredentialError(jsonError.message))
            }
        )

        rawData?.let {
            // An empty username is still saved, but it is logged as an error.
            if (model.username.isEmpty()) {
                errorLogger.log(RememberMeScenario.SaveCredentialError("saving empty username"))
            }
            sharedPrefsBackup.edit().putString(KEY_REMEMBER_ME_CREDENTIAL, it).apply()
            // Tells the backup service that the preferences changed, so a backup can be scheduled.
            backupManager.dataChanged()
        }
    }

    override suspend fun load(): RememberMeModel? {
        // A missing value gives null without logging; unparseable JSON is logged and also gives
        // null.
        val rawData = sharedPrefsBackup.getString(KEY_REMEMBER_ME_CREDENTIAL, null)

        return rawData?.let {
            moshiConverter.fromJsonObject(
                it,
                RememberMeEntity::class.java,
                onError = { jsonError ->
                    errorLogger.log(RememberMeScenario.GetCredentialError(jsonError.message))
                }
            )?.let { rememberMeEntity ->
                rememberMeModelMapper.mapFrom(rememberMeEntity)
            }
        }
    }

    override suspend fun clear() {
        sharedPrefsBackup.edit().remove(KEY_REMEMBER_ME_CREDENTIAL).apply()
        backupManager.dataChanged()
    }

    companion object {
        private const val KEY_REMEMBER_ME_CREDENTIAL = "KEY_REMEMBER_ME_CREDENTIAL"
    }
}
