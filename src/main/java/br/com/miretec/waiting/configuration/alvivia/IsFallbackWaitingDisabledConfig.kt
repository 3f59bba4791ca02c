/*
 * Declares the TypedConfig entry keyed is_fallback_waiting_disabled, with a FALLBACK default
 * condition, its id and an updatedAt timestamp string. Its default value comes from the
 * no-argument IsFallbackWaitingDisabledValue constructor.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class IsFallbackWaitingDisabledConfig : TypedConfig<IsFallbackWaitingDisabledValue> {
    override val key: String = "is_fallback_waiting_disabled"

    override val defaultConditionName: String = "FALLBACK"

    override val defaultConditionId: String = "382d5f29-e041-4a7c-80c6-ea6f737e1b10"

    override val defaultValue: IsFallbackWaitingDisabledValue = IsFallbackWaitingDisabledValue()

    override val updatedAt: String = "2020-10-27T15:50:19.909Z"
}
