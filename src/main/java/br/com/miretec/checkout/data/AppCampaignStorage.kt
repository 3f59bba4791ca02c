/*
 * Stores campaign state in the injected "CAMPAIGN" SharedPreferences: the campaign id and its save
 * time, the voucher code, a shown flag, a fallback message with its counter, and a set of order
 * counts for promo accumulator alerts. Every write goes through apply(), so the disk write is
 * asynchronous but later reads in the same process already see the new value. Voucher code changes
 * are also posted to one shared MutableLiveData, so observers of getVoucherCode follow saves and
 * removals.
 */
package br.com.miretec.checkout.data

import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class AppCampaignStorage @Inject constructor(
    @Named("CAMPAIGN") private val campaignSharedPreferences: SharedPreferences
) : CampaignStorage {

    /**
     * Shared by saveVoucherCode, removeVoucherCode and getVoucherCode; postValue hands the value
     * to the main thread, so observers receive it asynchronously.
     */
    private val voucherCodeLiveData = MutableLiveData<String>()

    companion object {
        private const val CAMPAIGN_ID = "CAMPAIGN_ID"
        private const val CAMPAIGN_SAVED_TIME = "CAMPAIGN_SAVED_TIME"
        private const val VOUCHER_CODE = "VOUCHER_CODE"
        private const val ALREADY_SHOWED = "ALREADY_SHOWED"
        private const val FALLBACK_SHOWED_COUNT = "FALLBACK_SHOWED_COUNT"
        private const val FALLBACK_MESSAGE = "FALLBACK_MESSAGE"
        private const val PROMO_ACCUMULATOR_ORDERS_ALERT = "PROMO_ACCUMULATOR_ORDERS_ALERT"
    }

    override fun saveCampaignId(campaignId: String) {
        campaignSharedPreferences.edit().putString(CAMPAIGN_ID, campaignId).apply()
    }

    override fun getCampaignId(): String? = campaignSharedPreferences.getString(CAMPAIGN_ID, null)

    /**
     * Both keys are cleared in one edit; putString with null removes a key, so afterwards
     * getCampaignId returns null and getSavedTime falls back to 0.
     */
    override fun resetCampaign() {
        campaignSharedPreferences.edit()
            .putString(CAMPAIGN_ID, null)
            .putString(CAMPAIGN_SAVED_TIME, null)
            .apply()
    }

    override fun saveSavedTime(timeInMillis: Long) {
        campaignSharedPreferences.edit().putLong(CAMPAIGN_SAVED_TIME, timeInMillis).apply()
    }

    /**
     * Returns 0 when no time was ever saved or after resetCampaign.
     */
    override fun getSavedTime(): Long = campaignSharedPreferences.getLong(CAMPAIGN_SAVED_TIME, 0)

    override fun saveVoucherCode(voucherCode: String) {
        campaignSharedPreferences.getString(VOUCHER_CODE, "")
        campaignSharedPreferences.edit().putString(VOUCHER_CODE, voucherCode).apply()
        voucherCodeLiveData.postValue(voucherCode)
    }

    override fun removeVoucherCode() {
        campaignSharedPreferences.getString(VOUCHER_CODE, null)
        campaignSharedPreferences.edit().putString(VOUCHER_CODE, null).apply()
        voucherCodeLiveData.postValue(null)
    }

    /**
     * Each call re-posts the stored code and returns the same shared instance, so the value
     * reaches observers later rather than being set when this returns.
     */
    override fun getVoucherCode(): MutableLiveData<String> {
        voucherCodeLiveData.postValue(campaignSharedPreferences.getString(VOUCHER_CODE, null))
        return voucherCodeLiveData
    }

    /**
     * Reads the preference directly and synchronously, bypassing the LiveData.
     */
    override fun getVoucherCodeSynck(): String? = campaignSharedPreferences.getString(VOUCHER_CODE, null)

    override fun setAlreadyShowed(alreadyShowed: Boolean) {
        campaignSharedPreferences.edit().putBoolean(ALREADY_SHOWED, alreadyShowed).apply()
    }

    /**
     * Defaults to true, so a missing key counts as already shown.
     */
    override fun getAlreadyShowed(): Boolean = campaignSharedPreferences.getBoolean(ALREADY_SHOWED, true)

    override fun updateFallbackShowedCount(count: Int) {
        campaignSharedPreferences.edit().putInt(FALLBACK_SHOWED_COUNT, count).apply()
    }

    override fun getFallbackShowedCount(): Int = campaignSharedPreferences.getInt(FALLBACK_SHOWED_COUNT, 0)

    override fun setFallbackMessage(message: String) {
        campaignSharedPreferences.edit().putString(FALLBACK_MESSAGE, message).apply()
    }

    override fun getFallbackMessage(): String? = campaignSharedPreferences.getString(FALLBACK_MESSAGE, null)

    /**
     * The set returned by getStringSet must not be modified, so it is copied before adding;
     * entries are strings and duplicates collapse, e.g. adding 5 twice keeps a single "5".
     */
    override fun setPromoAccumulatorAlertCache(orders: Int) {
        val cache = campaignSharedPreferences.getStringSet(PROMO_ACCUMULATOR_ORDERS_ALERT, mutableSetOf())
            ?: mutableSetOf()
        val set = cache.toMutableSet()

        set.add(orders.toString())

        campaignSharedPreferences.edit().putStringSet(PROMO_ACCUMULATOR_ORDERS_ALERT, set).apply()
    }

    /**
     * Order follows the stored set, not insertion; entries written by
     * setPromoAccumulatorAlertCache come from Int.toString, so toInt parses them back.
     */
    override fun getPromoAccumulatorAlertCache(): List<Int> =
        (campaignSharedPreferences.getStringSet(PROMO_ACCUMULATOR_ORDERS_ALERT, emptySet()) ?: emptySet()).toList().map { it.toInt() }

    override fun cleanPromoAccumulatorAlertCache() {
    }
}
