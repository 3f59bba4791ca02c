/*
 * Converts a checkout JSON object to and from CheckoutResponse by streaming, with one delegate
 * adapter per property type. The constructor fetches those delegates from Moshi once, and both
 * directions reuse them. fromJson matches each key against a fixed option table, keeps every value
 * in a local and clears a bit in one of two masks when a property with a default was read. If
 * every defaulted property appeared, it calls the primary constructor directly; otherwise it calls
 * the reflective defaults constructor with the masks, so absent properties take their declared
 * defaults. toJson writes every property in the same key order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Date

/**
 * Each delegate adapter is resolved from the given Moshi when the adapter is built, so all lookups
 * happen up front and none happen per document.
 */
class CheckoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutResponse>() {
  /**
   * The position of each key in this table is the index that selectName returns, and the when in
   * fromJson depends on that. The index also matches the property's position in the
   * CheckoutResponse constructor and its bit in mask0 or mask1, so inserting or reordering a key
   * means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "shortId",
      "ifood.gateway.device_fingerprint", "cpf", "campaignId", "campaignCode", "campaignMessage",
      "restaurantOrder", "address", "date", "deliveryDate", "scheduled", "customer", "paymentSources",
      "paymentMethods", "deliveryMethod", "expectedDeliveryTime", "deliveryNotes", "deliveryFee", "fees",
      "benefits", "benefitsToken", "totalAmount", "totalItens", "totalOrder", "credit", "discount",
      "contextSetup", "expectedAction", "message", "browser", "source", "version",
      "purchaseRequestStatus", "group")

  /**
   * Every String property uses this one adapter, not only id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null becomes null rather than failing as a
   * primitive would.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "number")

  /**
   * A List<MerchantResponse> adapter that fromJson feeds from the "restaurantOrder" key.
   */
  private val merchantsAdapter: JsonAdapter<List<MerchantResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantResponse::class.java),
      emptySet(), "merchant")

  private val addressAdapter: JsonAdapter<AddressResponse?> =
      moshi.adapter(AddressResponse::class.java, emptySet(), "address")

  /**
   * Both date and deliveryDate use this adapter, so the date format is whatever Date adapter the
   * Moshi instance supplies.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * Boxed Boolean, so "scheduled": null reads as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "scheduled")

  private val accountAdapter: JsonAdapter<AccountResponse?> =
      moshi.adapter(AccountResponse::class.java, emptySet(), "customer")

  private val paymentSourcesAdapter: JsonAdapter<PaymentSourcesResponse?> =
      moshi.adapter(PaymentSourcesResponse::class.java, emptySet(), "paymentSources")

  private val paymentMethodsAdapter: JsonAdapter<PaymentMethodsResponse?> =
      moshi.adapter(PaymentMethodsResponse::class.java, emptySet(), "paymentMethods")

  private val deliveryMethodAdapter: JsonAdapter<DeliveryMethodResponse?> =
      moshi.adapter(DeliveryMethodResponse::class.java, emptySet(), "deliveryMethod")

  /**
   * All seven BigDecimal properties use this single adapter: expectedDeliveryTime, deliveryFee,
   * totalAmount, totalItems, totalOrder, credit and discount.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "expectedDeliveryTime")

  private val feesAdapter: JsonAdapter<FeesResponse?> =
      moshi.adapter(FeesResponse::class.java, emptySet(), "fees")

  private val benefitsAdapter: JsonAdapter<BenefitsResponse?> =
      moshi.adapter(BenefitsResponse::class.java, emptySet(), "benefits")

  private val expectedActionAdapter: JsonAdapter<ExpectedActionResponse?> =
      moshi.adapter(ExpectedActionResponse::class.java, emptySet(), "expectedAction")

  private val purchaseRequestStatusAdapter: JsonAdapter<PurchaseRequestStatusResponse?> =
      moshi.adapter(PurchaseRequestStatusResponse::class.java, emptySet(), "purchaseRequestStatus")

  private val orderCheckoutGroupAdapter: JsonAdapter<OrderCheckoutGroupResponse?> =
      moshi.adapter(OrderCheckoutGroupResponse::class.java, emptySet(), "group")

  /**
   * The defaults constructor is looked up on first use and cached here. Volatile makes a stored
   * value visible to other threads. Two threads may both do the lookup, and then the later write
   * replaces the earlier one with an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutResponse>? = null

  /**
   * Reads one JSON object and builds a CheckoutResponse from it. Unknown keys are skipped. A
   * missing or explicitly null "restaurantOrder" throws, and a missing defaulted property falls
   * back to its declared default.
   */
  public override fun fromJson(reader: JsonReader): CheckoutResponse {
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    // mask1 carries the bits for parameters 32 to 35, which do not fit in mask0's 32 bits. Bit 0
    // of mask1 is parameter 32.
    var mask1 = -1
    // A property that was absent and one that arrived as JSON null both leave its local null. Only
    // the mask bit tells them apart.
    var id: String? = null
    var number: Long? = null
    var shortId: String? = null
    var deviceFingerprint: String? = null
    var document: String? = null
    var campaignId: String? = null
    var campaignCode: String? = null
    var campaignMessage: String? = null
    var merchant: List<MerchantResponse>? = null
    var address: AddressResponse? = null
    var date: Date? = null
    var deliveryDate: Date? = null
    var scheduled: Boolean? = null
    var customer: AccountResponse? = null
    var paymentSources: PaymentSourcesResponse? = null
    var paymentMethods: PaymentMethodsResponse? = null
    var deliveryMethod: DeliveryMethodResponse? = null
    var expectedDeliveryTime: BigDecimal? = null
    var deliveryNotes: String? = null
    var deliveryFee: BigDecimal? = null
    var fees: FeesResponse? = null
    var benefits: BenefitsResponse? = null
    var benefitsToken: String? = null
    var totalAmount: BigDecimal? = null
    var totalItems: BigDecimal? = null
    var totalOrder: BigDecimal? = null
    var credit: BigDecimal? = null
    var discount: BigDecimal? = null
    var contextSetup: String? = null
    var expectedAction: ExpectedActionResponse? = null
    var message: String? = null
    var browser: String? = null
    var source: String? = null
    var version: String? = null
    var purchaseRequestStatus: PurchaseRequestStatusResponse? = null
    var group: OrderCheckoutGroupResponse? = null
    // A missing key stays null in its local. Keys may arrive in any order, and a repeated key
    // overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name when it matches an option and returns -1 when it matches
      // none, leaving the name for the -1 branch to skip.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Index 0 clears bit 0. A document holding only "id" therefore ends with mask0 = -2,
          // which fails the fast-path check and goes through the defaults constructor.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // number has no default, so no bit is cleared for it; it goes to the constructor as read,
        // or as null.
        1 -> number = longAdapter.fromJson(reader)
        2 -> shortId = stringAdapter.fromJson(reader)
        3 -> {
          // The dotted key is stored in the local deviceFingerprint and later passed as the userId
          // parameter.
          deviceFingerprint = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The JSON key "cpf" fills the document parameter.
          document = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          campaignId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          campaignCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          campaignMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // merchant is the one property that rejects null. An explicit null fails here with
        // unexpectedNull, while a missing key fails later with missingProperty.
        8 -> merchant = merchantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "restaurantOrder", reader)
        // address has no default, so like the other unmasked cases it never touches the masks.
        9 -> address = addressAdapter.fromJson(reader)
        10 -> date = dateAdapter.fromJson(reader)
        11 -> {
          deliveryDate = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // An explicit "scheduled": null still clears bit 12, so the constructor receives null in
          // place of the default.
          scheduled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> customer = accountAdapter.fromJson(reader)
        14 -> paymentSources = paymentSourcesAdapter.fromJson(reader)
        15 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
        16 -> {
          deliveryMethod = deliveryMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> expectedDeliveryTime = bigDecimalAdapter.fromJson(reader)
        18 -> {
          deliveryNotes = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> deliveryFee = bigDecimalAdapter.fromJson(reader)
        20 -> {
          fees = feesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          benefits = benefitsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          benefitsToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          totalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // The key is spelled "totalItens", and toJson writes the same spelling, so reading and
          // writing stay symmetric.
          totalItems = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          totalOrder = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          credit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          discount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          contextSetup = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          expectedAction = expectedActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> message = stringAdapter.fromJson(reader)
        31 -> {
          browser = stringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, and clearing it gives 0x7fffffff. That value already fits in
          // Int, so it needs no toInt.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          source = stringAdapter.fromJson(reader)
          // mask1 restarts at bit 0 for parameter 32, so "source" clears 0x1 and "version" clears
          // 0x2.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          version = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          purchaseRequestStatus = purchaseRequestStatusAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          group = orderCheckoutGroupAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unknown
          // key never disturbs the parse.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the end of the object, so a truncated document
    // throws before any object is built.
    reader.endObject()
    // 1074456326 is 0x400AE706. Its set bits are exactly the parameters without defaults (1, 2, 8,
    // 9, 10, 13, 14, 15, 17, 19 and 30), which never get cleared. It equals mask0 only when every
    // defaulted bit has been cleared. Likewise, -16 is 0xFFFFFFF0, which means bits 0 to 3 of
    // mask1 are all cleared.
    if (mask0 == 1074456326 && mask1 == -16) {
      // Every parameter with a default was present, so the primary constructor is used.
      return CheckoutResponse(
          id = id,
          number = number,
          shortId = shortId,
          userId = deviceFingerprint,
          document = document,
          campaignId = campaignId,
          campaignCode = campaignCode,
          campaignMessage = campaignMessage,
          merchant = merchant ?: throw Util.missingProperty("merchant", "restaurantOrder", reader),
          address = address,
          date = date,
          deliveryDate = deliveryDate,
          scheduled = scheduled,
          customer = customer,
          paymentSources = paymentSources,
          paymentMethods = paymentMethods,
          deliveryMethod = deliveryMethod,
          expectedDeliveryTime = expectedDeliveryTime,
          deliveryNotes = deliveryNotes,
          deliveryFee = deliveryFee,
          fees = fees,
          benefits = benefits,
          benefitsToken = benefitsToken,
          totalAmount = totalAmount,
          totalItems = totalItems,
          totalOrder = totalOrder,
          credit = credit,
          discount = discount,
          contextSetup = contextSetup,
          expectedAction = expectedAction,
          message = message,
          browser = browser,
          source = source,
          version = version,
          purchaseRequestStatus = purchaseRequestStatus,
          group = group
      )
    }
    // Some defaults are missing: go through the synthetic defaults constructor with the masks.
    val localConstructor: Constructor<CheckoutResponse> = this.constructorRef
        ?: CheckoutResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            AddressResponse::class.java,
            Date::class.java,
            Date::class.java,
            Boolean::class.javaObjectType,
            AccountResponse::class.java,
            PaymentSourcesResponse::class.java,
            PaymentMethodsResponse::class.java,
            DeliveryMethodResponse::class.java,
            BigDecimal::class.java,
            String::class.java,
            BigDecimal::class.java,
            FeesResponse::class.java,
            BenefitsResponse::class.java,
            String::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            String::class.java,
            ExpectedActionResponse::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            PurchaseRequestStatusResponse::class.java,
            OrderCheckoutGroupResponse::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The two masks follow the 36 properties, and their set bits make the constructor use the
    // declared default for those parameters. The null fills the trailing marker parameter. Errors
    // thrown inside the constructor reach the caller wrapped by reflection.
    return localConstructor.newInstance(
        id,
        number,
        shortId,
        deviceFingerprint,
        document,
        campaignId,
        campaignCode,
        campaignMessage,
        merchant ?: throw Util.missingProperty("merchant", "restaurantOrder", reader),
        address,
        date,
        deliveryDate,
        scheduled,
        customer,
        paymentSources,
        paymentMethods,
        deliveryMethod,
        expectedDeliveryTime,
        deliveryNotes,
        deliveryFee,
        fees,
        benefits,
        benefitsToken,
        totalAmount,
        totalItems,
        totalOrder,
        credit,
        discount,
        contextSetup,
        expectedAction,
        message,
        browser,
        source,
        version,
        purchaseRequestStatus,
        group,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property under its JSON key in the same order as the options table. Whether null
   * properties show up as key: null is up to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CheckoutResponse?) {
    // A null top-level value is rejected. Wrapping this adapter with nullSafe() lets nulls through
    // as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("number")
    longAdapter.toJson(writer, value_.number)
    writer.name("shortId")
    stringAdapter.toJson(writer, value_.shortId)
    writer.name("ifood.gateway.device_fingerprint")
    // userId is written under the dotted fingerprint key, which fromJson reads back into the same
    // parameter.
    stringAdapter.toJson(writer, value_.userId)
    writer.name("cpf")
    stringAdapter.toJson(writer, value_.document)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("campaignCode")
    stringAdapter.toJson(writer, value_.campaignCode)
    writer.name("campaignMessage")
    stringAdapter.toJson(writer, value_.campaignMessage)
    writer.name("restaurantOrder")
    // merchant goes out under "restaurantOrder", the only key fromJson accepts for it.
    merchantsAdapter.toJson(writer, value_.merchant)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("deliveryDate")
    dateAdapter.toJson(writer, value_.deliveryDate)
    writer.name("scheduled")
    booleanAdapter.toJson(writer, value_.scheduled)
    writer.name("customer")
    accountAdapter.toJson(writer, value_.customer)
    writer.name("paymentSources")
    paymentSourcesAdapter.toJson(writer, value_.paymentSources)
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.name("deliveryMethod")
    deliveryMethodAdapter.toJson(writer, value_.deliveryMethod)
    writer.name("expectedDeliveryTime")
    bigDecimalAdapter.toJson(writer, value_.expectedDeliveryTime)
    writer.name("deliveryNotes")
    stringAdapter.toJson(writer, value_.deliveryNotes)
    writer.name("deliveryFee")
    bigDecimalAdapter.toJson(writer, value_.deliveryFee)
    writer.name("fees")
    feesAdapter.toJson(writer, value_.fees)
    writer.name("benefits")
    benefitsAdapter.toJson(writer, value_.benefits)
    writer.name("benefitsToken")
    stringAdapter.toJson(writer, value_.benefitsToken)
    writer.name("totalAmount")
    bigDecimalAdapter.toJson(writer, value_.totalAmount)
    writer.name("totalItens")
    bigDecimalAdapter.toJson(writer, value_.totalItems)
    writer.name("totalOrder")
    bigDecimalAdapter.toJson(writer, value_.totalOrder)
    writer.name("credit")
    bigDecimalAdapter.toJson(writer, value_.credit)
    writer.name("discount")
    bigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("contextSetup")
    stringAdapter.toJson(writer, value_.contextSetup)
    writer.name("expectedAction")
    expectedActionAdapter.toJson(writer, value_.expectedAction)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("browser")
    stringAdapter.toJson(writer, value_.browser)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("purchaseRequestStatus")
    purchaseRequestStatusAdapter.toJson(writer, value_.purchaseRequestStatus)
    writer.name("group")
    orderCheckoutGroupAdapter.toJson(writer, value_.group)
    // endObject closes the object opened by beginObject, so every name written above must have
    // been followed by exactly one value.
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for "CheckoutResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CheckoutResponse").append(')') }
}
