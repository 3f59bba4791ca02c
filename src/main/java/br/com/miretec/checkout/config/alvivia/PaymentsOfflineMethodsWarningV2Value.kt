/*
 * Holds the offline payment method warning text and an enabled flag, both with defaults.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class PaymentsOfflineMethodsWarningV2Value(
    val message: String? = "Atenção para a forma de pagamento selecionada. Você não poderá utilizar outra nessa entrega.",
    val enabled: Boolean = true
)
