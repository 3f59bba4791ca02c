/*
 * Supplies the geometry Moshi adapter factory, and @JvmStatic also exposes it as a static Java
 * method.
 */
package app.droppoint.di

import br.com.miretec.droppoint.data.webservice.response.GeometryAdapterFactory
import com.squareup.moshi.JsonAdapter

internal object GeometryAdapterProvider {

    @JvmStatic
    fun createGeometryAdapter(): JsonAdapter.Factory = GeometryAdapterFactory.get()
}
