package app.json

import com.drabeza.faster.sdk.analytics.model.serialization.DateJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Date

/**
 * Moshi factory for java.util.Date: ISO-8601 text in UTC with milliseconds, null as JSON null.
 */
class DateAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == Date::class.java) DateJsonAdapter().nullSafe() else null
}
