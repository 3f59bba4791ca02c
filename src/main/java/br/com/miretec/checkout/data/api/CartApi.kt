/*
 * Declares Retrofit suspend endpoints for a cart. createCart makes the cart, and every other call
 * names it by cartId to read it or change its items, delivery method, address, payment methods or
 * voucher. Every method returns Any, so the body type is not fixed here. Callers get whatever
 * object the configured converter builds and must cast it themselves.
 */
package br.com.miretec.checkout.data.api

import br.com.miretec.checkout.data.model.request.cart.CartAddressRequest
import br.com.miretec.checkout.data.model.request.cart.CartDeliveryRequest
import br.com.miretec.checkout.data.model.request.cart.CartItemRequest
import br.com.miretec.checkout.data.model.request.cart.CartRequest
import br.com.miretec.checkout.data.model.request.cart.voucher.VoucherRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartApi {

    @GET("v1/carts/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String
    ): Any

    /**
     * Only this call has no cartId path segment, so the id used by the other calls cannot come
     * from it.
     */
    @POST("v1/carts")
    suspend fun createCart(
        @Body cartRequest: CartRequest
    ): Any

    /**
     * Takes a whole list, so several items are added in one request. updateItem and removeItem
     * each target one cartItemId.
     */
    @POST("v1/carts/{cartId}/items")
    suspend fun addItems(
        @Path("cartId") cartId: String,
        @Body items: List<CartItemRequest>
    ): Any

    @PUT("v1/carts/{cartId}/items/{cartItemId}")
    suspend fun updateItem(
        @Path("cartId") cartId: String,
        @Path("cartItemId") cartItemId: String,
        @Body item: CartItemRequest
    ): Any

    @DELETE("v1/carts/{cartId}/items/{cartItemId}")
    suspend fun removeItem(
        @Path("cartId") cartId: String,
        @Path("cartItemId") cartItemId: String
    ): Any

    @PUT("v1/carts/{cartId}/deliveryMethod")
    suspend fun updateDeliveryMethod(
        @Path("cartId") cartId: String,
        @Body deliveryMethod: CartDeliveryRequest
    ): Any

    @PUT("v1/carts/{cartId}/address")
    suspend fun updateAddress(
        @Path("cartId") cartId: String,
        @Body address: CartAddressRequest
    ): Any

    /**
     * The body is an untyped list, so its JSON shape is decided entirely by the converter and the
     * element objects passed in.
     */
    @PUT("v1/carts/{cartId}/paymentMethod")
    suspend fun updatePaymentMethod(
        @Path("cartId") cartId: String,
        @Body paymentMethods: List<Any>
    ): Any

    @PUT("v1/carts/{cartId}/voucher")
    suspend fun addVoucher(
        @Path("cartId") cartId: String,
        @Body voucherRequest: VoucherRequest
    ): Any

    /**
     * This uses the same path as addVoucher. PUT sets the voucher and DELETE clears it, with no
     * body.
     */
    @DELETE("v1/carts/{cartId}/voucher")
    suspend fun removeVoucher(
        @Path("cartId") cartId: String
    ): Any
}
