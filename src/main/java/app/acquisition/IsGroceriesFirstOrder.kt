/*
 * Decides whether the current user has not yet placed a groceries order, picking one of three
 * sources by promotion config flags. The ad-tech profile flag is checked first, then the user-data
 * flag, and only when both are off are the order attributes queried. Each source maps its own
 * failure case to either true or false.
 */
package app.acquisition

import app.userdata.attributes.UserDataAttributesInfoProvider
import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserDataAttributesException
import app.userdata3.UserOrderAttributesSource
import promotions.config.PromotionsConfig
import util.numeric.toIntOrZero

internal class IsGroceriesFirstOrder(
    private val orderAttributesRepository: UserOrderAttributesSource,
    private val userOrderAttributesProvider: UserDataRepository.UserDataAttributesSource,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesInfoProvider: UserDataAttributesInfoProvider
) : SuspendBooleanProvider {

    private suspend fun isFirstOrderFromUserDataAttributes(): Boolean =
        when (val result = userOrderAttributesProvider.getUserDataAttributes()) {
            is Result2.Success -> {
                val userDataResult = result.value
                // A null value still reaches toIntOrZero as null; any resulting count of 0 or less
                // counts as a first order, e.g. 0 gives true and 3 gives false.
                userDataResult?.totalOrderGroceries.toIntOrZero() <= 0
            }
            is Result2.Failure -> {
                // Only an empty-attributes failure counts as a first order; any other failure
                // yields false.
                result.value is UserDataAttributesException.EmptyUserDataAttributesException
            }
        }

    private suspend fun isFirstOrderFromUserOrderAttributes(): Boolean =
        when (val result = orderAttributesRepository.getUserOrderAttributes()) {
            is Result2.Success -> {
                result.value.totalOrderGroceries <= 0
            }
            is Result2.Failure -> {
                // A "not found" response means the user has no order attributes yet
                result.value.exception.code.httpCode == 404
            }
        }

    override suspend fun invoke(): Boolean =
        when {
            acquisitionRemoteConfigService.isAdtechUserProfileEnabled() -> {
                userDataAttributesInfoProvider.isFirstOrder()
            }
            acquisitionRemoteConfigService.isPromoFetchFromUserDataEnabled() -> {
                isFirstOrderFromUserDataAttributes()
            }
            else -> {
                isFirstOrderFromUserOrderAttributes()
            }
        }
}
