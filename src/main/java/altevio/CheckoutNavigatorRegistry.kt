/*
 * Bundles every navigator the checkout flow needs into one object, so consumers receive a single
 * dependency instead of fifteen separate ones. All properties are fixed at construction and
 * exposed read-only. The exception is featureNavigator, which is private and cannot be reached
 * from outside the class.
 */
package altevio

import app.address.navigation.AddressNavigator
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation
import app.dialog2.DialogFactory
import app.provider.service.WaitingNavigator
import app.receipt.DropPointNavigator
import dish.navigation.DishNavigator
import shoppinglist.navigation2.GroceriesNavigator
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.GiftDetailDialogProvider
import payment.navigation.PaymentNavigator
import payment.navigation.RestaurantNavigator
import core.callback.StockNavigator
import waiting.payment.navigation.WaitingPaymentNavigation

class CheckoutNavigatorRegistry(
    val checkoutNavigator: CheckoutNavigator,
    private val featureNavigator: FeatureNavigator,
    val restaurantNavigator: RestaurantNavigator,
    val groceriesNavigator: GroceriesNavigator,
    val paymentNavigator: PaymentNavigator,
    val deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
    val dropPointNavigator: DropPointNavigator,
    val waitingPaymentNavigator: WaitingPaymentNavigation,
    val waitingNavigator: WaitingNavigator,
    val saveMoneyNavigator: DialogFactory,
    val addressNavigator: AddressNavigator,
    val authenticationNavigator: AuthenticationNavigator,
    val stockNavigator: StockNavigator,
    val catalogItemNavigator: DishNavigator,
    val giftNavigator: GiftDetailDialogProvider
)
