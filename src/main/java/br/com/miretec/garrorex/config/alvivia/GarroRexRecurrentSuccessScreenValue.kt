/*
 * Holds the same success-screen fields as the purchase screen, with default text worded for a
 * recurring subscription.
 */
package br.com.miretec.garrorex.config.alvivia

import androidx.annotation.Keep

@Keep
class GarroRexRecurrentSuccessScreenValue (
    val usageInfo: String? = "Agora \u00e9 s\u00f3 adicionar o cupom do seu *Clube Exemplo Assinatura* na sacola do pedido.",
    val informativeText: String? = "[#EA1D2C: Lembre-se: ][#717171: assinatura com renova\u00e7\u00e3o mensal autom\u00e1tica]",
    val delayedVoucherUsageInfo: String? = "Depois \u00e9 s\u00f3 adicionar o seu cupom do *Clube Exemplo Assinatura* quando estiver concluindo seu pedido.",
    val subtitle: String = "Seu plano j\u00e1 est\u00e1 ativo e seus cupons dispon\u00edveis.",
    val buttonTitle: String = "Ok, entendi",
    val title: String = "Eba! Tudo certo com sua assinatura",
    val delayedVoucherSubtitle: String? = "Seus cupons estar\u00e3o dispon\u00edveis na \u00e1rea de cupons em at\u00e9 uma hora.",
    val buttonAction: String? = "exampleapp://"
)
