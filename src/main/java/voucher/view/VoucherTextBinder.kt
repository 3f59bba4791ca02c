/*
 * Text and progress helpers for voucher views; JvmName exposes them to Java as the class
 * VoucherTextBinder. Countdown text comes from two formatters that both report the largest
 * non-zero unit. The voucher's isExpiringToday picks the formatter. Availability labels for both
 * Voucher and VoucherListItemUiModel go through applyAvailabilityText. Its hasDays flag is the
 * only difference between the two callers.
 */
@file:JvmName("VoucherTextBinder")

package voucher.view

import android.content.Context
import android.widget.TextView
import app.countdown.CountDownViewModel
import app.date.formatDate
import app.date.formatShortDate
import dralelor.StringRes
import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.Voucher
import app.screen2.VoucherStatus
import br.com.miretec.core.toolkit.view.CustomProgressBar
import java.util.Date

private fun formatExpiredCountdown(
    hours: Int,
    minutes: Int,
    seconds: Int,
    context: Context
): String {
    // Picks the largest non-zero unit: 0 h 5 m 30 s gives the minutes-seconds string with 5 and
    // 30. When every unit is zero, the default expired text is shown.
    return when {
        hours > 0 -> context.getString(StringRes.EXPIRED_HOURS_MINUTES, hours, minutes)
        minutes > 0 -> context.getString(StringRes.EXPIRED_MINUTES_SECONDS, minutes, seconds)
        seconds > 0 -> context.getString(StringRes.EXPIRED_SECONDS, seconds)
        else -> context.getString(StringRes.EXPIRED_DEFAULT)
    }
}

private fun formatCountdown(
    hours: Int,
    minutes: Int,
    seconds: Int,
    context: Context
): String {
    // Same precedence as the expired formatter, but all zeros give an empty string.
    return when {
        hours > 0 -> context.getString(StringRes.COUNTDOWN_HOURS_MINUTES, hours, minutes)
        minutes > 0 -> context.getString(StringRes.COUNTDOWN_MINUTES_SECONDS, minutes, seconds)
        seconds > 0 -> context.getString(StringRes.COUNTDOWN_SECONDS, seconds)
        else -> ""
    }
}

fun TextView.setCountdownText(time: CountDownViewModel.CountDownTime?, voucher: Voucher?) {
    // A null time counts as all zeros, which gives the default expired text or an empty string,
    // depending on the branch below.
    val hours = time?.hour ?: 0
    val minutes = time?.minute ?: 0
    val seconds = time?.seconds ?: 0

    // Only an explicit false picks the plain countdown; a null voucher or true uses the expired
    // texts.
    text = when (voucher?.isExpiringToday) {
        false -> formatCountdown(hours, minutes, seconds, context)
        else -> formatExpiredCountdown(hours, minutes, seconds, context)
    }
}

fun TextView.setCountdownTextDefault(time: CountDownViewModel.CountDownTime?) {
    // Passing a null voucher means this always takes the expired-text branch of setCountdownText.
    this.setCountdownText(time, null)
}

fun CustomProgressBar.setProgressPercent(percent: Int) {
    // Inverts the value: percent 30 sets progress 70, so the bar shows what remains.
    this.progress = 100 - percent
}

/**
 * The text argument is ignored. A null voucher yields a null status and null dates, which ends in
 * an empty string.
 */
fun TextView.setAvailabilityText(@Suppress("UNUSED_PARAMETER") text: String?, voucher: Voucher?) {
    val expireDate = voucher?.expireDate
    val status = voucher?.status
    val hasTime = voucher?.hasTime ?: false
    val isExpiringToday = voucher?.isExpiringToday ?: false
    val endVoucherTime = voucher?.endVoucherTime
    val startVoucherTime = voucher?.startVoucherTime
    applyAvailabilityText(
        expireDate,
        status,
        hasTime,
        isExpiringToday,
        endVoucherTime,
        startVoucherTime,
        true
    )
}

/**
 * Passes hasDays false, so offers never get the period text and AVAILABLE offers show only the
 * expiry date.
 */
fun TextView.setOfferAvailabilityText(offer: VoucherListItemUiModel?) {
    val expireDate = offer?.expireDate
    val status = offer?.status
    val hasTime = offer?.hasTime ?: false
    val isExpiringToday = offer?.expiresToday ?: false
    val endVoucherTime = offer?.endVoucherTime
    val startVoucherTime = offer?.startVoucherTime
    applyAvailabilityText(
        expireDate,
        status,
        hasTime,
        isExpiringToday,
        endVoucherTime,
        startVoucherTime,
        false
    )
}

private fun TextView.applyAvailabilityText(
    expireDate: Date?,
    status: VoucherStatus?,
    hasTime: Boolean,
    isExpiringToday: Boolean,
    endTime: Date?,
    startTime: Date?,
    hasDays : Boolean
) {
    val formattedExpireDate = expireDate?.formatDate()
    // Status decides first: EXPIRED shows when it expired, UNAVAILABLE shows a fixed label, and
    // AVAILABLE or any other status shows the expiry date.
    text = when {
        status == VoucherStatus.EXPIRED -> {
            if (formattedExpireDate != null) {
                context.getString(StringRes.EXPIRED_ON, formattedExpireDate)
            } else {
                ""
            }
        }

        status == VoucherStatus.UNAVAILABLE -> resources.getString(StringRes.UNAVAILABLE)
        status == VoucherStatus.AVAILABLE -> {
            // The period text needs a time window and the days flag, and it is skipped for
            // vouchers expiring today.
            if (hasTime && !isExpiringToday && hasDays) {
                resources.getString(
                    StringRes.AVAILABLE_PERIOD,
                    expireDate.formatDate(),
                    startTime.formatShortDate(),
                    endTime.formatShortDate()
                )
            } else {
                if (formattedExpireDate != null) resources.getString(StringRes.EXPIRES_ON, formattedExpireDate) else ""
            }
        }
        else -> {
            if (formattedExpireDate != null) resources.getString(StringRes.EXPIRES_ON, formattedExpireDate) else ""
        }
    }
}
