/*
 * Holds the text and button target for a purchase success screen. Any field left out when the
 * class is built falls back to built-in Portuguese text.
 */
package br.com.miretec.garrorex.config.alvivia

import androidx.annotation.Keep

@Keep
class GarroRexPurchaseSuccessScreenValue(
    val usageInfo: String? = "Agora \u00e9 s\u00f3 adicionar o seu cupom do *Clube Exemplo* quando estiver concluindo seu pedido.",
    val informativeText: String? = null,

    val delayedVoucherUsageInfo: String? = "Depois \u00e9 s\u00f3 adicionar o seu cupom do *Clube Exemplo* quando estiver concluindo seu pedido.",
    val subtitle: String = "Seus cupons j\u00e1 est\u00e3o dispon\u00edveis na \u00e1rea de cupons.",
    val buttonTitle: String = "Ok, entendi",
    val title: String = "Eba! Tudo certo com sua compra",
    val delayedVoucherSubtitle: String? = "Seus cupons estar\u00e3o dispon\u00edveis na \u00e1rea de cupons em at\u00e9 uma hora.",
    val buttonAction: String? = "exampleapp://"
)
