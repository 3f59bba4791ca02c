/*
 * Converts restaurant evaluations between the web-service response and the stored entity. Inbound,
 * an evaluation lacking a date or customer yields null, and the criterion grades collapse into one
 * average. Outbound, that average comes back as a single item under a 1-5 criterion flagged as
 * evaluating the restaurant, so per-criterion grades cannot be recovered.
 */
@file:JvmName("RestaurantEvaluationEntityKt")

package br.com.miretec.database.entity.restaurant

import br.com.miretec.core.model.toCustomer
import br.com.miretec.core.model.toEvaluationAccount
import br.com.miretec.database.model.RestaurantEvaluationModel
import br.com.miretec.webservice.response.restaurant.EvaluationCriteria
import br.com.miretec.webservice.response.restaurant.EvaluationItem
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluation

fun RemoteRestaurantEvaluation.toRestaurantEvaluationEntity(totalEvaluations: Int? = null): RestaurantEvaluationEntity? {
    val date = date ?: return null
    val evaluationCustomer = customer ?: return null
    // Only restaurant items on the "1-5" scale count, so grades 4 and 5 give 4.5; a null item list
    // gives 0.0, but a list with no matching items averages to NaN.
    val rating = evaluationItems
        ?.filter { item ->
              return@filter item.evaluationCriteria.isEvaluatingRestaurant && item.evaluationCriteria.type == "1-5"
          }?.map(EvaluationItem::grade)
        ?.average() ?: 0.0

    return RestaurantEvaluationEntity(
        orderNumber,
        date,
        evaluationCustomer.toEvaluationAccount(),
        comment?.trim(),
        reply?.trim(),
        rating,
        totalEvaluations
    )
}

fun RestaurantEvaluationModel.toRestaurantEvaluationResponse(orderNumber: Long): RemoteRestaurantEvaluation {
    return RemoteRestaurantEvaluation(
        orderNumber = orderNumber,
        date = restaurantEvaluationEntity.evaluationDate,
        evaluationItems = listOf(
            EvaluationItem(
                grade = restaurantEvaluationEntity.rating.toFloat(),
                evaluationCriteria = EvaluationCriteria(1, "", "", "1-5", null, null, true)
            )
        ),
        customer = restaurantEvaluationEntity.customer.toCustomer(),
        comment = restaurantEvaluationEntity.comment,
        reply = restaurantEvaluationEntity.reply
    )
}
