/*
 * Adds gateway-specific data to a checkout payment before it is sent. For Adyen it encrypts the
 * card fields into a form string, and for Bcash it attaches device info as JSON, each under a key
 * in the payment's additional parameters. addGateway chains the two, passing the Adyen result into
 * the Bcash step. Each step returns its input unchanged when it cannot run. The TrustDefender
 * profiler is set up once in init and runs its profiling requests on the network executor,
 * reporting a session id through LiveData.
 */
package br.com.miretec.payment.repository

import adyen.com.adyencse.pojo.Card

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.talrozo.fingerprint.DeviceInfo
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.logger.Logger
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.md5

import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.ProfilingOptions
import com.threatmetrix.TrustDefender.THMStatusCode
import com.threatmetrix.TrustDefender.TrustDefender

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException

class AppPaymentGatewayRepository
@Inject
constructor(
    application: Application,
    val appExecutors: AppExecutors
) : PaymentGatewayRepository {

    private val config: Config
    private val bcashDeviceInfo: DeviceInfo

    private val cybersource: TrustDefender

    init {

        bcashDeviceInfo = DeviceInfo.getInstance(application)

        // The config must carry the org id and application context before TrustDefender.init
        // receives it, and OkHttp is switched off for its requests.
        config = Config().apply {
            setOrgId("YOUR_ORG_ID")
            setContext(application)
            setUseOKHTTP(false)
        }

        cybersource = TrustDefender.getInstance().apply {
            init(config)
        }
    }

    override fun addGateway(
        selectedPayment: SelectedPayment,
        account: Account,
        localization: Localization
    ): SelectedPayment {

        // Both checks read the first option of the original payment, but the Bcash step receives
        // the possibly Adyen-updated copy, so the encrypted form is kept alongside the
        // fingerprint.
        var updatedSelectedPayment = if (selectedPayment.payment.options[0].supportsAdyen()) {
            addAdyen(selectedPayment, localization)
        } else {
            selectedPayment
        }

        updatedSelectedPayment = if (selectedPayment.payment.options[0].supportsBcash()) {
            addBcash(updatedSelectedPayment)
        } else {
            updatedSelectedPayment
        }

        return updatedSelectedPayment
    }

    override fun addAdyen(
        selectedPayment: SelectedPayment,
        localization: Localization
    ): SelectedPayment {
        return try {
            // The payment comes back untouched when there are no options, no card, a non-Adyen
            // first option or a blank key; a missing generation time is allowed because
            // getGenerationTime falls back.
            val option = selectedPayment.payment.options.firstOrNull() ?: return selectedPayment

            val creditCard = selectedPayment.creditCard
            if (creditCard == null || !selectedPayment.payment.options[0].supportsAdyen()) {
                selectedPayment
            } else {

                val encriptionKey = option.gatewayOptions["ifood.gateway.adyen_encryptation_key"] as String?
                val generationTime = option.gatewayOptions["ifood.gateway.adyen_generation_time"] as String?

                if (encriptionKey.isNullOrBlank()) {
                    return selectedPayment
                }

                // The expiry month is zero-padded, so month 3 becomes "03".
                val card = Card.Builder()
                        .setGenerationTime(getGenerationTime(localization.locale, generationTime))
                        .setNumber(creditCard.number)
                        .setExpiryMonth(String.format("%02d", creditCard.expireMonth?.toInt()))
                        .setExpiryYear(creditCard.expireYear.toString())
                        .setHolderName(creditCard.name)

                // CVC is set only when present here, whereas getAdyenEncripted always sets it.
                if (!creditCard.secureCode.isNullOrEmpty()) {
                    card.setCvc(creditCard.secureCode)
                }

                val encriptedValue = card
                        .build()
                        .serialize(encriptionKey)

                // The existing parameters are copied into a new map, so the original payment's map
                // is not modified.
                val additionalParameters = selectedPayment.additionalParameters.toMutableMap().apply {
                    put("ifood.gateway.adyen_encripted_form", encriptedValue)
                }

                selectedPayment.copy(additionalParameters = additionalParameters)
            }
        } catch (t: Throwable) {
            selectedPayment
        }
    }

    // Applies the same encryption as addAdyen to a standalone card. It returns the serialized
    // string, or an empty string when there is no option, the option is not Adyen, the key is
    // blank, or anything throws.
    override fun getAdyenEncripted(
        creditCard: CreditCard,
        orderPaymentModel: OrderPaymentModel?,
        localization: Localization
    ): String {
        return try {
            val option = orderPaymentModel?.options?.firstOrNull()
            if (option == null) {
                return ""
            }

            if (!option.supportsAdyen()) {
                ""
            } else {

                val encriptionKey = option.gatewayOptions["ifood.gateway.adyen_encryptation_key"] as String?
                val generationTime = option.gatewayOptions["ifood.gateway.adyen_generation_time"] as String?

                if (encriptionKey.isNullOrBlank()) {
                    return ""
                }

                val card = Card.Builder()
                        .setGenerationTime(getGenerationTime(localization.locale, generationTime))
                        .setNumber(creditCard.number)
                        .setCvc(creditCard.secureCode)
                        .setExpiryMonth(String.format("%02d", creditCard.expireMonth?.toInt()))
                        .setExpiryYear(creditCard.expireYear.toString())
                        .setHolderName(creditCard.name)

                card
                        .build()
                        .serialize(encriptionKey)
            }
        } catch (t: Throwable) {
            ""
        }
    }

    // Tries an RFC 1123-style pattern first, then an ISO 8601 pattern with a literal Z. Both parse
    // in UTC with the given locale, which governs the day and month names in the first pattern.
    private fun getGenerationTime(locale: Locale, generationTimeStr: String?): Date {
        var generationTime = getGenerationTimeFormatted("EEE, dd MMM yyyy HH:mm:ss Z", locale, generationTimeStr)
        if (generationTime == null) {
            generationTime = getGenerationTimeFormatted("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale, generationTimeStr)
        }

        if (generationTime == null) {
            // When neither pattern matches, the mismatch is logged and the current time is used so
            // that encryption can still proceed.
            val exception = Exception("Adyen Generation Time - time generated locally")
            Logger.logException(exception)

            val defaultGenerationTime = Calendar.getInstance()
            defaultGenerationTime.timeZone = TimeZone.getTimeZone("UTC")
            generationTime = defaultGenerationTime.time
        }

        return generationTime
    }

    private fun getGenerationTimeFormatted(datePattern: String, locale: Locale, generationTimeStr: String?): Date? {
        // Null or blank input returns null at once, sending the caller on to the next pattern or
        // to the fallback.
        if (generationTimeStr.isNullOrBlank()) {
            return null
        }

        return try {
            val formatter = SimpleDateFormat(datePattern, locale)
            formatter.timeZone = TimeZone.getTimeZone("UTC")

            formatter.parse(generationTimeStr)
        } catch (ignored: ParseException) {
            null
        }
    }

    // A JSONException while serializing the device info leaves the payment unchanged.
    private fun addBcash(selectedPayment: SelectedPayment): SelectedPayment {
        return try {

            val deviceId = bcashDeviceInfo.toJson()

            val additionalParameters = selectedPayment.additionalParameters.toMutableMap().apply {
                put("ifood.gateway.device_fingerprint", deviceId)
            }

            selectedPayment.copy(additionalParameters = additionalParameters)
        } catch (exception: JSONException) {
            selectedPayment
        }
    }

    override fun requestCyberSourceFingerprint(account: Account): LiveData<String> {
        val liveData = MediatorLiveData<String>()
        appExecutors.networkIO {
            // A fixed prefix plus the md5 of email and current millis means repeated requests for
            // one account get different session ids.
            val sessionId = "ifoodpayment" + (account.email + System.currentTimeMillis().toString()).md5()
            val pro = ProfilingOptions().setSessionID(sessionId)
            val result = cybersource.doProfileRequest(pro, ProfileEndNotifier)

            // Observers get null for any status other than THM_OK; postValue is used because this
            // runs off the main thread.
            if (result != THMStatusCode.THM_OK) {
                liveData.postValue(null)
            } else {
                liveData.postValue(result.sessionID)
            }
        }
        return liveData
    }
}
