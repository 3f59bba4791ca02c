/*
 * Creates the OrderListApi implementation from a supplied Retrofit instance.
 */
package orderlist2

import br.com.miretec.order.list.data.api.OrderListApi
import retrofit2.Retrofit

object OrderListApiFactory {

    fun createOrderListApi(retrofit: Retrofit): OrderListApi =
        retrofit.create(OrderListApi::class.java)
}
