/*
 * Pairs each contact option's string code with the string resource used to label it.
 */
package app.injection.evaluate

import androidx.annotation.StringRes
import app.resources.ids5.StringIds

enum class ContactOption(val code: String, @StringRes val stringResId: Int) {
    TALK_WITH_US("CONTACT_US", StringIds.TALK_WITH_US),
    DELIVERY_TIME("DELIVERY_TIME", StringIds.DELIVERY_TIME)
}
