package com.evvedex.movilepaysdk.model

/**
 * List of possible banner styles.
 */
enum class EvveDexBannerType {
    /**
     * Banners parcel these by name, so renaming a constant breaks reading of stored values.
     */
    CALENDAR,
    NOTIFICATION,
    TIMER,
    GOLD_COIN,
    QR_CODE,
    CASH,
    CASH_COINS,
    REWARDS
}
