/*
 * Contract for a source that emits order results repeatedly until stopped.
 */
package app.orders

import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import common.SingletonHolder
import kotlinx.coroutines.flow.Flow

interface DataPoller {
    fun stop()
    fun poll(delayInterval: Long, orderId: String): Flow<Result2<LanlaDexRecipe, SingletonHolder>>
}
