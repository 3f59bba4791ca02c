/*
 * Builds the Retrofit implementation of HomeMultiCategoriesApi from a Retrofit instance that the
 * caller supplies.
 */
package home.multicategories.datasource

import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi
import retrofit2.Retrofit

class HomeMultiCategoriesApiProvider {

    fun createApi(retrofit: Retrofit): HomeMultiCategoriesApi {
        return retrofit.create(HomeMultiCategoriesApi::class.java)
    }
}
