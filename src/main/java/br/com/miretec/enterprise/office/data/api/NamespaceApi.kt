/*
 * Retrofit suspend call that fetches the current customer's metadata for one namespace as an
 * untyped map.
 */
package br.com.miretec.enterprise.office.data.api

import retrofit2.http.GET
import retrofit2.http.Path

interface NamespaceApi {
    @GET("/v1/customers/me/metadata/namespaces/{namespace}")
    suspend fun getUserNameSpace(@Path("namespace") namespace: String): Map<String, Any>
}
