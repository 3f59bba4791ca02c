/*
 * Loads delivery information and pays for a delivery through an endpoint interface built once from
 * the inherited webServiceClient. Each call moves to the IO dispatcher and hands the endpoint
 * request and a mapper to the inherited makeCall, which yields a Result of the mapped model.
 * getType and getGson supply the response type and a Gson with custom adapters for navigation
 * actions, detail items and modals.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.home.ModalTypeAdapter
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.domain.newdetails.DetailTypeAdapter
import com.evvedex.movilepaysdk.model.DeliveryModel
import com.evvedex.movilepaysdk.model.DetailItem
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper2.DeliveryMapper
import app.mapper2.PurchaseResultMapper
import java.lang.reflect.Type

class AppQRCodeDeliveryRepository : MarketplaceBaseRepository(), QRCodeDeliveryRepository {

    private val endpoint: EvveDexQRCodeDeliveryEndpoint =
        webServiceClient.createRequests(EvveDexQRCodeDeliveryEndpoint::class.java)

    /**
     * The anonymous TypeToken subclass keeps the generic type information, so the full Type of
     * DeliveryInfoResponse is available at runtime.
     */
    override fun getType(): Type = object : TypeToken<DeliveryInfoResponse>() {}.type

    override fun getGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
        gsonBuilder.registerTypeAdapter(DetailItem::class.java, DetailTypeAdapter())
        gsonBuilder.registerTypeAdapter(Modal::class.java, ModalTypeAdapter())
        return gsonBuilder.create()
    }

    enum class DeliveryInfoSource {
        SCAN, INPUT
    }

    /**
     * source.name is sent as a raw string, so SCAN goes out as "SCAN"; renaming a constant changes
     * what the endpoint receives.
     */
    override suspend fun getDeliveryInfo(id: String, source: DeliveryInfoSource): Result<DeliveryModel> = withContext(Dispatchers.IO) {
        makeCall<DeliveryInfoResponse, DeliveryModel>(DeliveryMapper()) {
            endpoint.getDeliveryInfo(id, source.name)
        }
    }

    override suspend fun payDelivery(payload: DeliveryCheckoutPayload): Result<EvveDexPurchaseResult> = withContext(Dispatchers.IO) {
        // Passes the nullable EvveDexPurchaseResultResponse type explicitly, because getType()
        // describes DeliveryInfoResponse instead.
        makeCall(
            PurchaseResultMapper(),
            object : TypeToken<EvveDexPurchaseResultResponse?>() {}.type
        ) {
            endpoint.payDelivery(payload)
        }
    }

}
