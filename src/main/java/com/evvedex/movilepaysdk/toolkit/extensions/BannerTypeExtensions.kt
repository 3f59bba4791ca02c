package com.evvedex.movilepaysdk.toolkit.extensions

import androidx.annotation.DrawableRes
import br.com.miretec.R
import com.evvedex.movilepaysdk.model.EvveDexBannerType

/**
 * The icon a banner of this type shows.
 */
@DrawableRes
fun EvveDexBannerType.getImageRes(): Int = when (this) {
    EvveDexBannerType.CALENDAR -> R.drawable.evvedex_ic_calendar
    EvveDexBannerType.NOTIFICATION -> R.drawable.evvedex_ic_notification
    EvveDexBannerType.TIMER -> R.drawable.evvedex_ic_timer
    EvveDexBannerType.GOLD_COIN -> R.drawable.evvedex_ic_gold_coin
    EvveDexBannerType.QR_CODE -> R.drawable.evvedex_ic_qr_code
    EvveDexBannerType.CASH -> R.drawable.evvedex_ic_cash
    EvveDexBannerType.CASH_COINS -> R.drawable.evvedex_ic_cash_coins
    EvveDexBannerType.REWARDS -> R.drawable.evvedex_ic_rewards
}
