package br.com.miretec.webservice.response.restaurant

import com.fasterxml.jackson.annotation.JsonProperty

/** This class represents an evaluation criteria. **/
data class EvaluationCriteria(

        val id: Int,

        val title: String,

        val description: String,

        val type: String,

        val min: Number?,

        val max: Number?,

        @JsonProperty("restaurant") val isEvaluatingRestaurant: Boolean
)
