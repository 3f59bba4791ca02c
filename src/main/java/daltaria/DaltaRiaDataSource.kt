/*
 * Defines a suspending lookup by order id whose failure side is SingletonHolder.
 */
package daltaria

import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import common.SingletonHolder

interface DaltaRiaDataSource {

    suspend fun getDaltaRia(orderId: String): Result2<LanlaDexRecipe, SingletonHolder>

}
