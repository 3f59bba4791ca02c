/*
 * Collects fifteen navigator dependencies into one CheckoutNavigatorRegistry, so checkout code can
 * reach every destination through a single object. The module holds no state, and each call builds
 * a new registry from whatever instances the caller supplies.
 */
package checkout5

import app.address.navigation.AddressNavigator
import altevio.CheckoutNavigator
import altevio.CheckoutNavigatorRegistry
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation
import dish.navigation.DishNavigator
import app.receipt.DropPointNavigator
import shoppinglist.navigation2.GroceriesNavigator
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.GiftDetailDialogProvider
import payment.navigation.PaymentNavigator
import payment.navigation.RestaurantNavigator
import app.dialog2.DialogFactory
import core.callback.StockNavigator
import app.provider.service.WaitingNavigator
import waiting.payment.navigation.WaitingPaymentNavigation

object CheckoutNavigatorModule {

    /**
     * Some parameter names differ from their types: saveMoneyNavigator is a DialogFactory,
     * catalogItemNavigator is a DishNavigator, deliveryMethodsNavigator is a
     * DeliveryMethodsFragmentNavigation and giftNavigator is a GiftDetailDialogProvider. Each
     * parameter is bound to the registry field with the same name, so renaming one here means
     * checking the matching registry field.
     */
    fun provideCheckoutNavigator(
            checkoutNavigator: CheckoutNavigator,
            featureNavigator: FeatureNavigator,
            restaurantNavigator: RestaurantNavigator,
            groceriesNavigator: GroceriesNavigator,
            paymentNavigator: PaymentNavigator,
            deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
            dropPointNavigator: DropPointNavigator,
            waitingPaymentNavigator: WaitingPaymentNavigation,
            waitingNavigator: WaitingNavigator,
            saveMoneyNavigator: DialogFactory,
            addressNavigator: AddressNavigator,
            authenticationNavigator: AuthenticationNavigator,
            stockNavigator: StockNavigator,
            catalogItemNavigator: DishNavigator,
            giftNavigator: GiftDetailDialogProvider
    ): CheckoutNavigatorRegistry {
        // Named arguments bind each navigator to its field by name, so reordering the parameters
        // cannot swap two navigators whose types are compatible.
        return CheckoutNavigatorRegistry(
                checkoutNavigator = checkoutNavigator,
                featureNavigator = featureNavigator,
                restaurantNavigator = restaurantNavigator,
                groceriesNavigator = groceriesNavigator,
                paymentNavigator = paymentNavigator,
                deliveryMethodsNavigator = deliveryMethodsNavigator,
                dropPointNavigator = dropPointNavigator,
                waitingPaymentNavigator = waitingPaymentNavigator,
                waitingNavigator = waitingNavigator,
                saveMoneyNavigator = saveMoneyNavigator,
                addressNavigator = addressNavigator,
                authenticationNavigator = authenticationNavigator,
                stockNavigator = stockNavigator,
                catalogItemNavigator = catalogItemNavigator,
                giftNavigator = giftNavigator
        )
    }
}
