/*
 * Supplies the replacement screen's title and subtitle as plain strings, each with a Portuguese
 * default when no value is given.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementItemsScreenInformationValue(
    val subtitle: String =
        "Quando um item do seu pedido estiver em falta, vamos mostrar outros parecidos pra você escolher. " +
            "Caso exista diferença no valor final, você pode receber um reembolso ou uma nova cobrança automaticamente.",
    val title: String =
        "Informações sobre a substituição"
)
