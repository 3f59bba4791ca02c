/*
 * Fetches a scanned QR code's checkout data from the wallet checkout endpoint on the IO dispatcher
 * and passes the call through makeCall with a QrCodeScannerMapper. It also gives the base
 * repository a Gson with custom adapters and a Type naming EvveDexQRCodeScannerResponse as the
 * body type.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import app.mapper2.QrCodeScannerMapper
import app.elvirel.EvveDexConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.home.ModalTypeAdapter
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.EvveDexQRCodeScannerInformation
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class AppQRCodeScannerRepository : MarketplaceBaseRepository(), QRCodeScannerRepository {

    private val endpoint = webServiceClient.createRequests(QRCodeScannerEndpoint::class.java)

    /**
     * Builds a new Gson on each call, with adapters for NavigationAction and Modal values wherever
     * those types appear in the parsed JSON.
     */
    override fun getGson(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
        builder.registerTypeAdapter(Modal::class.java, ModalTypeAdapter())
        return builder.create()
    }

    override suspend fun getMerchant(qrCodeId: String): Result<EvveDexQRCodeScannerInformation> {
        return withContext(Dispatchers.IO) {
            makeCall(QrCodeScannerMapper()) {
                // When EvveDexConfig has no connectivityState function set, the experimentEligible
                // header is sent as false.
                endpoint.getMerchant(EvveDexConfig.connectivityState?.invoke() ?: false, qrCodeId)
            }
        }
    }

    override fun getType(): Type {
        val typeTokenBody: TypeToken<EvveDexQRCodeScannerResponse> = object :
            TypeToken<EvveDexQRCodeScannerResponse>() {}
        return typeTokenBody.type
    }

}
