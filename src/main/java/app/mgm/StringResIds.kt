package app.mgm

import mgm.R

/** String resources of the referral code screen (CodeScreen). */
object StringResIds {
    val CODE_COPIED: Int get() = R.string.mgm_code_copied
    val TAP_TO_COPY: Int get() = R.string.mgm_tap_to_copy
    val SEE_TERMS: Int get() = R.string.see_terms
    val SHARE_CODE: Int get() = R.string.mgm_share_code
}
