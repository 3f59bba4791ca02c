package br.com.miretec.webservice.response.restaurant

/** This data class represents a fidelity response. **/
data class FidelityResponse(

        val description: String,

        val ordersQuantity: Int,

        val concludedOrders: Int,

        val termsAndConditions: String
)
