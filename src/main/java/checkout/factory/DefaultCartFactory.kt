/*
 * Assembles a CartModel from three parts: an online cart mapped from the initial checkout values
 * plus the user's account, an offline draft cart built locally from the initial values and
 * address, and remote configs from a separate factory. createCart runs these steps one after
 * another, with online mapping first, the draft second and the remote fetch last. A failed account
 * lookup does not stop assembly, but any exception from the mapper, the cashback configuration or
 * the remote fetch propagates out of createCart.
 */
package checkout.factory

import account.actions.AccountSnapshotLoader
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase
import app.cart.AddressModel
import app.cart.CartModel
import app.cart.CheckoutConfiguration
import app.cart.InitialCheckoutValuesModel
import app.cart.OfflineCartModel
import app.cart.OfflineCustomerModel
import app.cart.OfflineValvaLiaModel
import app.cart.OfflineItemsModel
import app.cart.OfflineMerchantModel
import app.cart.OfflinePromotionModel
import app.cart.OfflineShoppingListModel
import app.cart.OnlineCartModel
import app.checkout.mapping.CheckoutStateMapper
import config.flavor.FlavorConfig
import app.result2.Result2

internal class DefaultCartFactory(
    private val getUserAccount: AccountSnapshotLoader,
    private val cartRemoteConfigsFactory: CartRemoteConfigsFactory,
    private val initialCheckoutValuesModelToOnlineCartModelMapper: CheckoutStateMapper,
    private val getGamifiedCashbackConfiguration: GetGamifiedCashbackConfigurationUseCase,
) : CartFactory {

    /**
     * Builds the draft entirely from the inputs and local configuration without suspending; the
     * only outside call is the gamified cashback configuration lookup.
     */
    private fun buildDraftCart(
        initialValues: InitialCheckoutValuesModel,
        userAddress: AddressModel,
    ): OfflineCartModel {
        val merchant = OfflineMerchantModel(
            logo = initialValues.merchantLogo,
        )

        val customer = OfflineCustomerModel(
            address = userAddress,
        )

        // Every new draft starts with the print event marked as pending to send.
        val valvaLia = OfflineValvaLiaModel(
            shouldSendPrintValvaLiaEvent = true,
        )

        val items = OfflineItemsModel(
            scalePrices = initialValues.itemsScalePrices,
        )

        val shoppingList = OfflineShoppingListModel(
            listName = initialValues.shoppingListName,
        )

        // The gamified cashback is shown only when at least one cashback range is configured, and
        // currency decimals are ignored whenever the flavor is country-restricted.
        val promotion = OfflinePromotionModel(
            gamifiedCashback = OfflinePromotionModel.OfflineGamifiedCashbackModel(
                ignoreCurrencyDecimals = FlavorConfig.isCountryRestricted(),
                isVisible = getGamifiedCashbackConfiguration().cashbackRangeConfiguration.isNotEmpty()
            ),
        )

        return OfflineCartModel(
            items = items,
            customer = customer,
            valvaLia = valvaLia,
            merchant = merchant,
            shoppingList = shoppingList,
            promotion = promotion,
        )
    }

    private suspend fun mapOnlineCartModel(
        initialValues: InitialCheckoutValuesModel,
    ): OnlineCartModel {
        // A failed account lookup still maps the cart, just without an account.
        val account = when (val result = getUserAccount()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
        // The account may be null here, so the mapper must accept a missing account.
        return initialCheckoutValuesModelToOnlineCartModelMapper.mapFrom(
            CheckoutStateMapper.ParametersWrapper(
                initialValues,
                account,
            ),
        )
    }

    override suspend fun createCart(
        configuration: CheckoutConfiguration,
        initialValues: InitialCheckoutValuesModel,
        userAddress: AddressModel,
    ): CartModel {
        // The online cart is mapped before the draft is built, so an account lookup or mapping
        // failure stops the cart before any other work.
        val onlineCartModel = mapOnlineCartModel(initialValues)
        val offlineCartModel = buildDraftCart(initialValues, userAddress)
        // Remote configs are fetched last, so an exception here discards the two models already
        // built.
        val remoteConfigs = cartRemoteConfigsFactory.fetchRemoteConfigs()

        return CartModel(
            onlineCart = onlineCartModel,
            offlineCart = offlineCartModel,
            configuration = configuration,
            remoteConfigs = remoteConfigs,
        )
    }
}
