package br.com.miretec.webservice.response.restaurant

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/** This data class represents an evaluation response. **/
data class RemoteRestaurantEvaluation(
        val orderNumber: Long,
        @JsonProperty("orderDeliveryDate") val date: Date?,
        @JsonProperty("evaluationItens") val evaluationItems: List<EvaluationItem>?,
        val customer: Customer?,
        val comment: String?,
        val reply: String?
)
