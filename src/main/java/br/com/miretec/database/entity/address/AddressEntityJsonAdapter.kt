/*
 * Converts AddressEntity to and from a JSON object with Moshi, one JSON name per constructor
 * property. Reading collects each known name into a local through a per-type delegate adapter and
 * skips unknown names. It also records in a bit mask which properties with default values
 * appeared. If all of them appeared, the primary constructor is called; otherwise a reflectively
 * found defaults constructor, cached in a volatile field, receives the mask and supplies the
 * absent values. Writing emits all 22 names in a fixed order.
 */
package br.com.miretec.database.entity.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("ProtectedInFinal", "Unused")
internal class AddressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AddressEntity>() {

  @Volatile
  private var constructorRef: Constructor<AddressEntity>? = null

  /**
   * selectName returns the position of a name in this list, so this order must match the branch
   * indices in fromJson; a name not listed yields -1.
   */
  private val options = JsonReader.Options.of("uuid",
      "addressId",
      "locationId",
      "street",
      "district",
      "city",
      "state",
      "country",
      "zipCode",
      "latitude",
      "longitude",
      "streetNumber",
      "reference",
      "complement",
      "alias",
      "establishment",
      "favorite",
      "requireComplement",
      "accurate",
      "accountEmail",
      "id",
      "updatedAt")

  /**
   * Each delegate is shared by every property of its type; the name passed here is the first such
   * property and is used by Moshi in error messages.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "uuid")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "addressId")

  /**
   * Used for street, district, city and state; every read through it is followed by a check that
   * turns a null result into unexpectedNull.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "street")

  /**
   * Shared by latitude and longitude, which both accept null.
   */
  private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Shared by favorite, requireComplement and accurate, each of which throws on a null result.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "favorite")

  /**
   * Only updatedAt uses this, and a null result for it throws.
   */
  private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "updatedAt")

  override fun toString(): String = "GeneratedJsonAdapter(${"AddressEntity"})"

  /**
   * Reads one JSON object into a new AddressEntity, or throws when a required property is null or
   * absent.
   */
  override fun fromJson(reader: JsonReader): AddressEntity {
    var uuid: String? = null
    var addressId: Long? = null
    var locationId: Long? = null
    var street: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var zipCode: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var streetNumber: String? = null
    var reference: String? = null
    var complement: String? = null
    var alias: String? = null
    var establishment: String? = null
    var favorite: Boolean? = null
    // The false here is a placeholder: if the name is absent, bit 17 or 18 stays set and the
    // defaults constructor replaces it with the property's default.
    var requireComplement: Boolean = false
    var accurate: Boolean = false
    var accountEmail: String? = null
    var id: Long? = null
    var updatedAt: Date? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    // A name repeated in the object overwrites its local, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          addressId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          locationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // A JSON null for these required strings fails here with unexpectedNull, while an absent
        // name is caught later by missingProperty; no mask bit is touched because they have no
        // default.
        3 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
        4 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district", reader)
        5 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        6 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        7 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        // zipCode, latitude and longitude clear no bit because they have no default; if absent
        // they are passed on as null.
        8 -> zipCode = nullableLongAdapter.fromJson(reader)
        9 -> latitude = nullableDoubleAdapter.fromJson(reader)
        10 -> longitude = nullableDoubleAdapter.fromJson(reader)
        11 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          reference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          complement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          alias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          establishment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        // favorite has no default and clears no bit, so its absence is reported by missingProperty
        // when the entity is built.
        16 -> favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
            "favorite", reader)
        17 -> {
          requireComplement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requireComplement", "requireComplement", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          accurate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accurate",
              "accurate", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          accountEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc10778 has bits 0–2, 7, 11–15 and 17–21 cleared and all others set, exactly the bits the
    // branches above clear. An object lacking only "alias" leaves bit 14 set, giving 0xffc14778,
    // which fails this test and takes the reflective path. Because bit 21 is cleared only after a
    // non-null updatedAt, the cast in the call below cannot fail.
    if (mask0 == 0xffc10778.toInt()) {
      // Every parameter with a default value was present, so the constructor is called directly
      return AddressEntity(
          uuid = uuid,
          addressId = addressId,
          locationId = locationId,
          street = street ?: throw Util.missingProperty("street", "street", reader),
          district = district ?: throw Util.missingProperty("district", "district", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          country = country,
          zipCode = zipCode,
          latitude = latitude,
          longitude = longitude,
          streetNumber = streetNumber,
          reference = reference,
          complement = complement,
          alias = alias,
          establishment = establishment,
          favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          requireComplement = requireComplement,
          accurate = accurate,
          accountEmail = accountEmail,
          id = id,
          updatedAt = updatedAt as Date
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor: Constructor<AddressEntity> = this.constructorRef
        ?: AddressEntity::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaObjectType,
            Date::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow declaration order, then mask0 and a null marker. A set bit makes the
    // defaults constructor use the property's default instead of the passed placeholder, so a null
    // id or a false accurate is replaced when absent. Required properties are still checked for
    // absence first.
    return localConstructor.newInstance(
        uuid,
        addressId,
        locationId,
        street ?: throw Util.missingProperty("street", "street", reader),
        district ?: throw Util.missingProperty("district", "district", reader),
        city ?: throw Util.missingProperty("city", "city", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        country,
        zipCode,
        latitude,
        longitude,
        streetNumber,
        reference,
        complement,
        alias,
        establishment,
        favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        requireComplement,
        accurate,
        accountEmail,
        id,
        updatedAt,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property, nullable ones too, in the same order as options; only a null entity is
   * rejected, and callers that need to write one must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: AddressEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("addressId")
    nullableLongAdapter.toJson(writer, value.addressId)
    writer.name("locationId")
    nullableLongAdapter.toJson(writer, value.locationId)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("zipCode")
    nullableLongAdapter.toJson(writer, value.zipCode)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("complement")
    nullableStringAdapter.toJson(writer, value.complement)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("establishment")
    nullableStringAdapter.toJson(writer, value.establishment)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.name("requireComplement")
    booleanAdapter.toJson(writer, value.requireComplement)
    writer.name("accurate")
    booleanAdapter.toJson(writer, value.accurate)
    writer.name("accountEmail")
    nullableStringAdapter.toJson(writer, value.accountEmail)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("updatedAt")
    dateAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
