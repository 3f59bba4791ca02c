/*
 * Runs a marketplace HTTP call and parses its JSON body with the subclass's Gson. The mapper turns
 * the parsed object into a domain value, which comes back as Result.Success or Result.Error.
 * Subclasses supply the Gson instance and the default target Type.
 */
package com.evvedex.movilepaysdk.domain.marketplace

import app.mapper2.Mapper
import app.elvirel.EvveDexConfig
import com.google.gson.Gson
import com.evvedex.movilepaysdk.domain.EvveDexServiceResponse
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.SmartMessage
import com.evvedex.movilepaysdk.toolkit.Result
import com.normemex.android.core.bugreport.BugReporter
import com.normemex.android.core.injector.Injector
import okhttp3.ResponseBody
import retrofit2.Call
import java.lang.reflect.Type

abstract class MarketplaceBaseRepository {
    protected val webServiceClient by lazy { EvveDexConfig.marketplaceWebServiceClient }

    /** The same client, for subclasses that fetch it through a getter call. */
    @JvmName("obtainWebServiceClient")
    protected fun getWebServiceClient(): EvveDexMarketplaceWebServiceClient = webServiceClient

    private val bugReporter = Injector.get(BugReporter::class)

    abstract fun getType(): Type

    abstract fun getGson(): Gson

    /**
     * A successful response with null data also takes the error branch, so it throws just as a
     * failed one does.
     */
    private fun <T> convertResponse(webServiceResponse: EvveDexServiceResponse<ResponseBody>, type: Type?): T {
        if (webServiceResponse.isSuccessful && webServiceResponse.data != null) {
            return getGson().fromJson(webServiceResponse.data.string(), type ?: getType())
        } else {
            // If the error string is not valid SmartMessage JSON, Gson throws here, and that
            // exception reaches makeCall instead of the RequestException.
            val smartMessage = webServiceResponse.error?.let { getGson().fromJson(it, SmartMessage::class.java) as SmartMessage }
            throw RequestException(webServiceResponse.message, webServiceResponse.errorCode, smartMessage)
        }
    }

    /**
     * Every exception from executing, parsing or mapping is reported and returned as Result.Error,
     * so callers never see a throw.
     */
    fun <T, E> makeCall(mapper: Mapper<T, E>, type: Type? = null, call: () -> Call<ResponseBody>): Result<E> {
        return try {
            val domainResponse: E = mapper.mapFrom(
                convertResponse(
                    webServiceClient.execute(call.invoke())
                    , type
                )
            )
            Result.Success(domainResponse)
        } catch (e: Exception) {
            bugReporter.reportThrowable(e)
            Result.Error(e)
        }
    }
}
