/*
 * Fetches user data attributes from the customers repository and stores them in the local
 * repository. It does this only when the promotions config enables the adtech user profile.
 */
package app.acquisition2

import app.di.storage3.CustomersRepository
import app.di.storage3.UserDataAttributesLocalRepository
import app.result2.Result2
import promotions.config.PromotionsConfig

class SaveUserDataAttributesUseCase(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesRemoteRepository: CustomersRepository,
    private val userDataAttributesRepository: UserDataAttributesLocalRepository
) : SaveUseCase {

    override suspend operator fun invoke() {
        // When the profile is disabled, returns before any remote call, and the local setter is
        // never reached.
        if (!acquisitionRemoteConfigService.isAdtechUserProfileEnabled()) return
        val data = when (val response = userDataAttributesRemoteRepository.getUserDataAttributes()) {
            is Result2.Success -> response.value
            is Result2.Failure -> {
                // The failure payload is read and then discarded. A failed fetch therefore passes
                // null to the local setter.
                response.value
                null
            }
        }
        userDataAttributesRepository.setUserDataAttributes(data)
    }
}
