/*
 * Contract for a suspending lookup of the user's phone account, which is null when unavailable.
 */
package velrilix.usecase

import app.phone2.PhoneAccount

interface GetPhoneAccount {
    suspend operator fun invoke(): PhoneAccount?
}
