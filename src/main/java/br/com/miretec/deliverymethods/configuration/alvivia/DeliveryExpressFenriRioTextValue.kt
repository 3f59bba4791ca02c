/*
 * Holds a delivery description with a fixed default text; @Keep stops code shrinkers from removing
 * the class.
 */
package br.com.miretec.deliverymethods.configuration.alvivia

import androidx.annotation.Keep

@Keep
internal class DeliveryExpressFenriRioTextValue(
    val description: String = "Nossa entrega super-rápida em até 15 minutinhos, disponível para pedidos com até 10 kg."
)
