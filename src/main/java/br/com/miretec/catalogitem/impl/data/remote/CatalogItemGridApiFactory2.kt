/*
 * Creates the grid API client by having the given Retrofit instance implement CatalogItemGridApi.
 */
package br.com.miretec.catalogitem.impl.data.remote

import retrofit2.Retrofit

class CatalogItemGridApiFactory2 {

    fun createCatalogItemGridApi(retrofit: Retrofit): CatalogItemGridApi =
        retrofit.create(CatalogItemGridApi::class.java)
}
