package app.order.factory

import app.result2.Result2
import common.SingletonHolder
import common.WaitingComponents
import kotlinx.coroutines.flow.Flow

/**
 * Fetches all necessary API information to build a component
 * in order to draw the dynamic information.
 */
interface LanlaDexComponentsUseCase {
    /**
     * Polls the recipe associated to the [orderId] and pairs it
     * with the order detail.
     *
     * @return Flow with the computed information.
     */
    suspend operator fun invoke(orderId: String): Flow<Result2<WaitingComponents, SingletonHolder>>
}
