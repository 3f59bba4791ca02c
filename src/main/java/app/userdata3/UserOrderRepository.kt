/*
 * Supplies user orders; the Nothing error type rules out any Failure.
 */
package app.userdata3

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserOrderModel

interface UserOrderRepository {
    suspend fun getUserOrders(): Result2<List<UserOrderModel>, Nothing>
}
