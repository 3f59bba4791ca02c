/*
 * Builds the string key/value context sent with a remote config fetch. For a logged-in session it
 * gathers the user attributes namespace, then a rewards level pair, then a subscription tag pair.
 * For a logged-out session it adds nothing.
 */
package app.config.initializer

import app.feed.factory.CheckSession
import app.result2.Result2
import app.userdata.UserDataRepository
import app.wallet.di.UserRewardsLevelUseCase
import app.wallet.di.UserSubscriptionTagUseCase
import br.com.miretec.userdata.datasource.model.UserNamespaces

class ContextMapFactory(
    private val userDataProvider: UserDataRepository,
    private val getUserRewardsLevelUseCase: UserRewardsLevelUseCase,
    private val getUserSubscriptionTagUseCase: UserSubscriptionTagUseCase,
    private val isUserLoggedUseCase: CheckSession
) : ContextMapProvider {

    override suspend fun createFetchContextMap(): Map<String, String> {
        // A linked map keeps insertion order. A later put replaces an existing key, so a rewards
        // or subscription key that matches a user attribute key wins.
        return linkedMapOf<String, String>().apply {
            // When the session check is false, the caller gets an empty map.
            if (isUserLoggedUseCase()) {
                putUserAttributes(this)
                putRewardsAttributes(this)
                putSubscriptionAttributes(this)
            }
        }
    }

    private suspend fun putRewardsAttributes(map: MutableMap<String, String>) {
        getUserRewardsLevelUseCase()?.let {
            val (rewardsLevelKey, rewardLevelVal) = it
            map[rewardsLevelKey] = rewardLevelVal
        }
    }

    private suspend fun putSubscriptionAttributes(map: MutableMap<String, String>) {
        getUserSubscriptionTagUseCase()?.let { (key, value) ->
            map[key] = value
        }
    }

    /**
     * A non-success result or a missing USER_ATTRIBUTES namespace leaves the map unchanged instead
     * of failing.
     */
    private suspend fun putUserAttributes(map: MutableMap<String, String>) {
        (userDataProvider.getUserData() as? Result2.Success)?.value
            ?.getNamespaceHash(UserNamespaces.USER_ATTRIBUTES)
            ?.let { attributes -> map.putAll(attributes) }
    }

}
