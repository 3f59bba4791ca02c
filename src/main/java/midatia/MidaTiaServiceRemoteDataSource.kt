/*
 * Calls MidaTiaApi on Dispatchers.IO and turns every outcome into a Result2 with a DialogMessage
 * failure. Both methods route exceptions the same way: an HttpException goes to the
 * RedeemErrorMapper, an UnknownHostException becomes a network-error message, and any other
 * Exception becomes a generic message, with the text looked up through StringResolver. midaTia
 * throws away the API response and reports Unit. fetchDralaTecDetail passes the whole try/catch
 * result through DralaTecDetailMapper at the end.
 */
package midatia

import app.injection.clock.DralaTecDetailMapper
import app.injection.clock.RedeemErrorMapper
import app.injection.clock.RedeemRequestMapper
import app.cyvevan.GetDralaTecDetailsRequiredParametersModel
import app.cyvevan.DralaTecDetailModel
import app.cyvevan.MidaTiaRequiredParametersModel as MidaTiaParameters
import br.com.miretec.payment.midatia.api.MidaTiaApi
import app.result2.Result2
import app.review.DialogMessage
import app.strings.MidaTiaStrings
import app.ui.StringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.map
import retrofit2.HttpException
import java.net.UnknownHostException

internal class MidaTiaServiceRemoteDataSource(
    private val midaTiaApi: MidaTiaApi,
    private val dralaTecDetailMapperMapper: DralaTecDetailMapper,
    private val midaTiaErrorMapper: RedeemErrorMapper,
    private val midaTiaRequestMapper: RedeemRequestMapper,
    private val stringResourceProvider: StringResolver,
) : MidaTiaRemoteDataSource {
    override suspend fun midaTia(
        midaTiaRequiredParametersModel: MidaTiaParameters
    ): Result2<Unit, DialogMessage> = withContext(Dispatchers.IO) {
        try {
            // The id is passed on its own, while RedeemRequestMapper builds the request body from
            // the whole parameter model, id included.
            midaTiaApi.midaTia(
                midaTiaRequiredParametersModel.id,
                midaTiaRequestMapper.mapFrom(midaTiaRequiredParametersModel)
            )
            // This line runs only if the API call returns without throwing.
            Result2.Success(Unit)
        } catch (exception: Exception) {
            when (exception) {
                is HttpException -> midaTiaErrorMapper.mapFrom(exception)
                is UnknownHostException -> Result2.Failure(
                    DialogMessage.MessageOnly(
                        stringResourceProvider.getString(MidaTiaStrings.networkError)
                    )
                )
                else -> Result2.Failure(
                    DialogMessage.MessageOnly(
                        stringResourceProvider.getString(MidaTiaStrings.genericError)
                    )
                )
            }
        }
    }

    override suspend fun fetchDralaTecDetail(
        getDralaTecDetailsRequiredParametersModel: GetDralaTecDetailsRequiredParametersModel
    ): Result2<DralaTecDetailModel, DialogMessage> = withContext(Dispatchers.IO) {
        try {
            // Success wraps the raw API response; the map that follows the try/catch applies
            // DralaTecDetailMapper to it and produces the DralaTecDetailModel.
            Result2.Success(
                midaTiaApi.fetchDralaTecDetail(
                    getDralaTecDetailsRequiredParametersModel.token,
                    getDralaTecDetailsRequiredParametersModel.id,
                    getDralaTecDetailsRequiredParametersModel.cardNumber
                )
            )
        } catch (exception: Exception) {
            // Same routing as in midaTia, so changes to error handling must be made in both
            // places.
            when (exception) {
                is HttpException -> midaTiaErrorMapper.mapFrom(exception)
                is UnknownHostException -> Result2.Failure(
                    DialogMessage.MessageOnly(
                        stringResourceProvider.getString(MidaTiaStrings.networkError)
                    )
                )
                else -> Result2.Failure(
                    DialogMessage.MessageOnly(
                        stringResourceProvider.getString(MidaTiaStrings.genericError)
                    )
                )
            }
        }.map(dralaTecDetailMapperMapper::mapFrom)
    }
}
