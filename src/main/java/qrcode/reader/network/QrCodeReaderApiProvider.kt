/*
 * Builds the QrCodeReaderApi implementation from the given Retrofit instance with Retrofit's
 * create.
 */
package qrcode.reader.network

import br.com.miretec.qrcode.reader.data.api.QrCodeReaderApi
import retrofit2.Retrofit

object QrCodeReaderApiProvider {

    @JvmStatic
    internal fun createQrCodeReaderApi(retrofit: Retrofit): QrCodeReaderApi {
        return retrofit.create(QrCodeReaderApi::class.java)
    }
}
