/*
 * Builds the voucher detail UI model from a domain voucher, with one private helper per section.
 * The icon comes from IconProvider. The metadata source is uppercased and matched against the
 * VoucherSource names, and no match gives null. The effect comes from the first type and target
 * check in buildDiscount that matches. The usage block appears only when total usage is above one.
 * Expiry is set only when both a date and a time exist. The rules are the description's lines. The
 * only state the mapper holds is the icon provider.
 */
package app.feature.ep2

import androidx.annotation.StringRes
import app.cart.WellaRiaModel.VoucherSource
import app.screen2.Voucher
import app.screen2.VoucherScope
import app.screen2.VoucherType
import app.resources4.StyleId
import app.resources4.VoucherTexts
import app.ui.colors.AppColors
import app.voucher.wallet.VoucherDetailUiModel
import java.util.Calendar

class VoucherUiMapper(private val getVoucherDetailIcon: IconProvider) : VoucherMapper {

    /**
     * Optional sections such as the button, effect, usage, expiry and rules come back null when
     * the voucher lacks their data.
     */
    override fun mapVoucher(voucher: Voucher): VoucherDetailUiModel =
        VoucherDetailUiModel(
            iconUrl = getVoucherDetailIcon.getIcon(
                voucher.metadata?.source?.uppercase()?.let { src -> VoucherSource.values().firstOrNull { it.name == src } }
            ),
            title = voucher.title,
            description = voucher.shortDescription,
            actionButton = buildDetail(voucher),
            effect = buildDiscount(voucher),
            remainingUses = buildUsage(voucher),
            expireDateTime = buildValidity(voucher),
            rules = buildTerms(voucher),
        )

    private fun buildDiscount(voucher: Voucher): VoucherDetailUiModel.Effect? {
        // The checks run in order, and the first match wins. A PERCENT delivery-fee voucher below
        // exactly 100 matches none of them and gets no effect. toInt truncates the value, so 12.9
        // is shown as 12.
        return when {

            isFixedCart(voucher) ->
                discount(
                    resource = VoucherTexts.CART_FIXED,
                    value = voucher.effect?.value?.toInt()
                )

            // Only a PERCENT delivery-fee voucher of exactly 100.0 reaches this branch.
            isPercentDeliveryFree(voucher) ->
                discount(
                    resource = VoucherTexts.DELIVERY_PERCENT,
                    value = voucher.effect?.value?.toInt(),
                )

            isFixedDeliveryFee(voucher) ->
                discount(
                    resource = VoucherTexts.DELIVERY_FIXED,
                    value = voucher.effect?.value?.toInt(),
                )

            isPercentCart(voucher) ->
                discount(
                    resource = VoucherTexts.CART_PERCENT,
                    value = voucher.effect?.value?.toInt(),
                )

            else -> null
        }
    }

    /**
     * The button needs both a label and a discovery id. If either is missing, there is no button.
     * The discovery id becomes the page uuid the button opens.
     */
    private fun buildDetail(voucher: Voucher): VoucherDetailUiModel.ActionButton? {
        val title = voucher.actionButtonLabel
        val code = voucher.metadata?.discoveryId
        return if (title != null && code != null) {
            VoucherDetailUiModel.ActionButton(text = title, pageUuid = code)
        } else null
    }

    /**
     * A null value is shown as 0. The colours are the same for every kind of effect.
     */
    private fun discount(
        @StringRes resource: Int,
        value: Int?,
    ): VoucherDetailUiModel.Effect {
        return VoucherDetailUiModel.Effect(
            stringResource = resource,
            value = value ?: 0,
            backgroundColor = AppColors.primaryColor,
            textColor = AppColors.textColor
        )
    }

    /**
     * Returns null when either helper returns null, which in practice means total usage is one or
     * less. For example, totalUsage 5 and timesUsed 2 give a value of 3 and a progress of 0.4.
     */
    private fun buildUsage(voucher: Voucher): VoucherDetailUiModel.RemainingUses? {
        val remainingUses = remainingUses(voucher) ?: return null
        val usageRatio = usageRatio(voucher) ?: return null
        return VoucherDetailUiModel.RemainingUses(
            stringResource = StyleId.USAGE,
            value = remainingUses,
            progress = usageRatio,
            progressColor = AppColors.primaryColor
        )
    }

    /**
     * Splits the description on newlines, one rule per line. A blank line becomes an empty rule,
     * and a null description gives null.
     */
    private fun buildTerms(voucher: Voucher): List<VoucherDetailUiModel.Rule>? {
        return voucher.description?.split("\n")?.map { rule ->
            VoucherDetailUiModel.Rule(
                text = rule,
                textColor = AppColors.bodyTextColor
            )
        }
    }

    private fun usageRatio(voucher: Voucher): Float? {
        // Zero total usage returns null, so there is no division by zero. The progress is the
        // share already used, not the share left.
        return if (voucher.totalUsage == 0) null
        else voucher.timesUsed.toFloat() / voucher.totalUsage.toFloat()
    }

    private fun remainingUses(voucher: Voucher): Int? {
        val remaining = voucher.totalUsage - voucher.timesUsed
        // A total of one or less returns null, so single-use vouchers show no usage block.
        return if (voucher.totalUsage <= 1) null else remaining
    }

    private fun buildValidity(voucher: Voucher): Calendar? {
        val expirationDate = voucher.expireDate
        // The end time counts only when hasTime is set. Without it, the whole result is null even
        // if a date exists.
        val expirationTime = voucher.endVoucherTime.takeIf { voucher.hasTime }
        // The calendar starts at the current instant in the default zone. Setting the date
        // overwrites that instant. The time then replaces only the hour, minute and second, so
        // milliseconds keep the date's value.
        val calendar = Calendar.getInstance()

        expirationDate?.let { date ->
            calendar.time = date
        }

        expirationTime?.let { time ->
            calendar.set(Calendar.HOUR_OF_DAY, time.hours)
            calendar.set(Calendar.MINUTE, time.minutes)
            calendar.set(Calendar.SECOND, time.seconds)
        }

        // Both parts are required, so a calendar built from a date alone is thrown away.
        return if (expirationDate != null && expirationTime != null) {
            calendar
        } else {
            null
        }
    }

    // effect types helpers

    private fun isFixedDeliveryFee(voucher: Voucher) =
        voucher.effect?.type == VoucherType.FIXED &&
            voucher.effect?.target == VoucherScope.DELIVERY_FEE

    private fun isFixedCart(voucher: Voucher) =
        voucher.effect?.type == VoucherType.FIXED &&
            voucher.effect?.target == VoucherScope.CART

    private fun isPercentDeliveryFree(voucher: Voucher) =
        voucher.effect?.type == VoucherType.PERCENT &&
            voucher.effect?.target == VoucherScope.DELIVERY_FEE &&
            voucher.effect?.value == 100.0

    /**
     * Unlike the delivery case, any percent value counts for a cart target.
     */
    private fun isPercentCart(voucher: Voucher) =
        voucher.effect?.type == VoucherType.PERCENT &&
            voucher.effect?.target == VoucherScope.CART
}
