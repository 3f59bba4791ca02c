/*
 * Holder for the SearchType.EMPTY_HISTORY row: it inflates a text-image-text layout and has no
 * bind step, so its data type is Unit.
 */
package search.ui.suggestions

import android.view.ViewGroup
import app.ui.binding4.TextImageTextBinding
import viewholder.BaseSearchOptionViewHolder

internal class EmptyHistoryViewHolder(parent: ViewGroup) :
    BaseSearchOptionViewHolder<Unit, TextImageTextBinding>(
        TextImageTextBinding.inflate(getInflater(parent), parent, false)
    )
