package com.evvedex.movilepaysdk.domain.home

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.evvedex.movilepaysdk.model.Identifier
import com.evvedex.movilepaysdk.model.Widget
import java.lang.reflect.Type

/**
 * Picks the concrete widget response of the home payload from its "identifier" field, as
 * [ModalTypeAdapter] does for modals. Unknown kinds give null and are dropped.
 */
class WidgetTypeAdapter : JsonDeserializer<Widget?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Widget? {
        if (context == null || json == null || !json.isJsonObject) return null
        val identifier = json.asJsonObject[IDENTIFIER]?.takeIf { it.isJsonPrimitive }?.asString
            ?: return null
        val widgetClass = widgetClassOf(identifier) ?: return null
        val widget: Widget? = context.deserialize(json, widgetClass)
        // Copies the identifier into the base id so callers can match on Widget alone.
        widget?.id = identifier
        return widget
    }

    private fun widgetClassOf(identifier: String): Class<out Widget>? =
        when (identifier) {
            Identifier.BALANCE.id -> EvveDexBalanceWidgetResponse::class.java
            Identifier.BALANCE_QR.id -> EvveDexBalanceQrWidgetResponse::class.java
            Identifier.BALANCE_MULTI_ACTION.id -> EvveDexBalanceMultiActionWidgetResponse::class.java
            Identifier.POINTS_PROGRESS.id -> EvveDexPointsProgressWidgetResponse::class.java
            Identifier.FUNCTIONS.id -> EvveDexFunctionWidgetResponse::class.java
            Identifier.BANNER.id -> EvveDexBannerWidgetResponse::class.java
            Identifier.ACTIVITIES.id -> EvveDexActivitiesWidgetResponse::class.java
            else -> null
        }

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
