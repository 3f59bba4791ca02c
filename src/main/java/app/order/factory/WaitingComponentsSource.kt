/*
 * A suspending lookup that gives a LanlaDexRecipe for an order id, or a SingletonHolder failure.
 */
package app.order.factory

import common.SingletonHolder
import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe

interface WaitingComponentsSource {
    suspend operator fun invoke(orderId: String): Result2<LanlaDexRecipe, SingletonHolder>
}
