/*
 * Fetches a merchant's menu over the network and turns it into a MerchantModel, reporting problems
 * to a backend error reporter along the way. getMerchantData builds a query from the merchant id
 * and calls the API with the brand name and optional coordinates. On success it first reports any
 * missing response nodes, then maps the menu node together with the optional extra node. A missing
 * menu node becomes a default failure. Every failure, from the call or from the missing node, is
 * mapped to a NetworkResult and reported once more as a merchant info failure.
 */
package app.factory.groceries

import app.backend.errors.BackendErrorReporter
import app.groceries.query.MerchantQueryBuilder
import app.result2.Result2
import app.screens.MerchantRemoteDataSource
import br.com.miretec.ixreto.data.remote.IxreToApi
import br.com.miretec.ixreto.data.remote.model.response.merchant.MerchantMenuQueryResponse
import checkout.model.NetworkResult
import config.flavor.FlavorConfig
import domain.errors2.ErrorMapper
import groceries.menu.errors.GroceriesMenuErrorCode
import errors.ErrorModel
import merchant.menu.mapping.MerchantMenuConverter
import merchant.model.MerchantModel
import webservice.toolkit.apiCall as callApi

class RemoteMerchantDataSource(
    private val api: IxreToApi,
    private val babel: FlavorConfig,
    private val errorMapper: ErrorMapper,
    private val ixreToBbxEventRouter: BackendErrorReporter,
    private val groceriesInfoResponseToModel: MerchantMenuConverter
) : MerchantRemoteDataSource {
    /**
     * Each absent node is reported on its own, so a response missing both sends two load errors;
     * this only reports and never stops the mapping that follows.
     */
    private fun reportMissingNodes(result: MerchantMenuQueryResponse, merchantId: String) {
        if (result.data.merchantExtraResponse == null) {
            ixreToBbxEventRouter.sendLoadError(
                GroceriesMenuErrorCode.BBX_GROCERIES_MENU_MISSING_MERCHANT_EXTRA_NODE,
                merchantId
            )
        }
        if (result.data.merchantMenuResponse == null) {
            ixreToBbxEventRouter.sendLoadError(
                GroceriesMenuErrorCode.BBX_GROCERIES_MENU_MISSING_MERCHANT_NODE,
                merchantId
            )
        }
    }

    override suspend fun getMerchantData(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantModel, NetworkResult> {
        val remoteResult: Result2<MerchantMenuQueryResponse, ErrorModel.NetworkError> = callApi {
            api.getMerchantData(
                channel = babel.brandName,
                latitude = latitude,
                longitude = longitude,
                queryContainer = MerchantQueryBuilder.createMerchantQuery(merchantId)
            )
        }

        return when (remoteResult) {
            is Result2.Success -> {
                reportMissingNodes(remoteResult.value, merchantId)
                // Only the menu node is required; the extra node may be null and is passed to the
                // converter as it is.
                remoteResult.value.data.merchantMenuResponse
                    ?.let {
                        Result2.Success(
                            groceriesInfoResponseToModel.map(
                                merchantMenuResponse = it,
                                merchantExtraResponse = remoteResult.value.data.merchantExtraResponse
                            )
                        )
                    } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
            }
            is Result2.Failure -> {
                Result2.Failure(remoteResult.value)
            }
        }.let {
            when (it) {
                is Result2.Success -> {
                    Result2.Success(it.value)
                }
                is Result2.Failure -> {
                    val networkResult = errorMapper.mapError(it.value)
                    // This report comes on top of any missing-node report sent earlier for the
                    // same response.
                    ixreToBbxEventRouter.sendLoadError(
                        GroceriesMenuErrorCode.BBX_MERCHANT_MENU_MERCHANT_INFO_FAILED,
                        merchantId
                    )
                    Result2.Failure(networkResult)
                }
            }
        }
    }
}
