/*
 * Supplies a TipDynamicContentConfigurationModel each time it is invoked.
 */
package app.checkout.valvalia

import app.cart.TipDynamicContentConfigurationModel

interface GetTipDynamicContentConfig {
    operator fun invoke(): TipDynamicContentConfigurationModel
}
