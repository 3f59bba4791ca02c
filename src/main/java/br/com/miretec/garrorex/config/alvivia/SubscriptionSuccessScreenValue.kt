/*
 * Holds the text for a subscription success screen. Unlike the other two screens,
 * delayedVoucherSubtitle and buttonAction cannot be null here.
 */
package br.com.miretec.garrorex.config.alvivia

import androidx.annotation.Keep

@Keep
class SubscriptionSuccessScreenValue (
    val usageInfo: String? = "Pra usar, adicione o cupom na sacola do seu pedido.",
    val informativeText: String? = null,

    val delayedVoucherUsageInfo: String? = null,
    val subtitle: String = "Agora, \u00e9 s\u00f3 aproveitar entrega gr\u00e1tis em mais de 1.000 lojas.",
    val buttonTitle: String = "Ver lojas selecionadas",
    val title: String = "Eba! Tudo certo, sua assinatura j\u00e1 est\u00e1 ativa",
    val delayedVoucherSubtitle: String = "Agora, \u00e9 s\u00f3 aproveitar entrega gr\u00e1tis em mais de 1.000 lojas.",
    val buttonAction: String = "exampleapp://"
)
