/*
 * Converts SearchMerchantResponse to and from JSON for Moshi. Every constructor parameter has a
 * default, so reading clears one mask bit per key it finds. It uses the plain constructor only
 * when all five keys appeared, and otherwise a reflected constructor that fills in the defaults.
 * Child adapters come from Moshi once and are reused, and writing emits all five keys in
 * declaration order.
 */
package br.com.miretec.discovery.legacy.data.remote

import com.squareup.moshi.internal.Util
import br.com.miretec.webservice.response.restaurant.FacetsResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class SearchMerchantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchMerchantResponse>() {
  /**
   * The position of each name here is the case number selectName returns below, so this order and
   * the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "searchSupportText", "searchType", "data",
      "facets")

  /**
   * The boxed Int type lets an explicit null total through, where the catalog adapter's primitive
   * Int adapter rejects one.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "searchSupportText")

  private val listAdapter: JsonAdapter<List<MerchantsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantsResponse::class.java), emptySet(),
      "data")

  private val facetsAdapter: JsonAdapter<FacetsResponse?> = moshi.adapter(FacetsResponse::class.java, emptySet(),
      "facets")

  /**
   * Holds the reflected constructor, cached after the first lookup; a race between threads at most
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchMerchantResponse>? = null

  override fun fromJson(reader: JsonReader): SearchMerchantResponse {
    var total: Int? = null
    var searchSupportText: String? = null
    var searchType: String? = null
    var data: List<MerchantsResponse>? = null
    var facets: FacetsResponse? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even when the value read is null, so an explicit JSON null
          // overrides the default instead of triggering it.
          total = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          searchSupportText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          searchType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // Because the bit is cleared here, a JSON null for data stays null instead of becoming
          // the emptyList default.
          data = listAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          facets = facetsAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x1 through 0x10 from -1 gives -32, reached only when all five keys were read.
    if (mask0 == -32) {
      // All parameters with defaults are set, so the primary constructor is used.
      return SearchMerchantResponse(
          total = total,
          searchSupportText = searchSupportText,
          searchType = searchType,
          data = data,
          facets = facets
      )
    }
    // Missing values fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<SearchMerchantResponse> = this.constructorRef
        ?: SearchMerchantResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            String::class.java, List::class.java, FacetsResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON holding only total and data gives -1 & ~0x1 & ~0x8 = -10, so the bits
    // still set make searchSupportText, searchType and facets take their null defaults.
    return localConstructor.newInstance(
        total,
        searchSupportText,
        searchType,
        data,
        facets,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchMerchantResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("searchSupportText")
    stringAdapter.toJson(writer, value_.searchSupportText)
    writer.name("searchType")
    stringAdapter.toJson(writer, value_.searchType)
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.name("facets")
    facetsAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters of prefix, 22 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchMerchantResponse").append(')')
    }
}
