/*
 * Turns remote message configs into the state values declared by WaitingMessagesSource. Each
 * method fetches one config through getConfigOrDefault on every call. A text is wrapped in an
 * Enabled state only when its flag is on and the text is present; otherwise the method returns a
 * fixed fallback such as Disabled, Empty, Idle or Placeholder. The express hint config and the
 * change-preparation-time config are each read by two methods, so a flag and its text come from
 * separate reads.
 */
package app.waiting.remoteconfig

import app.common.isTrue
import app.faster.FasterRemoteConfigService
import app.order.state.AddressState
import app.order.state.AddressState2
import app.order.state.CompactAddressState
import app.order.state.Notice
import app.order.state.PermissionState
import app.order.state.TrackingState
import br.com.miretec.waiting.configuration.alvivia.WaitingChangePreparationTimeMessageConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingDelayOrderDialogConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingExpressHintMessageConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingFullserviceDelayMessageConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingFullserviceHintMessageConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingMarketplaceHintMessageConfig
import util.numeric.toIntOrZero

class WaitingMessagesRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : WaitingMessagesSource {
    /**
     * The ?. keeps a null limitTimeInMinutes from reaching toInt, and toIntOrZero then handles
     * that null.
     */
    override fun getExpressHintLimitMinutes(): Int = fasterRemoteConfigService
        .getConfigOrDefault(WaitingExpressHintMessageConfig())
        .limitTimeInMinutes?.toInt().toIntOrZero()

    override fun getMarketplaceHintMessage(): PermissionState = fasterRemoteConfigService
        .getConfigOrDefault(WaitingMarketplaceHintMessageConfig())
        .let {
            // A present message whose enabled flag passes isTrue gives Enabled with that message;
            // if the flag does not pass, the result is Disabled, and a null message gives Disabled
            // whatever the flag.
            it.message?.takeIf { _ -> it.enabled.isTrue() }?.let(PermissionState::Enabled)
                ?: PermissionState.Disabled
        }

    override fun getFullserviceDelayMessage(): CompactAddressState =
        fasterRemoteConfigService.getConfigOrDefault(WaitingFullserviceDelayMessageConfig())
            .let {
                // Same rule as the marketplace hint, with Empty as the fallback.
                it.message?.takeIf { _ -> it.enabled.isTrue() }?.let(CompactAddressState::Enabled)
                    ?: CompactAddressState.Empty
            }

    override fun isChangePreparationTimeEnabled(): Boolean =
        fasterRemoteConfigService
            .getConfigOrDefault(WaitingChangePreparationTimeMessageConfig())
            .enabled

    override fun getExpressHintMessages(): TrackingState =
        fasterRemoteConfigService
            .getConfigOrDefault(WaitingExpressHintMessageConfig())
            .takeIf { it.enabled }
            ?.let {
                // All three texts are required, because each elvis return leaves the whole
                // function with Idle, not only the let block; a config with addressMessage and
                // mapMessage set but driverMessage null yields Idle.
                TrackingState.Enabled(
                    addressMessage = it.addressMessage ?: return TrackingState.Idle,
                    mapMessage = it.mapMessage ?: return TrackingState.Idle,
                    driverMessage = it.driverMessage ?: return TrackingState.Idle
                )
            } ?: TrackingState.Idle

    override fun getDelayOrderDialog(): Notice =
        fasterRemoteConfigService
            .getConfigOrDefault(WaitingDelayOrderDialogConfig())
            .let {
                // Content, a flag that passes isTrue and a title are all needed; the title check
                // inside takeIf does not carry into the next lambda, so the elvis with return@let
                // supplies a non-null title and falls back to Placeholder.
                it.content?.takeIf { _ -> it.enabled.isTrue() && it.title != null }
                    ?.let { value ->
                        Notice.Enabled(
                            title = it.title ?: return@let Notice.Placeholder,
                            content = value
                        )
                    } ?: Notice.Placeholder
            }

    override fun getFullserviceHintMessage(): AddressState2 =
        fasterRemoteConfigService
            .getConfigOrDefault(WaitingFullserviceHintMessageConfig())
            .let {
                it.message?.takeIf { _ -> it.enabled.isTrue() }?.let(AddressState2::Enabled)
                    ?: AddressState2.Disabled
            }

    override fun getChangePreparationTimeMessage(): AddressState =
        fasterRemoteConfigService
            .getConfigOrDefault(WaitingChangePreparationTimeMessageConfig())
            .let {
                // Same rule again; isChangePreparationTimeEnabled reads the enabled field of this
                // config in a separate call.
                it.message?.takeIf { _ -> it.enabled.isTrue() }?.let(AddressState::Enabled)
                    ?: AddressState.Empty
            }
}
