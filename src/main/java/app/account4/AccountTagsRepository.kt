/*
 * Supplies the user account for AccountTagsSource from the session store. If reading the current
 * account gives null, it takes the store's legacy account, writes that back through
 * saveUserAccount, and returns it, so the caller gets the same value either way.
 */
package app.account4

import quavonor.account.UserAccount
import app.dispatch.ThreadDispatcher
import app.handler.UserDataConfig
import app.session.storage.SessionStore
import app.session7.SessionPrefs
import app.userdata.UserDataRepository
import analytics11.AnalyticsTracker
import uuidservice.UuidListService

class AccountTagsRepository(
    private val userAccountDataSource: SessionStore,
    private val sessionPrefs: SessionPrefs,
    private val appExecutors: ThreadDispatcher,
    private val userDataRemoteConfigService: UserDataConfig,
    private val accountTagsService: UuidListService,
    private val analytics: AnalyticsTracker,
    private val userTagsProvider: UserDataRepository.UserTagsSource
) : AccountTagsSource {

    // Falls back to the legacy account and stores it when no current account is present.
    override fun getAccountTags(): UserAccount? = userAccountDataSource.readUserAccount()
        ?: userAccountDataSource.legacyUserAccount.also {
            // also returns the legacy value itself after the save, so the result does not depend
            // on the save.
            userAccountDataSource.saveUserAccount(it)
        }

}
