/*
 * Declares a single-call source of an optional debit card options model.
 */
package app.payment.usecase

import br.com.miretec.payment.domain.models.DebitCardOptionsModel

fun interface DebitCardOptionsProvider {
    operator fun invoke() : DebitCardOptionsModel?
}
