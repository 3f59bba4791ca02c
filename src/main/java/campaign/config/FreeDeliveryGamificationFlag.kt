/*
 * Holds one boolean environment flag for free-delivery gamification, whose default is false.
 */
package campaign.config

import environmentvariables.EnvironmentVariable

object FreeDeliveryGamificationFlag {
    val flag = EnvironmentVariable.BooleanVariable(
        key = "gamification_free_delivery_enabled",
        defaultValue = false
    )
}
