/*
 * Keeps a PromoCardBinder as a private constructor property and nothing more.
 */
package price.include

import app.promo.PromoCardBinder

class ContextMessageIncludeType(
    private val contextMessageConfiguration: PromoCardBinder
) {
}
