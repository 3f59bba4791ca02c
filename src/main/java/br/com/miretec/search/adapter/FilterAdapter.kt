/*
 * Turns a FilterAndSort model into a sectioned RecyclerView of search filters and draws each row
 * against the current selection. addFilterList rebuilds the shared sections list from the filter
 * categories. updateSelectedOptions replaces the selectedOptions snapshot. Both then call
 * notifyDataSetChanged, so counts, ids, view types and bindings are re-read. The inner view
 * holders read sections and selectedOptions only at bind time and hand the listener to their
 * helper views, so user actions go out through Listener without changing adapter state; the shown
 * selection changes only through updateSelectedOptions.
 */
package br.com.miretec.search.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.model.DisplayType
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.model.isDeliveryFee
import br.com.miretec.core.model.isPayments
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.FilterCuisineBinding
import br.com.miretec.databinding.FilterRowBinding
import br.com.miretec.databinding.FilterSectionHeaderBinding
import br.com.miretec.databinding.FilterSliderBinding
import br.com.miretec.databinding.FilterSortOptionsBinding
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.search.view.FilterCheckbox
import br.com.miretec.search.view.FilterChip
import br.com.miretec.search.view.FilterFragment
import br.com.miretec.search.view.FilterSlider
import br.com.miretec.search.view.FilterSort
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.setVisibleOrGone

class FilterAdapter(
    val isAccessibilityEnabled: Boolean,
    val listener: Listener
) : BaseSectionedRecyclerAdapter<FilterAdapter.ViewHolder>() {

    /**
     * Fixed ids returned as header ids (SECTION_*) and as item ids for sections that hold a single
     * item (ITEM_*); each constant is distinct, so headers and those single items keep their
     * identity across rebuilds.
     */
    object StableId {
        const val SECTION_SORT = 1L
        const val SECTION_DELIVERY_FEE = 2L
        const val SECTION_DELIVERY_TIME = 3L
        const val SECTION_SPECIALS = 4L
        const val SECTION_PAYMENTS = 5L
        const val SECTION_CUISINES = 6L

        const val ITEM_DELIVERY_FEE = 7L
        const val ITEM_DELIVERY_TIME = 8L
        const val ITEM_CUISINE = 9L
    }

    /**
     * Ordinals of these entries are the integer view types used by Item and
     * onCreateItemViewHolder, so reordering entries changes the ints but keeps both sides
     * consistent.
     */
    enum class ItemViewType {
        SORT,
        DELIVERY_FEE,
        DELIVERY_TIME,
        SPECIAL,
        PAYMENT,
        CUISINE
    }

    /**
     * Callbacks passed to FilterSort, FilterSlider, FilterCheckbox and FilterChip at bind time;
     * the adapter never updates selectedOptions from them itself.
     */
    interface Listener {

        fun onSingleOptionClick(section: Section, filterOption: SingleFilterOption, isChecked: Boolean)
        fun onMultiOptionClick(filterOption: MultipleFilterOption)
        fun onCuisineClick(cuisine: FilterOption, isChecked: Boolean)
        fun onSortClick(sortFilter: SortFilter)
        fun onSlideChanged(sliderFilterOption: SliderFilterOption, progress: Double?, maxProgress: Double)
    }

    /**
     * Snapshot of what is selected; the defaults mean no codes, no cuisines, SortFilter.NONE and
     * no slider values.
     */
    data class SelectedOptions(
        val selectedOptionsCodes: List<String> = emptyList(),
        val selectedCuisines: List<String> = emptyList(),
        val selectedSort: SortFilter = SortFilter.NONE,
        val selectedDeliveryFee: Double? = null,
        val selectedDeliveryTime: Double? = null
    )

    /**
     * Each item carries its own view type, so getItemViewType needs no type checks.
     */
    sealed class Item(val itemViewType: Int) {
        class Sort(val sortFilter: SortFilter) : Item(ItemViewType.SORT.ordinal)
        class DeliveryFee(val sliderFilterOption: SliderFilterOption) : Item(ItemViewType.DELIVERY_FEE.ordinal)
        class DeliveryTime(val sliderFilterOption: SliderFilterOption) : Item(ItemViewType.DELIVERY_TIME.ordinal)
        class Special(val filterOption: FilterOption) : Item(ItemViewType.SPECIAL.ordinal)
        class Payment(val filterOption: FilterOption) : Item(ItemViewType.PAYMENT.ordinal)
        class Cuisine(val filterOptions: List<FilterOption>) : Item(ItemViewType.CUISINE.ordinal)
    }

    /**
     * Subclasses narrow items to their own Item type, and id is returned as the section's header
     * id.
     */
    sealed class Section(
        val title: String,
        open val items: List<Item>,
        val id: Long
    ) {
        class Sort(title: String, override val items: List<Item.Sort>) : Section(title, items, StableId.SECTION_SORT)
        class DeliveryFee(
            title: String,
            override val items: List<Item.DeliveryFee>
        ) : Section(title, items, StableId.SECTION_DELIVERY_FEE)

        class DeliveryTime(
            title: String,
            override val items: List<Item.DeliveryTime>
        ) : Section(title, items, StableId.SECTION_DELIVERY_TIME)

        class Specials(title: String, override val items: List<Item.Special>) : Section(title, items, StableId.SECTION_SPECIALS)
        class Payments(title: String, override val items: List<Item.Payment>) : Section(title, items, StableId.SECTION_PAYMENTS)
        class Cuisines(title: String, override val items: List<Item.Cuisine>) : Section(title, items, StableId.SECTION_CUISINES)
    }

    /**
     * Owned by the adapter and indexed directly by every count, id and bind method, so indices are
     * valid only until the next addFilterList.
     */
    private val sections: MutableList<Section> = ArrayList()
    private var selectedOptions = SelectedOptions()

    /**
     * RecyclerView refuses setHasStableIds once observers are registered, so it is set in this
     * hook.
     */
    override fun initBeforeRegisterObservers() {
        setHasStableIds(true)
    }

    /**
     * Replaces all sections. The Sort section is added first, and only for the HOME context.
     * Categories whose displayType matches none of the three branches add nothing. Example: HOME
     * with a fee slider, payment checkboxes and a word cloud gives sections Sort, DeliveryFee,
     * Payments, Cuisines.
     */
    fun addFilterList(filterContext: FilterFragment.FilterContext, filterAndSort: FilterAndSort) {
        sections.clear()

        if (filterContext == FilterFragment.FilterContext.HOME) {
            val sortFilterOptions = filterAndSort.sortCategory.sortOptions
            sections.add(Section.Sort(filterAndSort.sortCategory.description, sortFilterOptions.map { Item.Sort(it) }))
        }

        for (filterCategory in filterAndSort.filterList) {
            when {
                filterCategory.displayType == DisplayType.SLIDER.name -> {
                    // A slider category is expected to carry exactly one SliderFilterOption at
                    // index 0; an empty list adds no section, another option type throws here.
                    val sliderFilterOption = filterCategory.filterOptions.firstOrNull() as SliderFilterOption? ?: continue
                    // Any slider category that is not delivery fee is treated as delivery time.
                    if (filterCategory.isDeliveryFee()) {
                        sections.add(Section.DeliveryFee(filterCategory.description, listOf(Item.DeliveryFee(sliderFilterOption))))
                    } else {
                        sections.add(Section.DeliveryTime(filterCategory.description, listOf(Item.DeliveryTime(sliderFilterOption))))
                    }
                }
                filterCategory.displayType == DisplayType.CHECKBOX.name -> {
                    if (filterCategory.isPayments()) {
                        sections.add(Section.Payments(filterCategory.description, filterCategory.filterOptions.map { Item.Payment(it) }))
                    } else {
                        sections.add(Section.Specials(filterCategory.description, filterCategory.filterOptions.map { Item.Special(it) }))
                    }
                }
                filterCategory.displayType == DisplayType.WORD_CLOUD.name -> {
                    // All cuisine options go into one item, so this section always counts one row
                    // and is drawn as one chip group.
                    sections.add(Section.Cuisines(filterCategory.description, listOf(Item.Cuisine(filterCategory.filterOptions))))
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Specials keys and payment codes are merged into one list, because both checkbox sections
     * check membership against the same selectedOptionsCodes.
     */
    fun updateSelectedOptions(selectedFilters: SelectedFilters) {
        val specialFees = selectedFilters.specials.keys.toList()
        val paymentCodes = selectedFilters.payments.map { it.code }
        // union keeps first-seen order and drops duplicates: specials ["A"] with payments
        // ["A","B"] gives ["A","B"].
        val optionsList = specialFees.union(paymentCodes).toList()
        val cuisines = selectedFilters.cuisines.map { it.code }

        // deliveryTime is converted to Double (null stays null) so both sliders receive the same
        // value type.
        selectedOptions = SelectedOptions(optionsList, cuisines, selectedFilters.sort, selectedFilters.deliveryFee, selectedFilters.deliveryTime?.toDouble())

        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return sections.size
    }

    override fun getCountForSection(section: Int): Int {
        return sections[section].items.size
    }

    override fun getHeaderId(section: Int): Long {
        return sections[section].id
    }

    /**
     * Single-item sections return ITEM_* constants. Sort rows use the SortFilter hash, and
     * checkbox rows use the option code hash, so the same option keeps its id after a rebuild.
     */
    override fun getItemId(section: Int, position: Int): Long {
        return when (val item = sections[section]) {
            is Section.Sort -> {
                item.items[position].sortFilter.hashCode().toLong()
            }
            is Section.DeliveryFee -> {
                StableId.ITEM_DELIVERY_FEE
            }
            is Section.DeliveryTime -> {
                StableId.ITEM_DELIVERY_TIME
            }
            is Section.Specials -> {
                item.items[position].filterOption.code.hashCode().toLong()
            }
            is Section.Payments -> {
                item.items[position].filterOption.code.hashCode().toLong()
            }
            is Section.Cuisines -> {
                StableId.ITEM_CUISINE
            }
        }
    }

    /**
     * Returns the ordinal stored in the item, which onCreateItemViewHolder maps back to a holder
     * class.
     */
    override fun getItemViewType(section: Int, position: Int): Int {
        return sections[section].items[position].itemViewType
    }

    /**
     * Every section shares one header layout and headerViewType is ignored; the differences are
     * applied in HeaderViewHolder.bindHeader.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val binding = FilterSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        viewHolder.bindHeader(section)
    }

    /**
     * Each ItemViewType ordinal gets its own holder, and the two slider types share
     * FilterSliderBinding.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (itemViewType) {
            ItemViewType.SORT.ordinal -> {
                val binding = FilterSortOptionsBinding.inflate(inflater, parent, false)
                SortOptionsItemViewHolder(binding)
            }
            ItemViewType.DELIVERY_FEE.ordinal -> {
                val binding = FilterSliderBinding.inflate(inflater, parent, false)
                DeliveryFeeItemViewHolder(binding)
            }
            ItemViewType.DELIVERY_TIME.ordinal -> {
                val binding = FilterSliderBinding.inflate(inflater, parent, false)
                DeliveryTimeItemViewHolder(binding)
            }
            ItemViewType.SPECIAL.ordinal -> {
                val binding = FilterRowBinding.inflate(inflater, parent, false)
                SpecialItemViewHolder(binding)
            }
            ItemViewType.PAYMENT.ordinal -> {
                val binding = FilterRowBinding.inflate(inflater, parent, false)
                PaymentItemViewHolder(binding)
            }
            ItemViewType.CUISINE.ordinal -> {
                val binding = FilterCuisineBinding.inflate(inflater, parent, false)
                CuisineItemViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)
                ViewHolder(binding.root)
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bindItem(section, position)
    }

    /**
     * No-op defaults let header holders ignore bindItem and item holders ignore bindHeader.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bindHeader(section: Int) {}

        open fun bindItem(section: Int, position: Int) {}
    }

    inner class HeaderViewHolder(val binding: FilterSectionHeaderBinding) : ViewHolder(binding.root) {
        override fun bindHeader(section: Int) {
            val sectionItem = sections[section]

            // The header divider is shown for Sort, Specials and Payments, and hidden for the
            // slider and cuisine sections.
            when (sectionItem) {
                is Section.Sort -> binding.divider.setVisibleOrGone(true)
                is Section.DeliveryFee -> binding.divider.setVisibleOrGone(false)
                is Section.DeliveryTime -> binding.divider.setVisibleOrGone(false)
                is Section.Specials -> binding.divider.setVisibleOrGone(true)
                is Section.Payments -> binding.divider.setVisibleOrGone(true)
                is Section.Cuisines -> binding.divider.setVisibleOrGone(false)
            }

            binding.title.text = sectionItem.title

            // Exactly one of the two top spacers is visible: the "first" spacer only on section 0,
            // the normal one on every other section.
            binding.extraSpaceTopFirst.setVisibleOrGone(section == 0)
            binding.extraSpaceTopNormal.setVisibleOrGone(!(section == 0))
        }
    }

    /**
     * The FilterSort helper is created once per holder and rebound on each bind; being inner, the
     * holder reads the adapter's current sections and selectedOptions.
     */
    inner class SortOptionsItemViewHolder(val binding: FilterSortOptionsBinding) : ViewHolder(binding.root) {
        private val filterSortOptions = FilterSort(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            // If the item at this position is not a Sort item, nothing is bound and the view keeps
            // whatever it showed before.
            if (item is Item.Sort) {
                filterSortOptions.bind(item.sortFilter, selectedOptions.selectedSort, listener)
            }
        }
    }

    inner class DeliveryFeeItemViewHolder(val binding: FilterSliderBinding) : ViewHolder(binding.root) {
        private val filterSortOptions = FilterSlider(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            if (item is Item.DeliveryFee) {
                // A null selectedDeliveryFee is passed through unchanged, matching the nullable
                // progress in onSlideChanged.
                filterSortOptions.bind(item.sliderFilterOption, selectedOptions.selectedDeliveryFee, listener)
            }
        }
    }

    inner class DeliveryTimeItemViewHolder(val binding: FilterSliderBinding) : ViewHolder(binding.root) {
        private val filterSortOptions = FilterSlider(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            if (item is Item.DeliveryTime) {
                // Same flow as the fee slider, but it reads selectedDeliveryTime, which
                // updateSelectedOptions has already turned into a Double.
                filterSortOptions.bind(item.sliderFilterOption, selectedOptions.selectedDeliveryTime, listener)
            }
        }
    }

    inner class SpecialItemViewHolder(val binding: FilterRowBinding) : ViewHolder(binding.root) {
        private val filterItem = FilterCheckbox(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            if (item is Item.Special) {
                // The whole section is passed along, matching the Section parameter of
                // Listener.onSingleOptionClick.
                filterItem.bind(listener, sections[section], item.filterOption, selectedOptions.selectedOptionsCodes)
            }
        }
    }

    inner class PaymentItemViewHolder(val binding: FilterRowBinding) : ViewHolder(binding.root) {
        private val filterItem = FilterCheckbox(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            if (item is Item.Payment) {
                // Payments use the same merged code list as specials, so a code selected in either
                // category shows as checked in both.
                filterItem.bind(listener, sections[section], item.filterOption, selectedOptions.selectedOptionsCodes)
            }
        }
    }

    inner class CuisineItemViewHolder(val binding: FilterCuisineBinding) : ViewHolder(binding.root) {
        private val filterCuisine = FilterChip(binding)

        override fun bindItem(section: Int, position: Int) {
            val item = sections[section].items[position]

            if (item is Item.Cuisine) {
                // FilterChip receives a new mutable copy, so changes it makes do not reach the
                // item's own list.
                val cuisines = item.filterOptions.toMutableList()
                filterCuisine.bind(listener, cuisines, selectedOptions.selectedCuisines, isAccessibilityEnabled)
            }
        }
    }
}
