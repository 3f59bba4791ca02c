/*
 * Converts LocationAddressCache to and from a JSON object with the keys coordinates, address and
 * rules, passing each value to an adapter taken from the Moshi instance at construction. Reading
 * accepts keys in any order and collects them into locals, then builds the object after the loop.
 * Coordinates and address must be present and non-null, while rules may be absent or null. Writing
 * always emits all three keys, including rules when it is null.
 */
package br.com.miretec.core.address.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import location.Location

class LocationAddressCacheJsonAdapter(
	moshi: Moshi
) : JsonAdapter<LocationAddressCache>() {
	/**
	 * The indexes 0 to 2 of these names are the cases matched in fromJson, so reordering them
	 * breaks the mapping.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "address", "rules")

	private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java,
			emptySet(), "coordinates")

	private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java, emptySet(),
			"address")

	private val nullableAddressFieldsRulesAdapter: JsonAdapter<AddressFieldsRules?> =
			moshi.adapter<AddressFieldsRules?>(AddressFieldsRules::class.java, emptySet(), "rules")

	override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("LocationAddressCache").append(')')
	}

	override fun fromJson(reader: JsonReader): LocationAddressCache {
		var coordinates: Location? = null
		var address: Address? = null
		var rules: AddressFieldsRules? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> coordinates = locationAdapter.fromJson(reader) ?: throw unexpectedNull("coordinates",
						"coordinates", reader)

				1 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address",
						reader)

				2 -> rules = nullableAddressFieldsRulesAdapter.fromJson(reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown keys are skipped, so extra JSON fields do not fail parsing.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return LocationAddressCache(
				coordinates = coordinates ?: throw missingProperty("coordinates", "coordinates", reader),
				address = address ?: throw missingProperty("address", "address", reader),
				rules = rules
		)
	}

	override fun toJson(writer: JsonWriter, value_: LocationAddressCache?) {
		if (value_ == null) {
			// A null value is rejected here; callers wrap this adapter with nullSafe to accept
			// null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("coordinates")
		locationAdapter.toJson(writer, value_.coordinates)
		writer.name("address")
		addressAdapter.toJson(writer, value_.address)
		writer.name("rules")
		nullableAddressFieldsRulesAdapter.toJson(writer, value_.rules)
		writer.endObject()
	}
}
