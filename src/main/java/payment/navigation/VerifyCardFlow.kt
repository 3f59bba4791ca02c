package payment.navigation

import androidx.annotation.StringDef

/**
 * The flows the verify-card screen is opened for; [Type] marks the String parameters that take
 * one of them.
 */
object VerifyCardFlow {
    const val CARD_VALIDATION = "CARD_VALIDATION"

    @StringDef(CARD_VALIDATION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
