/*
 * Creates the HandshakeApi service proxy from a caller-supplied Retrofit instance via
 * Retrofit.create.
 */
package handshake.api

import br.com.miretec.handshake.data.api.HandshakeApi
import retrofit2.Retrofit

object HandshakeApiProvider {

    fun provideHandshakeApi(retrofit: Retrofit): HandshakeApi {
        return retrofit.create(HandshakeApi::class.java)
    }
}
