/*
 * Answers whether the user has no beverage orders yet. The source is picked by the remote-config
 * adtech profile flag: either the attribute provider or the user data attributes result.
 */
package app.acquisition

import app.userdata.UserDataRepository.UserDataAttributesSource
import app.result2.ifSuccess
import app.result2.whenFailure
import app.userdata.attributes.UserDataAttributesInfoProvider
import app.userdata.error.UserDataAttributesException
import promotions.config.PromotionsConfig
import util.numeric.toIntOrZero

class IsBeverageFirstOrderUseCaseImpl(
    private val userOrderAttributesProvider: UserDataAttributesSource,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesInfoProvider: UserDataAttributesInfoProvider
) : IsBeverageFirstOrderUseCase {

    private suspend fun isFirstOrderFromUserDataProvider(): Boolean {
        var isFirstOrder = false
        userOrderAttributesProvider.getUserDataAttributes()
            .ifSuccess { isFirstOrder = it?.totalOrderBeverage.toIntOrZero() <= 0 }
            .whenFailure { isFirstOrder = it is UserDataAttributesException.EmptyUserDataAttributesException }
        return isFirstOrder
    }

    override suspend operator fun invoke(): Boolean {
        return if (acquisitionRemoteConfigService.isAdtechUserProfileEnabled()) {
            userDataAttributesInfoProvider.isFirstOrder()
        } else {
            isFirstOrderFromUserDataProvider()
        }
    }
}
