/*
 * Holds a warning message and an enabled flag. Both have defaults, and enabled defaults to true.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PaymentsOfflineMethodsWarningValue(val message: String = "Atenção para a forma de pagamento selecionada. Você não poderá utilizar outra nessa entrega.", val enabled: Boolean = true)
