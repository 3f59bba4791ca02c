/*
 * Creates the shopping list API proxy from a caller-supplied Retrofit instance; each call returns
 * a new proxy.
 */
package shoppinglist2

import br.com.miretec.groceries.data.api.shoppingList.ShoppingListApi
import retrofit2.Retrofit

class ShoppingListApiProvider {

    fun createShoppingListApi(retrofit: Retrofit): ShoppingListApi =
        retrofit.create(ShoppingListApi::class.java)
}
