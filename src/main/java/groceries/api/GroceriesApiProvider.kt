/*
 * Creates the GroceriesApi implementation from the Retrofit instance passed in.
 */
package groceries.api

import br.com.miretec.groceries.data.api.GroceriesApi
import retrofit2.Retrofit

class GroceriesApiProvider {
    fun createGroceriesApi(retrofit: Retrofit): GroceriesApi =
        retrofit.create(GroceriesApi::class.java)
}
