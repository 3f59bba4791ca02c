/*
 * Serves and updates a user's contact opt-in preferences through either a coroutine-based user
 * preferences provider or the legacy account service, as the user data config decides on each
 * call. getContentResult returns a LiveData at once, posting loading and then success or error.
 * Each of the four setters writes one opt-in key to the chosen backend in the background and sets
 * the matching session attribute. The other members delegate to session prefs or the session
 * repository.
 */
package app.account.data

import androidx.lifecycle.MutableLiveData
import app.account.preferences.UserAccountPreference
import app.content.state.ContentState
import app.dispatch.ThreadDispatcher
import app.handler.UserDataConfig
import br.com.miretec.core.resource.Resource
import app.result2.Result2
import address3.SessionRepository2
import app.session7.SessionPrefs
import app.userdata.UserDataRepository.UserPreferencesSource
import app.userdata.mapper.AccountProfileListMapper
import app.userdata.mapper.UserPreferencesMapper
import br.com.miretec.account.internal.legacy.data.response.AccountProfileResponse
import br.com.miretec.account.internal.legacy.data.service.AccountPreferencesService
import br.com.miretec.userdata.datasource.model.UserPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The config is checked again on every call rather than once at construction.
 */
open class AppAccountRepository(
    private val appExecutors: ThreadDispatcher,
    private val accountService: AccountPreferencesService,
    private val sessionRepository: SessionRepository2,
    private val sessionPrefs: SessionPrefs,
    private val userDataRemoteConfigService: UserDataConfig,
    private val userPreferencesProvider: UserPreferencesSource,
    private val userAccountPreferencesMapper: AccountProfileListMapper,
    private val userAccountPreferencesModelMapper: UserPreferencesMapper,
) : ContentState {

    // Remote config chooses between the user preferences provider and the legacy account service
    override fun getContentResult() =
        MutableLiveData<Resource<List<UserAccountPreference>>>().apply {
            // Loading is posted before any work starts, so observers see it first, and a new
            // LiveData is built per call, so each call fetches again.
            postValue(Resource.loading())
            if (userDataRemoteConfigService.shouldEnablePreferences()) {
                // Provider path: the fetch runs on the IO dispatcher and the LiveData is returned
                // before it completes, with postValue handing results to the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    when (val result = userPreferencesProvider.getUserPreferences()) {
                        is Result2.Success -> {
                            postValue(
                                Resource.success(
                                    userAccountPreferencesModelMapper.mapFrom(
                                        result.value
                                    )
                                )
                            )
                        }
                        is Result2.Failure -> {
                            postValue(Resource.error())
                        }
                    }
                }
            } else {
                // Legacy path: the service call runs through runOnNetwork and its outcome is
                // checked with isSuccessful rather than a Result2.
                appExecutors.runOnNetwork {
                    val result = accountService.getPreferences()

                    if (result.isSuccessful) {
                        postValue(Resource.success(userAccountPreferencesMapper.mapFrom(result.data)))
                    } else {
                        postValue(Resource.error())
                    }
                }
            }
        }

    /**
     * These getters pass session prefs values straight through, and the repository computes none
     * of these states itself.
     */
    override fun getLoadingState() = sessionPrefs.getCanTestLiveData()

    override fun getMessage() = sessionPrefs.getIncludedTestScope()

    override fun getErrorState() = sessionPrefs.getTestScopeAllowedLiveData()

    /**
     * Only the session repository is cleared, and neither preferences backend is called.
     */
    override fun clear() {
        sessionRepository.clearSession()
    }

    /**
     * Writes the push_opt_in key: with the provider enabled, optIn = true is saved as
     * UserPreference("push_opt_in", "true"), a string, while the legacy path sends the Boolean in
     * an AccountProfileResponse.
     */
    override fun setLoadingState(optIn: Boolean) {
        if (userDataRemoteConfigService.shouldEnablePreferences()) {
            CoroutineScope(Dispatchers.IO).launch {
                userPreferencesProvider.savePreferences(
                    listOf(
                        UserPreference(
                            "push_opt_in", optIn.toString()
                        )
                    )
                )
            }
        } else {
            appExecutors.runOnNetwork {
                accountService.setPreferences(AccountProfileResponse("push_opt_in", optIn))
                // In the legacy path the provider's preferences are cleared only after the service
                // write has been issued, inside the same background block.
                userPreferencesProvider.clearPreferences()
            }
        }
        // Set on the calling thread in both branches right after the background write is started,
        // so it does not wait for or depend on whether the save succeeds.
        sessionRepository.setAttributeEnabled("push_opt_in", optIn)
    }

    /**
     * Same flow as setLoadingState, for the sms_opt_in key.
     */
    override fun setEmptyState(optIn: Boolean) {
        if (userDataRemoteConfigService.shouldEnablePreferences()) {
            CoroutineScope(Dispatchers.IO).launch {
                userPreferencesProvider.savePreferences(
                    listOf(
                        UserPreference(
                            "sms_opt_in", optIn.toString()
                        )
                    )
                )
            }
        } else {
            appExecutors.runOnNetwork {
                accountService.setPreferences(AccountProfileResponse("sms_opt_in", optIn))
                userPreferencesProvider.clearPreferences()
            }
        }
        sessionRepository.setAttributeEnabled("sms_opt_in", optIn)
    }

    /**
     * Same flow, for the whatsapp_opt_in key.
     */
    override fun setErrorState(optIn: Boolean) {
        if (userDataRemoteConfigService.shouldEnablePreferences()) {
            CoroutineScope(Dispatchers.IO).launch {
                userPreferencesProvider.savePreferences(
                    listOf(
                        UserPreference(
                            "whatsapp_opt_in", optIn.toString()
                        )
                    )
                )
            }
        } else {
            appExecutors.runOnNetwork {
                accountService.setPreferences(AccountProfileResponse("whatsapp_opt_in", optIn))
                userPreferencesProvider.clearPreferences()
            }
        }
        sessionRepository.setAttributeEnabled("whatsapp_opt_in", optIn)
    }

    /**
     * Same flow, for the email_opt_in key.
     */
    override fun setRefreshing(optIn: Boolean) {
        if (userDataRemoteConfigService.shouldEnablePreferences()) {
            CoroutineScope(Dispatchers.IO).launch {
                userPreferencesProvider.savePreferences(
                    listOf(
                        UserPreference(
                            "email_opt_in", optIn.toString()
                        )
                    )
                )
            }
        } else {
            appExecutors.runOnNetwork {
                accountService.setPreferences(AccountProfileResponse("email_opt_in", optIn))
                userPreferencesProvider.clearPreferences()
            }
        }
        sessionRepository.setAttributeEnabled("email_opt_in", optIn)
    }
}
