/*
 * Groups the text for each delivery mode: waiting for a mode, to go, the partner-delivery fields,
 * merchant delivery, and take-away parking. Every mode except parking has a cell title, a cell
 * text and a dialog title. Parking instead has a cell text, a dialog text and a dialog title. All
 * fields are read-only values fixed at construction.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DeliveryModeRemoteConfigValue (
    val waiting_delivery_mode_cell_title: String? = "Aguardando o modo de entrega",
    val to_go_cell_text: String? = "Você deve ir até a loja, no endereço e horário indicado, para retirar o seu pedido.",
    val ifood_delivery_cell_title: String? = "Esta é uma Entrega Parceira",
    val to_go_cell_title: String? = "Vá até a loja pra retirar seu pedido",
    val ifood_delivery_dialog_title: String? = "Entrega Parceira Rapidex",
    val merchant_delivery_dialog_title: String? = "Entrega feita pela loja",
    val waiting_delivery_mode_cell_text: String? = "Esta loja possui entrega própria, mas pode solicitar a Entrega Parceira do Rapidex, caso precise de ajuda para entregar os pedidos.",
    val merchant_delivery_cell_text: String? = "A loja é responsável pela entrega do seu pedido, por isso não é possível acompanhar a entrega pelo mapa.",
    val to_go_dialog_title: String? = "Retirar pedido",
    val merchant_delivery_cell_title: String? = "Esta é uma entrega feita pela loja",
    val ifood_delivery_cell_text: String? = "A entrega será realizada por Entregadores Parceiros do Rapidex e você poderá acompanhar pelo mapa, em tempo real.",
    val waiting_delivery_mode_dialog_title: String? = "Aguardando o modo de entrega",
    val takeAway_park_cell_text: String? = "Vá até uma das vagas da loja retirar o pedido",
    val takeAway_park_dialog_text: String? = "Você deve ir até uma das vagas de estacionamento da loja pra retirar seu pedido. Ao chegar no local, informe a vaga escolhida pra receber o pedido.",
    val takeAway_park_dialog_title: String? = "Retirar pedido no estacionamento",
)
