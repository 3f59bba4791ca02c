/*
 * Reports which menu section is showing when a RecyclerView stops scrolling. When scrolling goes
 * idle, the first completely visible position indexes into sections, which must line up with
 * adapter positions, and the card's id is sent to the listener if it changed. After a report,
 * further idle states are ignored until the user drags again.
 */
package app.merchantmenu.screen

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.core.Card2
import app.common.orFalse

class MerchantMenuScrollListener constructor(
    private val listener: SectionListener
) : RecyclerView.OnScrollListener() {
    private var currentSectionId: String? = null

    private var sectionSelectionEnabled = true

    private val sections: MutableList<Card2> = ArrayList()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                updateSelectedSection(recyclerView)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                sectionSelectionEnabled = true
            }
        }
    }

    fun setSections(list: List<Card2>) {
        sections.clear()
        sections.addAll(list)
    }


    /**
     * Without a LinearLayoutManager, with no completely visible item (-1), or with a position past
     * the end of sections, nothing is reported.
     */
    private fun updateSelectedSection(recyclerView: RecyclerView) {
        if (!sectionSelectionEnabled) return

        (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it >= 0 }
            ?.let { firstCompletelyVisibleItemPosition ->
                val newSectionId = when {
                    // Dismissible cards give their subtitle as the id, others their actionUrl;
                    // e.g. a non-dismissible card at position 3 with actionUrl s2 yields s2.
                    sections.getOrNull(firstCompletelyVisibleItemPosition)?.isDismissible.orFalse()
                        -> sections.getOrNull(firstCompletelyVisibleItemPosition)?.subtitle
                    else -> sections.getOrNull(firstCompletelyVisibleItemPosition)?.actionUrl
                }
                newSectionId?.let { sectionId ->
                    if (currentSectionId != sectionId) {
                        sectionSelectionEnabled = false
                        listener.onSectionSelected(sectionId)
                    }
                    currentSectionId = sectionId
                }
            }
    }

    interface SectionListener {
        fun onSectionSelected(sectionId: String)
    }
}
