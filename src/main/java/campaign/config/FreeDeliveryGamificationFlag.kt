package campaign.config

import environmentvariables.EnvironmentVariable

object FreeDeliveryGamificationFlag {
    /**
     * Defaults to false, so the feature stays off unless the variable is set.
     */
    val flag = EnvironmentVariable.BooleanVariable(
        name = "gamification_free_delivery_enabled",
        default = false
    )
}
