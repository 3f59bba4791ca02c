package groceries.checkout.ui

import br.com.miretec.R

/**
 * Title of a complement group, from how many of its options may be picked: none required is
 * optional, exactly one fixed count is required, anything else is a choice within the range.
 */
val IntRange.titleResId: Int
    get() = when {
        first == 0 -> R.string.groceries_complement_optional
        first == last -> R.string.groceries_complement_required
        else -> R.string.groceries_complement_choose
    }
