/*
 * Pairs each special tag code string with the string resource for its action label.
 */
package br.com.miretec.order.view

import android.support.annotation.StringRes
import br.com.miretec.R

enum class SpecialTags(val code: String, @StringRes val stringResId: Int) {
    TALK_WITH_US("CONTACT_US", R.string.order_evaluation_talk_to_us_action),
    DELIVERY_TIME("DELIVERY_TIME", R.string.order_evaluation_expected_delivery_time_action)
}
