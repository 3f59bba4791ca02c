/*
 * Gives session address and account by delegating to providers resolved on each call through
 * Provider.get(), so nothing is resolved before a getter is called. A null result from the
 * underlying store is passed on unchanged.
 */
package app.session4

import android.content.SharedPreferences
import app.session7.SessionDataStorage
import app.session7.SessionPrefs
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import address3.SessionRepository
import javax.inject.Provider

class SessionDataProvider(
    private val sessionPrefs: Provider<SessionPrefs>,
    private val sessionDataStorage: Provider<SessionDataStorage>,
    private val sessionSharedPreferences: Provider<SharedPreferences>
) : SessionRepository {

    override fun getAddress(): AddressEntity? =
        sessionPrefs.get().getAddress()

    override fun getAccount(): Account? =
        sessionDataStorage.get().getAccount()
}
