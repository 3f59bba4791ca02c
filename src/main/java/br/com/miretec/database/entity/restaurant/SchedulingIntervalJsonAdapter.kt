/*
 * Converts SchedulingInterval values to and from JSON objects with Moshi, reading eleven named
 * fields and writing them back under the same names. fromJson matches each incoming name against a
 * fixed options table and decodes the value with one of four shared adapters, one per value type.
 * It keeps each value in a local until the object ends, and only then checks the required fields
 * and builds the object. When recommended is absent, construction goes through a cached reflective
 * constructor so that the class's own default can apply. toJson writes every field in a fixed
 * order and refuses a null value.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the property initializers below run, to look up the four
 * adapters; it is not kept as a field.
 */
class SchedulingIntervalJsonAdapter(moshi: Moshi) : JsonAdapter<SchedulingInterval>() {
    /**
     * Returns a fixed label naming SchedulingInterval; 40 is only the StringBuilder's initial
     * capacity.
     */
    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("SchedulingInterval").append(')').toString()

    /**
     * selectName returns a name's position in this list, so the when branches 0 to 10 in fromJson
     * depend on this exact order. Inserting or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of("uuid", "availableLoad", "date", "endTime", "endDateTime", "isAvailable", "originalPrice", "startDateTime", "price", "startTime", "recommended")

    /**
     * One adapter per value type serves every field of that type; for example, stringAdapter reads
     * uuid, date, endTime and startTime. The trailing string is passed with the lookup and does
     * not limit which fields use the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "uuid")

    /**
     * Primitive class objects are requested for Int, Long and Boolean; javaPrimitiveType is
     * non-null for these types, so the !! cannot fail here.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "availableLoad")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "endDateTime")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "isAvailable")

    @Volatile
    private var constructorRef: Constructor<SchedulingInterval>? = null

    /**
     * Reads one JSON object. A field sent twice keeps its last value. An explicit JSON null for
     * any known field fails at once, before later fields are read.
     */
    override fun fromJson(reader: JsonReader): SchedulingInterval {
        // Holds the availableLoad value despite its name; it is passed as the second constructor
        // argument in both construction paths.
        var result: Int? = null
        // Bit mask of parameters still needing their default. It starts with every bit set (-1),
        // and only bit 10 (0x400, recommended) is ever cleared below.
        var mask0 = -1
        var uuid: String? = null
        var date: String? = null
        var endTime: String? = null
        var endDateTime: Long? = null
        var isAvailable: Boolean? = null
        var originalPrice: Int? = null
        var startDateTime: Long? = null
        var price: Int? = null
        var startTime: String? = null
        // Starts as false so it can be passed in either constructor path. When the key is absent,
        // this value is not used, because bit 10 of mask0 stays set.
        var recommended: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the matched index in options, or -1 for a name not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _Uuid : String? = this.stringAdapter.fromJson(reader)
                    if (_Uuid != null) {
                        uuid = _Uuid
                    } else {
                        // unexpectedNull builds the exception thrown here, naming the property,
                        // its JSON name and the reader's path. For example, a body with "uuid":
                        // null fails at this point.
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    val _AvailableLoad : Int? = this.intAdapter.fromJson(reader)
                    if (_AvailableLoad != null) {
                        result = _AvailableLoad
                    } else {
                        throw Util.unexpectedNull("availableLoad", "availableLoad", reader)
                    }
                }
                2 -> {
                    val _Date : String? = this.stringAdapter.fromJson(reader)
                        if (_Date != null) {
                            date = _Date
                        } else {
                            throw Util.unexpectedNull("date", "date", reader)
                        }
                }
                3 -> {
                    val _EndTime : String? = this.stringAdapter.fromJson(reader)
                        if (_EndTime != null) {
                            endTime = _EndTime
                        } else {
                            throw Util.unexpectedNull("endTime", "endTime", reader)
                        }
                }
                4 -> {
                    val _EndDateTime : Long? = this.longAdapter.fromJson(reader)
                        if (_EndDateTime != null) {
                            endDateTime = _EndDateTime
                        } else {
                            throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
                        }
                }
                5 -> {
                    val _IsAvailable : Boolean? = this.booleanAdapter.fromJson(reader)
                        if (_IsAvailable != null) {
                            isAvailable = _IsAvailable
                        } else {
                            throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                        }
                }
                6 -> {
                    val _OriginalPrice : Int? = this.intAdapter.fromJson(reader)
                        if (_OriginalPrice != null) {
                            originalPrice = _OriginalPrice
                        } else {
                            throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                        }
                }
                7 -> {
                    val _StartDateTime : Long? = this.longAdapter.fromJson(reader)
                        if (_StartDateTime != null) {
                            startDateTime = _StartDateTime
                        } else {
                            throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
                        }
                }
                8 -> {
                    val _Price : Int? = this.intAdapter.fromJson(reader)
                        if (_Price != null) {
                            price = _Price
                        } else {
                            throw Util.unexpectedNull("price", "price", reader)
                        }
                }
                9 -> {
                    val _StartTime : String? = this.stringAdapter.fromJson(reader)
                        if (_StartTime != null) {
                            startTime = _StartTime
                        } else {
                            throw Util.unexpectedNull("startTime", "startTime", reader)
                        }
                }
                10 -> {
                    val _Recommended : Boolean? = this.booleanAdapter.fromJson(reader)
                        if (_Recommended != null) {
                            recommended = _Recommended
                        } else {
                            throw Util.unexpectedNull("recommended", "recommended", reader)
                        }
                    // Clearing bit 10 records that recommended came from the JSON: -1 and not
                    // 0x400 gives -1025, the value tested after the loop.
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        // Required fields are checked only after the closing brace is consumed, so a missing field
        // is reported after the whole object has been read.
        reader.endObject()
        // -1025 means recommended was read, so the primary constructor receives every value
        // directly. Otherwise mask0 is still -1, and the reflective path uses the constructor
        // taking the eleven values plus an Int mask and a marker, looked up once and cached in
        // constructorRef. The set bit 10 tells that constructor to use its own default for
        // recommended instead of false. In both paths, a field never seen throws missingProperty,
        // checked in constructor order starting with uuid.
        return if (mask0 == -1025) {
            // All parameters with defaults are set, invoke the constructor directly
            SchedulingInterval(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                availableLoad = result ?: throw Util.missingProperty("availableLoad", "availableLoad", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader),
                isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
                originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice", reader),
                startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                recommended = recommended
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: SchedulingInterval::class.java.getDeclaredConstructor(String::class.java, kotlin.Int::class.javaPrimitiveType, String::class.java, String::class.java, kotlin.Long::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, String::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                result ?: throw Util.missingProperty("availableLoad", "availableLoad", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader),
                isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
                originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice", reader),
                startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                recommended, mask0,
                null)
        }
    }

    /**
     * Writes an object with all eleven names in a fixed order that differs from the options table.
     * The order does not matter for reading back, since fromJson matches by name.
     */
    override fun toJson(writer: JsonWriter, value_: SchedulingInterval?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.uuid)
        writer.name("availableLoad")
        this.intAdapter.toJson(writer, value_.availableLoad)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("endTime")
        this.stringAdapter.toJson(writer, value_.endTime)
        writer.name("endDateTime")
        this.longAdapter.toJson(writer, value_.endDateTime)
        writer.name("isAvailable")
        this.booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("originalPrice")
        this.intAdapter.toJson(writer, value_.originalPrice)
        writer.name("startDateTime")
        this.longAdapter.toJson(writer, value_.startDateTime)
        writer.name("price")
        this.intAdapter.toJson(writer, value_.price)
        writer.name("startTime")
        this.stringAdapter.toJson(writer, value_.startTime)
        // recommended is always written, so reading this output back clears bit 10 and takes the
        // direct constructor path.
        writer.name("recommended")
        this.booleanAdapter.toJson(writer, value_.recommended)
        writer.endObject()
    }
}
