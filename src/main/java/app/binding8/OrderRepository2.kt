/*
 * Declares a suspending contract that loads an order by its id and returns a Result2.
 */
package app.binding8

import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import common.SingletonHolder

interface OrderRepository2 {
    suspend fun fetchOrder(orderId: String): Result2<LanlaDexRecipe, SingletonHolder>
}
