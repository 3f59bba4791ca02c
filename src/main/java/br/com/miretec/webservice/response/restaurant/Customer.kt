package br.com.miretec.webservice.response.restaurant

/** This data class represents the customer in the evaluation response. **/
data class Customer(
        val name: String,
        val facebookId: String?
)
