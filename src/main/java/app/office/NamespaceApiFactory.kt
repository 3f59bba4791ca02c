/*
 * Builds a NamespaceApi from a caller-configured Retrofit instance through Retrofit.create.
 */
package app.office

import br.com.miretec.enterprise.office.data.api.NamespaceApi
import retrofit2.Retrofit

internal object NamespaceApiFactory {

    /**
     * JvmStatic lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun createNamespaceApi(retrofit: Retrofit): NamespaceApi {
        return retrofit.create(NamespaceApi::class.java)
    }
}
