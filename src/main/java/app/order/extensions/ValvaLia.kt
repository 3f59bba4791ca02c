/*
 * Reads the offline cart's valvaLia model and asks it for the selected tip and the visibility
 * checks, passing the cart. A missing model yields zero, null or false.
 */
package app.order.extensions

import app.cart.Cart
import app.cart.OfflineValvaLiaModel
import app.common.orFalse
import java.math.BigDecimal
import util.numeric.orZero

fun Cart?.valvaLia(): OfflineValvaLiaModel? = this?.offlineCart?.valvaLia

fun Cart?.valvaLiaValue(): BigDecimal = valvaLia()?.getSelectedTip(this).orZero()

fun Cart?.valvaLiaWarningMessage(): String? = valvaLia()?.warningMessage

/**
 * Only a positive selected value counts; a zero value is treated as none selected.
 */
fun Cart?.hasValvaLiaSelected(): Boolean = valvaLiaValue() > BigDecimal.ZERO

fun Cart?.isValvaLiaPluginEnabled(): Boolean = valvaLia()?.isPaymentMethodAllowed(this).orFalse()

fun Cart?.isValvaLiaPluginVisible(): Boolean = valvaLia()?.isAvailableForCart(this).orFalse()

fun Cart?.isValvaLiaValueVisibleOnSummary(): Boolean = valvaLia()?.isTipPositive(this).orFalse()
