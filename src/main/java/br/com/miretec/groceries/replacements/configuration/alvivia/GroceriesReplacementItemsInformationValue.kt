/*
 * Supplies the replacement-period information as a default JSON object string with title and
 * subtitle keys.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementItemsInformationValue(
    val informationText: String = "{ " +
        "  \"title\": \"Sobre o período de substituição\", " +
        "  \"subtitle\": \"Você tem até 10 minutos para substituir itens em falta." +
        " Essa contagem começa com a separação do seu pedido na loja.\n\nApós o período," +
        " os itens sem substituição são cancelados e você recebe um reembolso por eles.\" }"
)
