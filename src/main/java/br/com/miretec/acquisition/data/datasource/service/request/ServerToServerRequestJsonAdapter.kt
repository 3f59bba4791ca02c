/*
 * Converts ServerToServerRequest to and from JSON with Moshi, matching keys by their index in a
 * fixed options table. Reading stores each field in a nullable local and clears a bit in a mask
 * for each optional field it finds. It then builds the object with the plain constructor when all
 * four optional fields appeared, and otherwise with a reflective defaults constructor that is
 * cached after its first lookup. Writing emits every key in one fixed order, using the same
 * delegate adapters as reading.
 */
package br.com.miretec.acquisition.data.datasource.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName")
internal class ServerToServerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerToServerRequest>() {
    /**
     * The position of each name sets the index that selectName returns in fromJson, so reordering
     * these names means renumbering both the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os", "action", "custom",
        "appsflyer_id", "customer_user_id", "subject_id", "aie", "bundle_identifier",
        "app_version_name", "advertising_id")
    /**
     * This adapter is shared by every required String field, and fromJson turns a JSON null read
     * through it into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "os")
    /**
     * This adapter handles the optional custom map, which has String keys and untyped values.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")
    /**
     * This adapter is also used for customerId and subjectId, and a null read through it is kept
     * rather than rejected.
     */
    private val appsflyerIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appsflyerId")
    /**
     * The cached constructor is stored after its first lookup. Volatile makes the stored reference
     * visible across threads, and if two threads race, both simply repeat the lookup and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ServerToServerRequest>? = null

    public override fun toString(): String = buildString(43) {
	    append("GeneratedJsonAdapter(").append("ServerToServerRequest").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites its earlier value. A required key
     * that is missing or explicitly null throws.
     */
    public override fun fromJson(reader: JsonReader): ServerToServerRequest {
        var os: String? = null
        var action: String? = null
        var custom: Map<String, Any>? = null
        var appsflyerId: String? = null
        var customerId: String? = null
        var subjectId: String? = null
        var isAdvertisingIdAuthorized: String? = null
        var bundleIdentifier: String? = null
        var appVersionName: String? = null
        var advertisingId: String? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os",
                        reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                // Bit 2 is cleared even when the value is a JSON null, so an explicit null for
                // custom is kept rather than replaced by the default.
                2 -> {
                    custom = mapAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    appsflyerId = appsflyerIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    customerId = appsflyerIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    subjectId = appsflyerIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> isAdvertisingIdAuthorized = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAdvertisingIdAuthorized", "aie", reader)
                7 -> bundleIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bundleIdentifier", "bundle_identifier", reader)
                8 -> appVersionName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersionName", "app_version_name", reader)
                9 -> advertisingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("advertisingId", "advertising_id", reader)
                -1 -> {
                    // selectName returns -1 for names outside options. Both the name and its value
                    // must be consumed so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional fields own bits 2 to 5, which add up to 4+8+16+32 = 60. Clearing those bits
        // from -1 leaves -61, so this branch runs only when every optional field was present in
        // the JSON.
        if (mask0 == -61) {
            // All defaulted parameters were present, so the constructor is called directly
            return ServerToServerRequest(
                os = os ?: throw Util.missingProperty("os", "os", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                custom = custom,
                appsflyerId = appsflyerId,
                customerId = customerId,
                subjectId = subjectId,
                isAdvertisingIdAuthorized = isAdvertisingIdAuthorized ?: throw
                        Util.missingProperty("isAdvertisingIdAuthorized", "aie", reader),
                bundleIdentifier = bundleIdentifier ?: throw
                        Util.missingProperty("bundleIdentifier", "bundle_identifier", reader),
                appVersionName = appVersionName ?: throw
                        Util.missingProperty("appVersionName", "app_version_name", reader),
                advertisingId = advertisingId ?: throw
                        Util.missingProperty("advertisingId", "advertising_id", reader)
            )
        } else {
            // Otherwise the synthetic defaults constructor is invoked reflectively
            val localConstructor: Constructor<ServerToServerRequest> = this.constructorRef
                ?: ServerToServerRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask0 tells the constructor to use the default for that parameter. For
            // example, if only custom is absent, the mask is -1 with bits 3 to 5 cleared, which is
            // -57. Bit 2 is still set, so custom becomes null while the other values are used.
            // Required fields are still checked here, and the trailing null fills the
            // constructor-marker parameter.
            return localConstructor.newInstance(
                os ?: throw Util.missingProperty("os", "os", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                custom,
                appsflyerId,
                customerId,
                subjectId,
                isAdvertisingIdAuthorized ?: throw
                        Util.missingProperty("isAdvertisingIdAuthorized", "aie", reader),
                bundleIdentifier ?: throw
                        Util.missingProperty("bundleIdentifier", "bundle_identifier", reader),
                appVersionName ?: throw
                        Util.missingProperty("appVersionName", "app_version_name", reader),
                advertisingId ?: throw
                        Util.missingProperty("advertisingId", "advertising_id", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing a JSON null, so callers must wrap the adapter with
     * nullSafe to write a nullable value.
     */
    public override fun toJson(writer: JsonWriter, value_: ServerToServerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("custom")
        // The optional fields are written even when they are null, and whether their keys then
        // appear depends on the writer's serializeNulls setting.
        mapAdapter.toJson(writer, value_.custom)
        writer.name("appsflyer_id")
        appsflyerIdAdapter.toJson(writer, value_.appsflyerId)
        writer.name("customer_user_id")
        appsflyerIdAdapter.toJson(writer, value_.customerId)
        writer.name("subject_id")
        appsflyerIdAdapter.toJson(writer, value_.subjectId)
        writer.name("aie")
        stringAdapter.toJson(writer, value_.isAdvertisingIdAuthorized)
        writer.name("bundle_identifier")
        stringAdapter.toJson(writer, value_.bundleIdentifier)
        writer.name("app_version_name")
        stringAdapter.toJson(writer, value_.appVersionName)
        writer.name("advertising_id")
        stringAdapter.toJson(writer, value_.advertisingId)
        writer.endObject()
    }
}
