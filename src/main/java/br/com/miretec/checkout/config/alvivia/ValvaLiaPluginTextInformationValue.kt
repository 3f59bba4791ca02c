/*
 * Holds the texts for one plugin screen: title, subtitle, a help action sheet with its title,
 * message and button, and a warning. Each field defaults to Portuguese copy, so a value that is
 * left out still shows text.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class ValvaLiaPluginTextInformationValue(
    val helpActionButtonTitle: String = "Ok, entendi",
    val helpActionSheetMessage: String = "Todo o valor da gorjeta é enviado para quem faz a entrega do seu pedido.Opção disponível apenas para pagamentos pelo app com cartão de crédito, débito, Google Pay e Apple Pay.",
    val subtitle: String = "100% do valor vai para quem faz a entrega",
    val title: String = "Sua gorjeta faz a diferença",
    val helpActionSheetTitle: String = "Sua gorjeta faz a diferença",
    val warningText: String = "Escolha uma opção para continuar"
)
