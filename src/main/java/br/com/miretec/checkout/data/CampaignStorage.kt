/*
 * Contract for persisting campaign data, voucher codes, display flags, fallback messages and promo
 * accumulator alert order counts; AppCampaignStorage implements it on SharedPreferences.
 */
package br.com.miretec.checkout.data

import android.arch.lifecycle.MutableLiveData

interface CampaignStorage {
    fun saveCampaignId(campaignId: String)

    fun getCampaignId(): String?

    fun resetCampaign()

    fun saveSavedTime(timeInMillis: Long)

    fun getSavedTime(): Long

    fun saveVoucherCode(voucherCode: String)

    fun removeVoucherCode()

    /**
     * Observable voucher code; the LiveData value can be null after removal.
     */
    fun getVoucherCode(): MutableLiveData<String>

    /**
     * Synchronous counterpart of getVoucherCode.
     */
    fun getVoucherCodeSynck(): String?

    fun setAlreadyShowed(alreadyShowed: Boolean)

    fun getAlreadyShowed(): Boolean

    fun updateFallbackShowedCount(count: Int)

    fun getFallbackShowedCount(): Int

    fun setFallbackMessage(message: String)

    fun getFallbackMessage(): String?

    fun setPromoAccumulatorAlertCache(orders: Int)

    fun getPromoAccumulatorAlertCache(): List<Int>

    fun cleanPromoAccumulatorAlertCache()
}
