package br.com.miretec.webservice.response.restaurant

/** This data class represents an evaluation item. **/
data class EvaluationItem(

        val grade: Float,

        val evaluationCriteria: EvaluationCriteria
)
