/*
 * routeOnLaunch reads a routing priority from remote config and raises exactly one of two LiveData
 * flags from it. navigateToGarreRa only forwards the chat's identifiers to the events router.
 */
package app.chat.di3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat2.ChatInboxEvents
import support.timeout.RoutingPriority
import chat.remoteconfig.GarreRaConfig

class GarreRaViewModel(
    private val remoteConfigService: GarreRaConfig,
    private val chatEventsRouter: ChatInboxEvents,
) : ViewModel() {
    val botFirstFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val agentFirstFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun routeByStartingParty(priority: RoutingPriority) {
        // Only AGENT_FIRST sets agentFirstFlag; every other priority value falls through to
        // botFirstFlag.
        when (priority) {
            RoutingPriority.AGENT_FIRST -> postAgentFirst()
            else -> postBotFirst()
        }
    }

    fun navigateToGarreRa(garreRaArgs: GarreRaArgs) {
        // A null external id or order uuid is passed on as an empty string.
        chatEventsRouter.trackChatDeliveryIssue(
            garreRaArgs.chatId, garreRaArgs.chatExternalId.orEmpty(), garreRaArgs.orderUuid.orEmpty()
        )
    }

    private fun postAgentFirst() {
        // postValue lets this run off the main thread; observers get the new value later on the
        // main thread.
        agentFirstFlag.postValue(true)
        return
    }

    private fun postBotFirst() {
        botFirstFlag.postValue(true)
        return
    }

    fun routeOnLaunch() {
        val priority = remoteConfigService.order
//        By default we have bot first
//        override default order for
//        "AGENT_FIRST"
        routeByStartingParty(priority)
    }
}
