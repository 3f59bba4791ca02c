/*
 * A RecyclerView that always installs a SectionAdapter when constructed; callers push variant
 * sections through submitSections, which drops sections with nothing displayable, and register a
 * selection callback through setOnVariantOptionSelected.
 */
package br.com.melvono.ui.toolkit.recyclerview.variantgrid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ui.menu.sections.SectionAdapter
import app.variant.ui.VariantGridSectionUiModel

class VariantGrid @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) :
    RecyclerView(context, attributeSet, defaultStyle) {

    init {
        this.adapter = SectionAdapter()
    }

    fun submitSections(sections: List<VariantGridSectionUiModel>) {
        // Only sections with at least one option that has a name or an image are shown
        (this.adapter as SectionAdapter?)
            ?.setSections(sections.filter { section ->
                section.options.any { !it.name.isNullOrEmpty() || !it.image.isNullOrEmpty() }
            })
    }

    /**
     * The adapter reports selected options as nullable values, and null selections are dropped, so
     * the caller's listener only ever receives a non-null string.
     */
    fun setOnVariantOptionSelected(onVariantOptionSelectedListener: (String) -> Unit) {
        (adapter as SectionAdapter?)?.setOptionSelectedListener { option -> option?.let(onVariantOptionSelectedListener) }
    }
}
