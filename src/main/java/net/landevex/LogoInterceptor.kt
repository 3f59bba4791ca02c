package net.landevex

import android.graphics.BitmapFactory
import com.drabeza.faster.sdk.analytics.model.requests.Request
import faster.sdk.AlviVia
import app.logging2.AppLogger
import app.logging2.RequestSigner
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import logo.LogoParser
import okhttp3.Interceptor
import okhttp3.Response

class LogoInterceptor(
    private val credentials: AlviVia,
    private val onSendRequest: (Request, String) -> Response
) :
    Interceptor {

    companion object;


    /**
     * Only requests with a Logo-Required header equal to true trigger the extra home call; all
     * others pass through unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isLogoRequired(chain)) {
            return chain.proceed(chain.request())
        }

        // The pixels of the logo from the home endpoint yield the secret used to sign the image request
        val homeResponse = runCatching { onSendRequest(Request(HttpMethod.GET, "home"), "https://api.service.example/") }
            .onFailure { AppLogger.Instance.logInfo("Failed to download logo", it) }
            .getOrNull()
        // If the home call failed, homeResponse is null and the request is sent without the image
        // signature.
        return chain.proceed(chain.request().signWithLogoMetadata(homeResponse))
    }

    private fun isLogoRequired(chain: Interceptor.Chain) =
        chain.request().headers["Logo-Required"]?.toBoolean() ?: false

    /**
     * Any failure in decoding the bitmap or the secret returns this request unchanged, so the call
     * still proceeds.
     */
    private fun okhttp3.Request.signWithLogoMetadata(response: Response?): okhttp3.Request {
        return runCatching { decodeBitmapPixels(response).let(LogoParser::decodeSecret) }
            .onFailure { AppLogger.Instance.logWarning(message = "Failed to get logo metadata", it) }
            .fold(
                onSuccess = { magicNumber -> signImageRequest(magicNumber) },
                onFailure = { this }
            )
    }

    /**
     * A null response or body throws here, and the caller catches it. The response is closed once
     * the bitmap has been decoded.
     */
    private fun decodeBitmapPixels(response: Response?): List<Int> {
        val bitmap = BitmapFactory.decodeStream(response!!.body!!.byteStream())
        response.close()
        // Pixels are flattened column by column, meaning all y values for x = 0 come first. For a
        // 2x2 image the order is (0,0), (0,1), (1,0), (1,1). The parser depends on this order.
        return Array(bitmap.width) { x ->
            Array(bitmap.height) { y -> bitmap.getPixel(x, y) }
        }.flatten()
    }

    /**
     * Logo-Required is removed so the header does not reach the server. If signing fails, the
     * unsigned request is returned with the header still present.
     */
    private fun okhttp3.Request.signImageRequest(imageSecret: String): okhttp3.Request {
        return runCatching {
            this.newBuilder()
                .header(
                    "X-fstr-signature",
                    RequestSigner.Instance.signRequest(
                        this,
                        credentials.applicationSecret,
                        imageSecret
                    )
                )
                .removeHeader("Logo-Required")
                .build()
        }
            .onFailure { AppLogger.Instance.logInfo("Failed to sign image", it) }
            .getOrElse { this }
    }
}
