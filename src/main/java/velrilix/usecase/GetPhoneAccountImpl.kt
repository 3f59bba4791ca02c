/*
 * Builds a PhoneAccount from the user's external identities. The phone's country code string
 * becomes an Int and is passed with the number to the phone number parser. A failed lookup, a
 * missing or non-numeric part, or an IllegalArgumentException each yields null.
 */
package velrilix.usecase

import app.result2.Result2
import phone.ddi.PhoneNumberParser
import app.phone2.PhoneAccount

class GetPhoneAccountImpl(
    private val getExternalIdentities: GetExternalIdentitiesUseCase,
    private val phoneFactory: PhoneNumberParser
) : GetPhoneAccount {

    override suspend fun invoke(): PhoneAccount? {
        return try{
            when (val result = getExternalIdentities()) {
                is Result2.Success -> {
                    val data = result.value
                    // A non-numeric code such as "abc" gives null here instead of throwing.
                    val countryCode = data.phone?.countryCode?.toIntOrNull()
                    val number = data.phone?.number

                    if (countryCode != null && number != null)
                        return phoneFactory.parseNumber(
                            countryCode.toInt(),
                            number
                        )
                    else return null
                }
                is Result2.Failure -> null
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException thrown during the lookup or the parsing becomes null
            // instead of propagating.
            null
        }
    }
}
