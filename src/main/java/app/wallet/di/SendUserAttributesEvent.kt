/*
 * Sends a new-customer tracking event built from the user's attributes, but only when the remote
 * config setting allows it.
 */
package app.wallet.di

import app.analytics.customer.NewCustomerCallback
import app.handler.UserDataConfig
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.userdata3.UserAttributesRepository2
import error.logging.ErrorLogDispatcher

class SendUserAttributesEvent(
    private val attributesRepository: UserAttributesRepository2,
    private val userDataEventsRouter: NewCustomerCallback,
    private val userDataRemoteConfigService: UserDataConfig
) : SendUserAttributesEventUseCase {

    override suspend operator fun invoke() {
        // When the setting is off, nothing is fetched and nothing is tracked.
        if (userDataRemoteConfigService.shouldSendAttributesEvent()) {
            val result = attributesRepository.getUserAttributes(true)
            when (result) {
                is Success -> userDataEventsRouter.trackNewCustomer(result.value.nc ?: false)
                is Failure -> ErrorLogDispatcher.dispatchError(result.value.exception)
            }
        }
    }
}
