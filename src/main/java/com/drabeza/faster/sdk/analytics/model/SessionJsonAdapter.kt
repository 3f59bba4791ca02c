/*
 * Converts Session objects to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table and hands each value to a per-type adapter. It records in a bit mask which
 * fields with defaults were present. It then calls Session's synthetic defaults constructor, found
 * by reflection once and cached, so absent fields get their Kotlin defaults. Writing emits all
 * eleven fields in declaration order.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import java.util.UUID

class SessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Session>() {

    /**
     * Name order must match the when branches in fromJson and Session's parameter order:
     * selectName returns the index here, e.g. "closed" gives 9, and unknown names give -1.
     */
    private val options = JsonReader.Options.of("id", "userId", "geoPoint", "properties",
        "createdInBackground", "startedAt", "ntpStartedAt", "updatedAt", "ntpUpdatedAt", "closed",
        "remotelyPersisted")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    private val geoPointAdapter = moshi.adapter<GeoPoint?>(GeoPoint::class.java, emptySet(), "geoPoint")

    private val mapOfStringAnyAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(
        Map::class.java, String::class.java, Any::class.java), emptySet(), "properties")

    /**
     * Shared by all three Boolean fields; a JSON null read through it is rejected by the caller
     * rather than becoming false.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "createdInBackground")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "startedAt")

    /**
     * Shared by the three optional dates, so a JSON null for any of them is kept as null.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "ntpStartedAt")

    /**
     * Cached synthetic constructor; if two threads race on first use, each looks it up and stores
     * an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<Session>? = null

    override fun fromJson(reader: JsonReader): Session {
        var id: UUID? = null
        var userId: String? = null
        var geoPoint: GeoPoint? = null
        var properties: Map<String, Any?>? = null
        var createdInBackground = false
        var startedAt: Date? = null
        var ntpStartedAt: Date? = null
        var updatedAt: Date? = null
        var ntpUpdatedAt: Date? = null
        var closed = false
        var remotelyPersisted = false
        // Each parameter with a default has its bit cleared once read; set bits make the constructor use the default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required and non-null: a JSON null fails here, while an absent key fails later
                // at construction.
                0 -> id = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    // Bit index equals parameter index: userId is parameter 1, so bit 1 is
                    // cleared. A JSON null still counts as present and yields null, not the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // geoPoint has no default, so it takes no mask bit; when absent it is passed as
                // null.
                2 -> geoPoint = geoPointAdapter.fromJson(reader)
                3 -> {
                    properties = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdInBackground = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdInBackground", "createdInBackground", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> startedAt = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startedAt", "startedAt", reader)
                6 -> {
                    ntpStartedAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    updatedAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    ntpUpdatedAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    closed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("closed", "closed", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    remotelyPersisted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remotelyPersisted", "remotelyPersisted", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the next hasNext sees the
                    // following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The lookup takes the eleven property types followed by the Int mask and Kotlin's
        // default-constructor marker, matching the synthetic constructor Kotlin emits for
        // parameters with defaults.
        val localConstructor: Constructor<Session> = this.constructorRef
            ?: Session::class.java.getDeclaredConstructor(
                UUID::class.java, String::class.java, GeoPoint::class.java, Map::class.java,
                Boolean::class.javaPrimitiveType, Date::class.java, Date::class.java, Date::class.java,
                Date::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Worked case: JSON with only id, startedAt and userId leaves mask -1 with bit 1 cleared
        // (0xfffffffd), so properties becomes an empty map, the three booleans false and the
        // optional dates null. A missing id or startedAt throws instead.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            userId,
            geoPoint,
            properties,
            createdInBackground,
            startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
            ntpStartedAt,
            updatedAt,
            ntpUpdatedAt,
            closed,
            remotelyPersisted,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Session?) {
        // A null Session is refused; callers needing null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every field is written, including null ones, which go through the nullable adapters;
        // whether null pairs appear in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("geoPoint")
        geoPointAdapter.toJson(writer, value.geoPoint)
        writer.name("properties")
        mapOfStringAnyAdapter.toJson(writer, value.properties)
        writer.name("createdInBackground")
        booleanAdapter.toJson(writer, value.createdInBackground)
        writer.name("startedAt")
        dateAdapter.toJson(writer, value.startedAt)
        writer.name("ntpStartedAt")
        nullableDateAdapter.toJson(writer, value.ntpStartedAt)
        writer.name("updatedAt")
        nullableDateAdapter.toJson(writer, value.updatedAt)
        writer.name("ntpUpdatedAt")
        nullableDateAdapter.toJson(writer, value.ntpUpdatedAt)
        writer.name("closed")
        booleanAdapter.toJson(writer, value.closed)
        writer.name("remotelyPersisted")
        booleanAdapter.toJson(writer, value.remotelyPersisted)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 29 equals the length of "GeneratedJsonAdapter(Session)": 21 + 7 + 1 characters.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Session").append(')')
        }
    }
}
