package velrilix.usecase

import phoneaccount.PhoneAccount

/**
 * Resolves the user's phone account, or null when none can be built.
 */
interface GetPhoneAccount {
    suspend operator fun invoke(): PhoneAccount?
}
