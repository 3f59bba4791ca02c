/*
 * Contract for SetSelectedValvaLiaValue, which stores the BigDecimal unchanged as selectedValue.
 */
package app.checkout.valvalia

import app.checkout.usecase2.UpdateCheckoutHandler
import java.math.BigDecimal

interface ValvaLiaValueSetter {
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedValue: BigDecimal
    )
}
