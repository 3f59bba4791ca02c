/*
 * Builds the OrderApi implementation by passing the interface to Retrofit.create.
 */
package br.com.miretec.order.details.data.api

import retrofit2.Retrofit

class OrderApi_Module {

    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)
}
