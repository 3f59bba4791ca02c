/*
 * Pairs a nullable message template, holding a {time} placeholder, with a flag that is false by
 * default.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingChangePreparationTimeMessageValue(
    val message: String? = "A previsão da entrega do seu pedido foi atualizada pela loja para {time}",
    val enabled: Boolean = false
)
