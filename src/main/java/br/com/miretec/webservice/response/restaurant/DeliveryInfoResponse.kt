package br.com.miretec.webservice.response.restaurant

/** This data class represents a delivery info response. **/
data class DeliveryInfoResponse(

        val deliversAtLocation: Boolean,

        val deliveryTime: Int?
)
