/*
 * Converts an HTTP failure from a redeem call into a dialog failure by parsing the error body with
 * Moshi. The parsed message becomes the text. When the expected action names the gift card info
 * review screen, the action's reason is added as a title. Any exception during parsing yields a
 * message-only failure instead.
 */
package app.injection.clock

import app.core.mapping.Mapper
import app.errors2.ErrorStrings
import app.result2.Result2.Failure
import app.review.DialogMessage
import app.review.ReviewScreen
import app.ui.StringResolver
import br.com.miretec.payment.midatia.api.models.MidaTiaErrorResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.io.IOException

internal class RedeemErrorMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<HttpException, Failure<DialogMessage>> {

    override fun mapFrom(from: HttpException): Failure<DialogMessage> {
        return try {
            val moshi = Moshi.Builder().build()
            val errorAdapter = moshi.adapter(MidaTiaErrorResponse::class.java)
            // A missing response or error body is read as an empty string.
            val responseBody = from.response()?.errorBody()?.string().orEmpty()
            val response = errorAdapter.fromJson(responseBody)

            val title = response?.message
            when (ReviewScreen.findByName(response?.expectedAction?.action)) {
                ReviewScreen.REVIEW_GIFT_CARD_INFO ->
                    Failure(DialogMessage.TitledMessage(
                        message = title,
                        title = response?.expectedAction?.additionalData?.reason)
                    )

                else ->
                    Failure(DialogMessage.MessageOnly(title))
            }
        } catch (jsonException: Exception) {
            // JSON data and I/O errors show the generic error string, and other exceptions show
            // their own localized message.
            val errorResponseMessage =  if (jsonException is JsonDataException || jsonException is IOException)
                stringResourceProvider.getString(ErrorStrings.genericError)
            else
                jsonException.localizedMessage

            Failure(DialogMessage.MessageOnly(errorResponseMessage))
        }
    }
}
