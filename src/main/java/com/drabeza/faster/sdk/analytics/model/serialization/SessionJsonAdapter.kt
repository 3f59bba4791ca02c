/*
 * Converts a Session to and from a flat JSON object, with geoPoint nested as its own object and
 * properties handed to a generic map adapter. Timestamps travel as epoch milliseconds, and toJson
 * leaves out any optional one that is null. fromJson first parses the whole object into a map and
 * then picks fields out by key, so its literal keys must stay equal to the property names that
 * toJson writes through property references.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.extensions.field
import com.drabeza.faster.sdk.extensions.systemCurrentDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import java.util.UUID

internal class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter<Map<String, Any?>>(Map::class.java)

    override fun toJson(writer: JsonWriter, session: Session?) {
        if (session === null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys come from the Kotlin property names, e.g. Session::id.name gives "id", so renaming
        // a property changes the JSON key.
        writer.field(Session::id.name, session.id)
        writer.field(Session::userId.name, session.userId)
        writer.field(Session::createdInBackground.name, session.createdInBackground)
        if (session.geoPoint !== null) {
            writer.name(Session::geoPoint.name)
            writer.beginObject()
            writer.field(GeoPoint::latitude.name, session.geoPoint.latitude)
            writer.field(GeoPoint::longitude.name, session.geoPoint.longitude)
            writer.endObject()
        }
        writer.name(Session::properties.name)
        mapAdapter.toJson(writer, session.properties)
        // Written as Date.time, e.g. a start 1000 ms after the epoch becomes 1000, which is read
        // back as a Number and rebuilt with Date(1000).
        writer.field(Session::startedAt.name, session.startedAt.time)
        if (session.ntpStartedAt !== null) {
            writer.field(Session::ntpStartedAt.name, session.ntpStartedAt.time)
        }
        if (session.updatedAt !== null) {
            writer.field(Session::updatedAt.name, session.updatedAt.time)
        }
        if (session.ntpUpdatedAt !== null) {
            writer.field(Session::ntpUpdatedAt.name, session.ntpUpdatedAt.time)
        }
        writer.field(Session::closed.name, session.closed)
        writer.field(Session::remotelyPersisted.name, session.remotelyPersisted)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Session {
        // A JSON null fails on the !! here; a missing id or createdInBackground, or a missing
        // coordinate inside a present geoPoint, fails on its non-null cast below.
        val map = mapAdapter.fromJson(reader)!!
        @Suppress("UNCHECKED_CAST") val geoPoint = map["geoPoint"] as Map<String, Any>?
        val startedAt = map["startedAt"] as Number?
        val ntpStartedAt = map["ntpStartedAt"] as Number?
        val updatedAt = map["updatedAt"] as Number?
        val ntpUpdatedAt = map["ntpUpdatedAt"] as Number?
        val closed = map["closed"] as Boolean?
        val remotelyPersisted = map["remotelyPersisted"] as Boolean?
        return Session(
            id = UUID.fromString(map["id"] as String),
            userId = map["userId"] as String?,
            createdInBackground = map["createdInBackground"] as Boolean,
            geoPoint = geoPoint?.let {
                GeoPoint(
                    latitude = (it["latitude"] as Number).toDouble(),
                    longitude = (it["longitude"] as Number).toDouble()
                )
            },
            properties = map["properties"] as Map<String, Any?>,
            startedAt = startedAt?.toLong()?.let(::Date) ?: systemCurrentDate(),
            ntpStartedAt = ntpStartedAt?.toLong()?.let(::Date),
            updatedAt = updatedAt?.toLong()?.let(::Date),
            ntpUpdatedAt = ntpUpdatedAt?.toLong()?.let(::Date),
            closed = closed ?: false,
            remotelyPersisted = remotelyPersisted ?: false
        )
    }
}
