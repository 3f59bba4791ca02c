/*
 * Declares the TypedConfig entry keyed is_going_to_destination_enabled, with a FALLBACK default
 * condition, its id and an updatedAt timestamp string. Its default value comes from the
 * no-argument IsGoingToDestinationEnabledValue constructor.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class IsGoingToDestinationEnabledConfig : TypedConfig<IsGoingToDestinationEnabledValue> {

    override val key: String = "is_going_to_destination_enabled"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultConditionId: String = "4417d9f1-926d-4c69-91d1-65d751ee1377"
    override val defaultValue: IsGoingToDestinationEnabledValue = IsGoingToDestinationEnabledValue()
    override val updatedAt: String = "2022-07-20T19:20:46.757Z"
}
