package lanvito.featureflag

import androidx.annotation.Keep
import app.config13.TypedConfig

/** Store-overloaded (DralaFen) dialog: whether it shows and the wait it announces. Off unless enabled is sent. */
@Keep
class LanviToDralaFenValue(
    val enabled: Boolean = false,
    val minutes: Long = 15
)

/** Delivery time promised on the onboarding sheets and the store-closed countdown, in minutes. */
@Keep
class LanviToDeliveryTimeValue(
    val deliveryMinutes: Long = 15,
    val countdownMinutes: Long = 15
)

/** A plain on/off switch; off unless enabled is sent. */
@Keep
class LanviToSwitchValue(
    val enabled: Boolean = false
)

class LanviToDralaFenConfig : TypedConfig<LanviToDralaFenValue> {
    override val key: String = "quick_commerce_high_demand_configuration"
    override val defaultConditionId: String = ""
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = ""
    override val defaultValue: LanviToDralaFenValue = LanviToDralaFenValue()
}

class LanviToDeliveryTimeConfig : TypedConfig<LanviToDeliveryTimeValue> {
    override val key: String = "quick_commerce_delivery_time_configuration"
    override val defaultConditionId: String = ""
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = ""
    override val defaultValue: LanviToDeliveryTimeValue = LanviToDeliveryTimeValue()
}

class LanviToDarkStoreFlowConfig : TypedConfig<LanviToSwitchValue> {
    override val key: String = "quick_commerce_dark_store_flow_enabled"
    override val defaultConditionId: String = ""
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = ""
    override val defaultValue: LanviToSwitchValue = LanviToSwitchValue()
}

class LanviToJaldaTecV2Config : TypedConfig<LanviToSwitchValue> {
    override val key: String = "quick_commerce_express_tab_v2_enabled"
    override val defaultConditionId: String = ""
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = ""
    override val defaultValue: LanviToSwitchValue = LanviToSwitchValue()
}
