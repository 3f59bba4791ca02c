/*
 * Declares the TypedConfig entry keyed is_pix_ces_dialog_enabled, with a FALLBACK default
 * condition, its fixed id and an updatedAt timestamp string. The default value is an
 * IsPixCesDialogEnabledValue built with no arguments.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class IsPixCesDialogEnabledConfig : TypedConfig<IsPixCesDialogEnabledValue> {

    override val key: String = "is_pix_ces_dialog_enabled"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultConditionId: String = "e9decf41-5774-4185-84c4-357b6c2d579f"
    override val defaultValue: IsPixCesDialogEnabledValue = IsPixCesDialogEnabledValue()
    override val updatedAt: String = "2021-09-02T20:56:30.446Z"
}
