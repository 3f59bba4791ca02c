/*
 * Declares an AccountSource implementation holding session prefs, the account preferences service,
 * a user preferences source and a user data config, with no body of its own.
 */
package app.account.data

import app.account.source.AccountSource
import app.handler.UserDataConfig
import app.session7.SessionPrefs
import app.userdata.UserDataRepository.UserPreferencesSource
import br.com.miretec.account.internal.legacy.data.service.AccountPreferencesService

class AccountDataSource(
    private val sessionPrefs: SessionPrefs,
    private val accountService: AccountPreferencesService,
    private val userPreferencesProvider: UserPreferencesSource,
    private val userDataRemoteConfigService: UserDataConfig,
) : AccountSource
