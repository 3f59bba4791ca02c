/*
 * Declares the Retrofit endpoints for the current customer's shopping lists: fetch all, create,
 * replace, delete and sync. Every call is a suspend function. get and post decode the response
 * body directly. delete, put and sync return Response<Unit>, so callers read the status code
 * themselves.
 */
package br.com.miretec.groceries.data.api.shoppingList

import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest
import br.com.miretec.groceries.data.response.ShoppingListRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShoppingListApi {

    @GET("v1/customers/me/shoppingLists")
    suspend fun getShoppingLists(): List<ShoppingListsResponseV2>

    @POST("v1/customers/me/shoppingLists")
    suspend fun postShoppingList(
        @Body shoppingListRequest: ShoppingListRequest
    ): ShoppingListsResponseV2

    /**
     * Retrofit substitutes shoppingListId into the {shoppingListId} placeholder and URL-encodes
     * it.
     */
    @DELETE("v1/customers/me/shoppingLists/{shoppingListId}")
    suspend fun deleteShoppingList(
        @Path("shoppingListId") shoppingListId: String,
    ): Response<Unit>

    @PUT("v1/customers/me/shoppingLists/{shoppingListId}")
    suspend fun putShoppingList(
        @Path("shoppingListId") shoppingListId: String,
        @Body shoppingListRequest: ShoppingListRequest
    ): Response<Unit>

    @POST("v1/customers/me/shoppingLists:sync")
    suspend fun syncShoppingLists(@Body syncShoppingListsRequest: SyncShoppingListsRequest): Response<Unit>
}
