/*
 * Abstract base view model that loads the account authentication and the authentication metadata
 * through injected use cases and caches both in fields. When the remote config turns metadata
 * rollback on, the first load fetches the values and later loads write the cached values back
 * instead. getInitialData picks the path from a flag that is read only once. Only the rollback
 * path then calls onInitialDataLoaded. Subclasses reach the cached values and the dependencies
 * through protected getters.
 */
package br.com.miretec.authentication.internal.viewmodel

import account.usecase2.GetAccountAuthentication
import account.usecase2.SaveAccountAuthentication
import auth4.AccountAuthenticationModel
import auth4.AuthenticationMetadata
import authentication.AuthenticationMetadataSaver
import authentication.GetAuthenticationMetadataUseCase
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import validation.BaseViewModel2
import validation.ViewModelBase

abstract class AuthMetadataManagerViewModel<T : ViewModelBase>(
    private val getAccountAuthenticationUseCase: GetAccountAuthentication,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val saveAccountAuthenticationUseCase: SaveAccountAuthentication,
    private val saveAuthenticationMetadataUseCase: AuthenticationMetadataSaver,
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val commonErrorLogger: ErrorLogger
) : BaseViewModel2<T>() {

    /**
     * Null until the first fetch. With rollback on, whether this is null decides if initData
     * fetches or restores, so resetting it to null makes the next load fetch again.
     */
    private var accountAuthentication: AccountAuthenticationModel? = null
    private var authMetadata: AuthenticationMetadata? = null

    /**
     * Read once on first use and fixed for the life of this instance, so a remote config change
     * takes effect only in a new view model. With the metadata rollback mechanism off, the values
     * are always fetched again instead of being restored.
     */
    private val remoteConfigFlag: Boolean by lazy { !getRemoteConfigService().isMetadataRollbackEnabled() }

    /**
     * With rollback off, both values are fetched again and onInitialDataLoaded is not called.
     * Subclasses are notified only on the rollback path.
     */
    suspend fun getInitialData() {
        if (!isRemoteFlagEnabled()) {
            initData()
            return
        }

        accountAuthentication = getAccountAuthenticationUseCase.invoke()
        authMetadata = getAuthenticationMetadataUseCase.invoke()
    }

    /**
     * For example, the first call finds no cached account and fetches both values. A second call
     * finds the cached account and saves both values back, then runs the hook.
     */
    private suspend fun initData() {
        if (accountAuthentication == null) {
            fetchData()
        } else {
            rollbackData()
        }

        onInitialDataLoaded()
    }

    /**
     * Reached from initData only when the flag is false, so it saves. Each value is saved only
     * when it is non-null.
     */
    private suspend fun rollbackData() {
        if (isRemoteFlagEnabled()) {
            accountAuthentication = getAccountAuthenticationUseCase.invoke()
            authMetadata = getAuthenticationMetadataUseCase.invoke()
            return
        }

        // The account is saved before the metadata, and each save is awaited in turn.
        accountAuthentication?.let { saveAccountAuthenticationUseCase(it) }
        authMetadata?.let { saveAuthenticationMetadataUseCase.save(it) }
    }

    private suspend fun fetchData() {
        accountAuthentication = getAccountAuthenticationUseCase.invoke()
        authMetadata = getAuthenticationMetadataUseCase.invoke()
    }

    private fun isRemoteFlagEnabled(): Boolean {
        return remoteConfigFlag
    }

    /**
     * Runs after both fields are set, whether they were fetched or restored.
     */
    protected open fun onInitialDataLoaded() {
        // No-op by default; subclasses may override
    }

    protected fun getAuthMetadata(): AuthenticationMetadata? = authMetadata

    protected fun getRemoteConfigService(): AuthenticationRemoteConfigService = authenticationRemoteConfigService

    protected fun getCommonErrorLogger(): ErrorLogger = commonErrorLogger

    protected fun getAccountAuthenticationUseCase(): GetAccountAuthentication = getAccountAuthenticationUseCase

    protected fun getAuthenticationMetadataUseCase(): GetAuthenticationMetadataUseCase = getAuthenticationMetadataUseCase

    protected fun getAccountAuthentication(): AccountAuthenticationModel? = accountAuthentication
}
