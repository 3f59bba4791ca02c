/*
 * Converts java.util.Date to and from JSON strings in a fixed UTC pattern with millisecond
 * precision and a literal Z suffix. Both directions fetch a per-thread SimpleDateFormat from the
 * companion, because a single SimpleDateFormat must not be used by several threads at once.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import android.annotation.SuppressLint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Json [Date] adapter
 */
internal class DateJsonAdapter : JsonAdapter<Date>() {

    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.also {
            // For example, Date(0) is written as 1970-01-01T00:00:00.000Z.
            writer.value(formatter().format(it))
        } ?: writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): Date {
        // The input must match the pattern exactly, a mismatch throws ParseException, and the
        // trailing Z is only a literal, so the time is always read as UTC.
        return formatter().parse(reader.nextString())
    }

    companion object {

        /**
         * [ThreadLocal] [SimpleDateFormat] reference
         */
        private val FORMATTER_THREAD_LOCAL = object : ThreadLocal<SimpleDateFormat>() {
            @SuppressLint("SimpleDateFormat")
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            }
        }

        /**
         * [ThreadLocal] date formatter
         */
        fun formatter(): SimpleDateFormat {
            return FORMATTER_THREAD_LOCAL.get()
        }
    }
}
