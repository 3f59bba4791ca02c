/*
 * Reports whether the user is a subscription customer as an "is_subscription_customer" pair with
 * value "true" or "false".
 */
package app.wallet.di

import app.result2.Result2.Success
import app.userdata3.UserTagsRepository

class GetUserSubscriptionTag(
    private val repository: UserTagsRepository
) : UserSubscriptionTagUseCase {

    override suspend fun invoke(): Pair<String, String> {
        val result = repository.getUserTags(true)

        // A failed fetch counts the same as a missing tag, so this implementation never returns
        // null.
        if (result is Success && result.value.tags.contains(SUBSCRIPTION_TAG)) {
            return "is_subscription_customer" to "true"
        }

        return "is_subscription_customer" to "false"
    }

    private companion object {
        const val SUBSCRIPTION_TAG = "SUBSCRIPTION_CUSTOMER"
    }
}
