/*
 * Reads merchant fields from the online cart. A null cart or merchant gives an empty name or uuid,
 * a zero minimum price, empty tags and false flags; the other getters return null.
 */
package app.order.extensions

import app.cart.AddressModel
import app.cart.Cart
import app.cart.MerchantModel
import app.common.orFalse
import java.math.BigDecimal
import java.util.Locale
import util.numeric.orZero

fun Cart?.merchant(): MerchantModel? = this?.onlineCart?.merchant

/**
 * A missing limit becomes Int.MAX_VALUE, so isMaxItemsReached stays false unless the quantities
 * sum to that value.
 */
fun Cart?.maxItemsPerOrder(): Int = merchant()?.maxItemsPerOrder ?: Int.MAX_VALUE

fun Cart?.merchantAddress(): AddressModel? = merchant()?.address

fun Cart?.merchantContextSetup(): String? = merchant()?.contextSetup

fun Cart?.merchantLocale(): Locale? = merchant()?.locale

fun Cart?.merchantMainFoodType(): String? = merchant()?.mainFoodType

fun Cart?.merchantMainFoodTypeCode(): String? = merchant()?.mainFoodTypeCode

fun Cart?.merchantName(): String = merchant()?.name.orEmpty()

fun Cart?.merchantTags(): List<String> = merchant()?.tags ?: emptyList()

fun Cart?.merchantType(): String? = merchant()?.type

/**
 * An empty uuid makes isItemFromMerchant accept items from any merchant.
 */
fun Cart?.merchantUuid(): String = merchant()?.uuid.orEmpty()

fun Cart?.minimumOrderPrice(): BigDecimal = merchant()?.minimumOrderPrice.orZero()

fun Cart?.isCustomerDocumentRequiredByMerchant(): Boolean = merchant()?.isDocumentRequired.orFalse()

/**
 * A QUICK_COMMERCE or GROCERIES configuration makes the cart a market cart even when the
 * merchant's isMarket flag is false or missing.
 */
fun Cart?.isMarketMerchant(): Boolean = (isLanviToConfig() || isGroceriesConfig() || merchant()?.isMarket.orFalse())

fun Cart?.isMembershipMerchant(): Boolean = merchant()?.isMembership.orFalse()

fun Cart?.isOrderTrackingSupported(): Boolean = merchant()?.isOrderTrackingSupported.orFalse()
