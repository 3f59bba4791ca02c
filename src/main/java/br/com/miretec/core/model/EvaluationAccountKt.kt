package br.com.miretec.core.model

import br.com.miretec.webservice.response.restaurant.Customer

/**
 * The customer of an evaluation response as it is stored with the evaluation, and back: both
 * carry only the name and the Facebook id.
 */
fun Customer.toEvaluationAccount(): EvaluationAccount = EvaluationAccount(name = name, facebookId = facebookId)

fun EvaluationAccount.toCustomer(): Customer = Customer(name = name, facebookId = facebookId)
