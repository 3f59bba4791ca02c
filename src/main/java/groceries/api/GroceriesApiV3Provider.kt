/*
 * Creates the GroceriesApiV3 implementation from the Retrofit instance passed in.
 */
package groceries.api

import br.com.miretec.groceries.data.api.GroceriesApiV3
import retrofit2.Retrofit

class GroceriesApiV3Provider {

    fun createGroceriesApiV3(retrofit: Retrofit): GroceriesApiV3 = retrofit.create(GroceriesApiV3::class.java)
}
