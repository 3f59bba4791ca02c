/*
 * Turns a list of filter definitions into a sectioned list of filter controls (sort list, chips,
 * slider, radio and checkbox rows), shows the current selection in them, and reports the user's
 * changes to a FilterListener. setFilters maps each FilterItem to one typed FilterSection holding
 * typed FilterRow items, and each row's itemViewType picks the view holder built in
 * onCreateItemViewHolder2. setSelectedFilters then copies the chosen values into one
 * SelectedOptions snapshot, which every holder reads while binding. It checks which sections
 * exist, so call it after setFilters. Both calls refresh the whole list, and holders never change
 * the selection themselves; they only forward events.
 */
package app.context

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.factories.MerchantCategory
import app.databinding10.SingleViewBinding
import app.filter.CodedNamedItem
import app.filter.FilterDisplayType
import app.filter.FilterItem
import app.filter.FilterType
import app.filter.MultipleFilterOption
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SliderFilterOption
import app.filter.SortOption
import app.filter.isAvailableCategories
import app.filter.isDeliveryFee
import app.filter.isDeliveryMode
import app.filter.isDistance
import app.filter.isMediumPrice
import app.filter.isMerchantType
import app.filter.isMerchantTypeV2
import app.filter.isPaymentType
import app.filter.isSorting
import app.ui.binding9.ExpandableItemBinding
import app.ui.binding9.FlexTagsBaseBinding
import app.ui.binding9.RadioOptionBinding
import app.ui.binding9.RangeSliderBinding
import app.ui.binding9.RecyclerBinding2
import app.ui.binding9.SpacedRowBinding
import app.ui.decoration.SectionedAdapter
import filter.ui.FilterTagsBinder
import filter.ui.MultiSelectFilterViewHolder
import filter.ui.SliderFilterViewHolder
import filter.ui.FilterOptionBinder

/**
 * Sectioned RecyclerView adapter for the filter screen. isAccessibilityEnabled is passed to every
 * chip row, and listener receives every change a row reports.
 */
class FilterAdapter(
    val isAccessibilityEnabled: Boolean,
    val listener: FilterListener
) : SectionedAdapter<FilterAdapter.FilterRow, FilterAdapter.FilterViewHolder>(
    MixedItemDiffCallback()
) {

    /**
     * Snapshot of the current selection, replaced as a whole by setSelectedFilters and read by the
     * view holders during bind; it starts with nothing selected.
     */
    private var selectedOptions = SelectedOptions()
    /**
     * Sections in the order setFilters built them; the section index used by every bind and id
     * method indexes into this list.
     */
    private val sections = ArrayList<FilterSection>()

    /**
     * Represents the filter section only
     */
    sealed class FilterSection(
        val title: String,
        open val items: List<FilterRow>,
        val id: Long
    ) {

        // Each section type passes its own fixed id (1 to 10) to FilterSection, and
        // getSectionStart returns that id, so two sections of the same type share it.
        class SortSection(title: String, override val items: List<FilterRow.SortRow>) :
            FilterSection(title, items, 1)

        class DeliveryModeSection(title: String, override val items: List<FilterRow.DeliveryModeRow>) :
            FilterSection(title, items, 2)

        class DeliveryFeeSection(title: String, override val items: List<FilterRow.DeliveryFeeRow>) :
            FilterSection(title, items, 3)

        class DistanceSection(title: String, override val items: List<FilterRow.DistanceRow>) :
            FilterSection(title, items, 4)

        class SpecialSection(title: String, override val items: List<FilterRow.SpecialRow>) :
            FilterSection(title, items, 5)

        class PaymentSection(title: String, override val items: List<FilterRow.PaymentRow>) :
            FilterSection(title, items, 6)

        class CuisineSection(title: String, override val items: List<FilterRow.CuisineRow>) :
            FilterSection(title, items, 7)

        class AveragePriceSection(title: String, override val items: List<FilterRow.AveragePriceRow>) :
            FilterSection(title, items, 8)

        class MerchantTypeSection(title: String, override val items: List<FilterRow.MerchantTypeRow>) :
            FilterSection(title, items, 9)

        class MerchantTypeV2Section(title: String, override val items: List<FilterRow.MerchantTypeV2Row>) :
            FilterSection(title, items, 10)
    }

    /**
     * Represents the filter row only
     */
    sealed class FilterRow(val itemViewType: Int) {

        /**
         * Each row passes the ordinal of its ViewType as itemViewType, and onCreateItemViewHolder2
         * switches on the same ordinals, so the enum order must stay in step with that switch.
         */
        class SortRow(
            val filterOptions: List<CodedNamedItem>
        ) : FilterRow(ViewType.SORT.ordinal)

        class DeliveryFeeRow(
            val filterOptions: List<SingleFilterOption>
        ) : FilterRow(ViewType.DELIVERY_FEE.ordinal)

        class DeliveryModeRow(
            val filterOptions: List<CodedNamedItem>
        ) : FilterRow(ViewType.DELIVERY_MODE.ordinal)

        class DistanceRow(
            val sliderFilterOption: SliderFilterOption
        ) : FilterRow(ViewType.DISTANCE.ordinal)

        class SpecialRow(
            val filterOption: CodedNamedItem
        ) : FilterRow(ViewType.SPECIAL.ordinal)

        class PaymentRow(
            val filterOption: List<CodedNamedItem>
        ) : FilterRow(ViewType.PAYMENT.ordinal)

        class CuisineRow(
            val filterOptions: List<CodedNamedItem>
        ) : FilterRow(ViewType.CUISINE.ordinal)

        class AveragePriceRow(
            val filterOptions: List<CodedNamedItem>
        ) : FilterRow(ViewType.AVERAGE_PRICE.ordinal)

        class MerchantTypeRow(
            val filterOptions: List<CodedNamedItem>
        ) : FilterRow(ViewType.MERCHANT_TYPE.ordinal)

        class MerchantTypeV2Row(
            val filterOption: CodedNamedItem
        ) : FilterRow(ViewType.MERCHANT_TYPE_V2.ordinal)
    }

    /**
     * Selection held in the adapter's own shape: lists for multi-select filters, nullable or NONE
     * values for single-choice filters; the defaults mean nothing is selected.
     */
    data class SelectedOptions(
        val selectedOptionsCodes: List<String> = emptyList(),
        val selectedCuisines: List<String> = emptyList(),
        val selectedPayments: List<String> = emptyList(),
        val selectedSort: SortOption = SortOption.NONE,
        val selectedDeliveryFee: Double? = null,
        val selectedDistance: Double? = null,
        val selectedAveragePriceCode: String? = null,
        val selectedDeliveryMode: String? = null,
        val selectedMerchantType: SingleFilterOption? = null,
        val selectedMerchantTypeV2: List<SingleFilterOption> = emptyList()
    ) {
        /**
         * Counts selected values across every filter; for example specials [TAKEOUT, X] with no
         * delivery mode, two cuisines and a sort chosen gives 1 + 2 + 1 = 4.
         */
        fun countActiveFilters(): Int {
            var count = 0
            // Takeout is only counted among the options when a delivery mode is selected
            count += if (selectedDeliveryMode != null) {
                // With a delivery mode chosen, every special code counts, TAKEOUT included.
                selectedOptionsCodes.size
            } else {
                // Without a delivery mode, TAKEOUT is left out, so specials [TAKEOUT] alone count
                // as 0.
                selectedOptionsCodes.filter { it != FilterType.TAKEOUT.name }.size
            }
            // Cuisines and payments add one per selected code.
            count += selectedCuisines.size
            count += selectedPayments.size

            // Each single-choice filter adds at most 1, whatever its value.
            count += if (selectedSort != SortOption.NONE) 1 else 0
            count += if (selectedDeliveryFee != null) 1 else 0
            count += if (selectedDistance != null) 1 else 0
            count += if (selectedAveragePriceCode != null) 1 else 0
            count += if (selectedMerchantType != null) 1 else 0
            // Merchant type V2 options count one each, except an option whose code is the ALL
            // category, so a selection of only ALL adds 0.
            count += selectedMerchantTypeV2
                .filter { option -> option.code != MerchantCategory.ALL.name }
                .size
            return count
        }
    }

    /**
     * Callbacks the view holders fire on user input; the section-taking methods receive the
     * FilterSection the change came from.
     */
    interface FilterListener {
        fun onSortChanged(sort: SortOption)
        fun onMerchantTypeChanged(merchantType: MultipleFilterOption)
        fun onSliderChanged(section: FilterSection, progress: Double?, maxProgress: Double)
        fun onOptionChanged(section: FilterSection, item: CodedNamedItem, isSelected: Boolean)
        fun onMerchantOptionChanged(section: FilterSection, item: SingleFilterOption, isSelected: Boolean)
    }

    /**
     * Base holder whose bind methods do nothing; headers override bind and row holders override
     * bindPartial, so a holder of an unknown type simply stays empty.
     */
    open class FilterViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        open fun bind(section: Int) {}
        open fun bindPartial(section: Int, position: Int) {}
    }

    /**
     * Ordinals serve as the RecyclerView item view types.
     */
    enum class ViewType {
        SORT,
        DELIVERY_FEE,
        DELIVERY_MODE,
        DISTANCE,
        SPECIAL,
        PAYMENT,
        CUISINE,
        AVERAGE_PRICE,
        MERCHANT_TYPE,
        MERCHANT_TYPE_V2
    }

    /**
     * Stable ids are turned on here, and getItemIdForSection2 supplies them.
     */
    override fun onInit2() {
        setHasStableIds(true)
    }

    /**
     * Rebuilds every section from filterList, keeping its order. Items whose display type or
     * subtype no builder recognises are dropped, and an empty list leaves no sections.
     */
    fun setFilters(filterList: List<FilterItem>) {
        // Old sections are dropped first, so repeated calls replace the list instead of adding to
        // it.
        sections.clear()
        filterList.forEach { filterItem ->
            when (filterItem.displayType) {
                // Each builder returns null when the item is not one of the subtypes it handles,
                // and a null result adds no section.
                FilterDisplayType.GRID -> buildGridSection(filterItem)?.let { sections.add(it) }
                FilterDisplayType.SLIDER -> buildSliderSection(filterItem)?.let { sections.add(it) }
                FilterDisplayType.WORD_CLOUD -> buildChipSection(filterItem)?.let { sections.add(it) }
                FilterDisplayType.WORD_CLOUD_SINGLE -> buildCheckboxSection(filterItem)?.let { sections.add(it) }
                FilterDisplayType.RADIO -> buildWordCloudSection(filterItem)?.let { sections.add(it) }
                // CHECKBOX items always produce a section, because the generic builder never
                // returns null.
                FilterDisplayType.CHECKBOX -> sections.add(buildGenericSection(filterItem))
                else -> {}
            }
        }

        // The structure may change completely, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Builds a section with one SpecialRow per option. If the item holds any MultipleFilterOption,
     * the singleOptions of the first one become the rows and the other options are ignored;
     * otherwise every option becomes a row.
     */
    private fun buildGenericSection(filterItem: FilterItem): FilterSection {
        // The elvis fallback also covers a first MultipleFilterOption whose singleOptions is null.
        return FilterSection.SpecialSection(
            title = filterItem.description,
            items = filterItem.filterOptions.filterIsInstance<MultipleFilterOption>().firstOrNull()
                ?.singleOptions?.map { FilterRow.SpecialRow(it) }
                ?: filterItem.filterOptions.map { FilterRow.SpecialRow(it) }
        )
    }

    /**
     * Sort and merchant type put all their options into one row, while merchant type V2 makes one
     * row per SingleFilterOption; the checks run in order, so the first match wins.
     */
    private fun buildGridSection(filterItem: FilterItem): FilterSection? {
        return when {
            filterItem.isSorting() -> {
                FilterSection.SortSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.SortRow(filterItem.filterOptions))
                )
            }
            filterItem.isMerchantType() -> {
                FilterSection.MerchantTypeSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.MerchantTypeRow(filterItem.filterOptions))
                )
            }
            // Options that are not SingleFilterOption are skipped, so an item with none of them
            // gives a section with no rows.
            filterItem.isMerchantTypeV2() -> {
                FilterSection.MerchantTypeV2Section(
                    title = filterItem.description,
                    items = filterItem.filterOptions
                        .filterIsInstance<SingleFilterOption>()
                        .map { FilterRow.MerchantTypeV2Row(it) }
                )
            }
            else -> null
        }
    }

    /**
     * RADIO items become sections only for merchant type V2, built the same way as the GRID case.
     */
    private fun buildWordCloudSection(filterItem: FilterItem): FilterSection? {
        return if (filterItem.isMerchantTypeV2()) {
            FilterSection.MerchantTypeV2Section(
                title = filterItem.description,
                items = filterItem.filterOptions
                    .filterIsInstance<SingleFilterOption>()
                    .map { FilterRow.MerchantTypeV2Row(it) }
            )
        } else null
    }

    /**
     * Payment and available categories each become a single chip row that holds all of their
     * options.
     */
    private fun buildChipSection(filterItem: FilterItem): FilterSection? {
        return when {
            filterItem.isPaymentType() -> {
                FilterSection.PaymentSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.PaymentRow(filterItem.filterOptions))
                )
            }
            filterItem.isAvailableCategories() -> {
                FilterSection.CuisineSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.CuisineRow(filterItem.filterOptions))
                )
            }

            else -> null
        }
    }

    /**
     * A distance item becomes a section only when its first option is a SliderFilterOption; later
     * options are ignored, and an empty option list gives no section.
     */
    private fun buildSliderSection(filterItem: FilterItem): FilterSection? {
        return if (filterItem.isDistance()) {
            (filterItem.filterOptions.firstOrNull() as? SliderFilterOption)?.let {
                FilterSection.DistanceSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.DistanceRow(it))
                )
            }
        } else {
            null
        }
    }

    /**
     * Handles the single-choice chip filters: delivery fee, average price and delivery mode, each
     * built as one row.
     */
    private fun buildCheckboxSection(filterItem: FilterItem): FilterSection? {
        return when {
            filterItem.isDeliveryFee() -> {
                 // Only SingleFilterOption entries are kept, because DeliveryFeeViewHolder matches
                 // the selection by their value.
                 FilterSection.DeliveryFeeSection(
                    title = filterItem.description,
                    items = listOf(
                        FilterRow.DeliveryFeeRow(
                            filterOptions = filterItem.filterOptions.filterIsInstance<SingleFilterOption>()
                        )
                    )
                )
            }
            filterItem.isMediumPrice() -> {
                FilterSection.AveragePriceSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.AveragePriceRow(filterItem.filterOptions))
                )
            }
            filterItem.isDeliveryMode() -> {
                FilterSection.DeliveryModeSection(
                    title = filterItem.description,
                    items = listOf(FilterRow.DeliveryModeRow(filterItem.filterOptions))
                )
            }
            else -> null
        }
    }

    /**
     * Every section header uses the same layout, whatever its type; HeaderViewHolder fills it in
     * per section.
     */
    override fun onCreateHeaderViewHolder2(parent: ViewGroup, headerViewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val headerBinding = SpacedRowBinding.inflate(inflater, parent, false)
        return HeaderViewHolder(headerBinding)
    }

    /**
     * Creates the holder for a row type; the binding type has to match what that holder's
     * constructor takes.
     */
    override fun onCreateItemViewHolder2(
        parent: ViewGroup,
        itemViewType: Int
    ): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Sort and merchant type both host a nested RecyclerView, while the chip filters share the
        // flex-tags layout.
        return when (itemViewType) {
            ViewType.SORT.ordinal -> {
                val binding = RecyclerBinding2.inflate(inflater, parent, false)
                SortViewHolder(binding)
            }
            ViewType.MERCHANT_TYPE.ordinal -> {
                val binding = RecyclerBinding2.inflate(inflater, parent, false)
                MerchantTypeViewHolder(binding)
            }
            ViewType.MERCHANT_TYPE_V2.ordinal -> {
                val binding = RadioOptionBinding.inflate(inflater, parent, false)
                MerchantTypeV2ViewHolder(binding)
            }
            ViewType.DELIVERY_FEE.ordinal -> {
                val binding = FlexTagsBaseBinding.inflate(inflater, parent, false)
                DeliveryFeeViewHolder(binding)
            }
            ViewType.DELIVERY_MODE.ordinal -> {
                val binding = FlexTagsBaseBinding.inflate(inflater, parent, false)
                DeliveryModeViewHolder(binding)
            }
            ViewType.DISTANCE.ordinal -> {
                val binding = RangeSliderBinding.inflate(inflater, parent, false)
                DistanceViewHolder(binding)
            }
            ViewType.SPECIAL.ordinal -> {
                val binding = ExpandableItemBinding.inflate(inflater, parent, false)
                SpecialViewHolder(binding)
            }
            ViewType.PAYMENT.ordinal -> {
                val binding = FlexTagsBaseBinding.inflate(inflater, parent, false)
                PaymentViewHolder(binding)
            }
            ViewType.CUISINE.ordinal -> {
                val binding = FlexTagsBaseBinding.inflate(inflater, parent, false)
                CuisineViewHolder(binding)
            }
            ViewType.AVERAGE_PRICE.ordinal -> {
                val binding = FlexTagsBaseBinding.inflate(inflater, parent, false)
                AveragePriceViewHolder(binding)
            }
            else -> {
                // An unknown view type gets a plain holder with an empty layout, so binding it
                // does nothing.
                val binding = SingleViewBinding.inflate(inflater, parent, false)
                FilterViewHolder(binding.root)
            }
        }
    }

    /**
     * Converts the screen-level selection into SelectedOptions. A value is kept only when a
     * section of the matching type exists; otherwise it falls back to empty, NONE or null, so
     * setFilters must run first.
     */
    fun setSelectedFilters(selectedFilters: SelectedFilters) {
        // Specials are keyed by an enum whose names act as the option codes compared elsewhere.
        val selectedSpecials = selectedFilters.specials.keys.map { it.name }
        val selectedCuisines = selectedFilters.cuisines.map { it.code }
        val selectedPayments = selectedFilters.payments.map { it.code }
        val selectedSort = selectedFilters.sort
        val selectedDeliveryFee = selectedFilters.deliveryFee
        val selectedDistance = selectedFilters.distance
        val selectedAveragePrice = selectedFilters.averagePrice
        val selectedMerchantType = selectedFilters.merchantTypeOption
        val selectedMerchantTypeV2 = selectedFilters.merchantTypeOptions

        // Delivery mode has no field of its own and is taken from the specials: the first
        // delivery-mode option code found among the selected special names. For example, options
        // [A, B] with specials {B} gives B, and with no delivery-mode section it gives null.
        val selectedDeliveryMode = sections
            .firstOrNull { it is FilterSection.DeliveryModeSection }
            ?.items?.filterIsInstance<FilterRow.DeliveryModeRow>()
            ?.flatMap { it.filterOptions.mapNotNull { option -> option.code } }
            ?.firstOrNull { code -> code in selectedSpecials }

        // Arguments are positional and must follow the order of the SelectedOptions constructor.
        selectedOptions = SelectedOptions(
            selectedSpecials.takeIf { sections.any { section -> section is FilterSection.SpecialSection } }.orEmpty(),
            selectedCuisines.takeIf { sections.any { section -> section is FilterSection.CuisineSection } }.orEmpty(),
            selectedPayments.takeIf { sections.any { section -> section is FilterSection.PaymentSection } }.orEmpty(),
            selectedSort.takeIf { sections.any { section -> section is FilterSection.SortSection } } ?: SortOption.NONE,
            selectedDeliveryFee.takeIf { sections.any { section -> section is FilterSection.DeliveryFeeSection } },
            selectedDistance.takeIf { sections.any { section -> section is FilterSection.DistanceSection } },
            selectedAveragePrice.takeIf { sections.any { section -> section is FilterSection.AveragePriceSection } }?.code,
            selectedDeliveryMode,
            selectedMerchantType.takeIf { sections.any { section -> section is FilterSection.MerchantTypeSection } },
            selectedMerchantTypeV2.takeIf { sections.any { section -> section is FilterSection.MerchantTypeV2Section } }.orEmpty()
        )

        // Every row may show a different selection, so all of them are rebound.
        notifyDataSetChanged()
    }

    /**
     * True once countActiveFilters finds at least one value, so a TAKEOUT special alone with no
     * delivery mode reads as false.
     */
    fun hasActiveSelection(): Boolean {
        return selectedOptions.countActiveFilters() > 0
    }

    /**
     * Single-row sections return a fixed constant. Sort, merchant type and merchant type V2 use
     * the row object's hashCode, and because these row classes do not override it, the id changes
     * whenever setFilters builds a new row. Special rows use the hash of the option code, and
     * payment rows use the hash of the option list.
     */
    override fun getItemIdForSection2(section: Int, position: Int): Long {
        // The when covers every FilterSection subclass, so it needs no else branch.
        return when (val sec = sections[section]) {
            is FilterSection.SortSection -> sec.items[position].hashCode().toLong()
            is FilterSection.DeliveryModeSection -> 14
            is FilterSection.DeliveryFeeSection -> 11
            is FilterSection.DistanceSection -> 12
            is FilterSection.SpecialSection -> sec.items[position].filterOption.code.hashCode().toLong()
            is FilterSection.PaymentSection -> sec.items[position].filterOption.hashCode().toLong()
            is FilterSection.CuisineSection -> 13
            is FilterSection.AveragePriceSection -> 8
            is FilterSection.MerchantTypeSection -> sec.items[position].hashCode().toLong()
            is FilterSection.MerchantTypeV2Section -> sec.items[position].hashCode().toLong()
        }
    }

    /**
     * The row's own view type is used, so several view types could share a section.
     */
    override fun getItemType2(section: Int, position: Int): Int = sections[section].items[position].itemViewType

    /**
     * Row count per section, taken from the rows built in setFilters.
     */
    override fun computeSectionSize(section: Int): Int = sections[section].items.size

    /**
     * Returns the fixed per-type id given in the FilterSection constructor.
     */
    override fun getSectionStart(section: Int): Long = sections[section].id

    override fun computeSectionCount2(): Int = sections.size

    /**
     * Headers bind by section index only, and rows by section and position.
     */
    override fun onBindHeaderViewHolder(viewHolder: FilterViewHolder, section: Int) {
        viewHolder.bind(section)
    }

    /**
     * Rows use bindPartial, which every row holder overrides to read its row from sections.
     */
    override fun onBindItemViewHolder(viewHolder: FilterViewHolder, section: Int, position: Int) {
        viewHolder.bindPartial(section, position)
    }

    /**
     * Shows the section title and picks spacing: only the first header shows a leading space, and
     * all other headers show a center space instead.
     */
    inner class HeaderViewHolder(private val binding: SpacedRowBinding) :
        FilterViewHolder(binding.root) {

        override fun bind(section: Int) {
            val filterSection = sections[section]
            binding.labelView.text = filterSection.title
            // The visibility of the leading and center spaces depends on the section index, so a
            // header at index 0 looks different from one further down.
            binding.leadingSpace.visibility = if (section == 0) View.VISIBLE else View.GONE
            binding.centerSpace.visibility = if (section == 0) View.GONE else View.VISIBLE
            // A distance header hides its trailing space; every other header keeps it.
            binding.trailingSpace.visibility = if (filterSection is FilterSection.DistanceSection) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hosts a nested sort list whose picks go straight to listener.onSortChanged.
     */
    inner class SortViewHolder(private val binding: RecyclerBinding2) :
        FilterViewHolder(binding.root) {

        /**
         * The nested adapter is made once per holder and kept across rebinds; only its data is
         * replaced.
         */
        private val sortFilterAdapter = SortFilterAdapter(object : SortFilterAdapter.SortFilterListener {
            override fun onSortSelected(sortOption: SortOption) {
                listener.onSortChanged(sortOption)
            }
        })

        init {
            binding.recyclerView.adapter = sortFilterAdapter
            binding.recyclerView.setPadding(0, 0, 0, 0)
        }

        /**
         * The safe cast makes the holder do nothing if it is bound to a row of another type.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.SortRow ?: return
            // Codes for which SortOption.fromCode returns null are dropped, so only recognised
            // sort options are shown.
            val sortOptions = filterRow.filterOptions.mapNotNull { option -> SortOption.fromCode(option.code) }
            sortFilterAdapter.updateSortFilters(sortOptions, selectedOptions.selectedSort)
        }
    }

    /**
     * Hosts a nested list of merchant type options and reports each pick through
     * onMerchantOptionChanged.
     */
    inner class MerchantTypeViewHolder(private val binding: RecyclerBinding2) :
        FilterViewHolder(binding.root) {

        private val sectionedAdapter = SectionedFilterAdapter(object : SectionedFilterAdapter.SectionOptionListener {
            override fun onOptionSelected(filterOption: SingleFilterOption, selected: Boolean) {
                // The section is looked up when the callback fires, not when the holder is bound,
                // so the first MerchantTypeSection in the current list is the one reported; if
                // none exists the event is ignored.
                val section = sections.firstOrNull { it is FilterSection.MerchantTypeSection } ?: return
                listener.onMerchantOptionChanged(section, filterOption, selected)
            }
        })

        init {
            binding.recyclerView.adapter = sectionedAdapter
            binding.recyclerView.setPadding(0, 0, 0, 0)
        }

        /**
         * Only SingleFilterOption entries are shown, with the section title and the single
         * selected merchant type passed along.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.MerchantTypeRow ?: return
            val options = filterRow.filterOptions.filterIsInstance<SingleFilterOption>()
            sectionedAdapter.submitSections(options, sections[section].title, selectedOptions.selectedMerchantType)
        }
    }

    /**
     * One radio row per merchant type V2 option, drawn by MultiSelectFilterViewHolder on this
     * holder's binding.
     */
    inner class MerchantTypeV2ViewHolder(private val binding: RadioOptionBinding) :
        FilterViewHolder(binding.root) {

        private val multiSelectFilterViewHolder = MultiSelectFilterViewHolder(binding)

        /**
         * Decides whether this single option appears selected and wires its click.
         */
        override fun bindPartial(section: Int, position: Int) {
            val sectionItem = sections[section]
            val filterRow = sectionItem.items[position] as? FilterRow.MerchantTypeV2Row ?: return
            val option = filterRow.filterOption as? SingleFilterOption ?: return

            // Marked when its code is in the selection; when nothing at all is selected, an option
            // flagged isDefault is marked instead. For example, with an empty selection only the
            // default option shows selected, and once any code is chosen the default flag no
            // longer counts.
            val isSelected = selectedOptions.selectedMerchantTypeV2
                .any { selected -> selected.code == option.code }
                .let { selected ->
                    selected || (selectedOptions.selectedMerchantTypeV2.isEmpty() && option.isDefault)
                }
            // A click always reports isSelected = true; deselecting is not reported from this row.
            multiSelectFilterViewHolder.bind(option, isSelected) {
                listener.onMerchantOptionChanged(sectionItem, option, true)
            }
        }
    }

    /**
     * Chip row for delivery fee; the selection is stored as a numeric value and not as a code.
     */
    inner class DeliveryFeeViewHolder(private val binding: FlexTagsBaseBinding) : FilterViewHolder(binding.root) {

        private val chipFilterViewHolder = FilterTagsBinder(binding)

        /**
         * Maps the selected fee back to a chip code by value.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.DeliveryFeeRow ?: return
            // For example, a fee of 5.0 with options [A = 0.0, B = 5.0] selects [B]; a fee that
            // matches no option, or none at all, selects nothing.
            chipFilterViewHolder.setOptions(
                filterRow.filterOptions,
                selectedOptions.selectedDeliveryFee?.let { value ->
                    filterRow.filterOptions.find { it.value == value }?.code?.let { listOf(it) }.orEmpty()
                }.orEmpty(),
                isAccessibilityEnabled
            ) { item, selected ->
                listener.onMerchantOptionChanged(sections[section], item as SingleFilterOption, selected)
            }
        }
    }

    /**
     * Chip row for delivery mode, which shows at most one selected code.
     */
    inner class DeliveryModeViewHolder(private val binding: FlexTagsBaseBinding) :
        FilterViewHolder(binding.root) {

        private val chipFilterViewHolder = FilterTagsBinder(binding)

        /**
         * The selected code comes from the specials via setSelectedFilters, and changes are
         * reported as plain option changes.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.DeliveryModeRow ?: return
            // A null delivery mode becomes an empty selection list.
            chipFilterViewHolder.setOptions(
                filterRow.filterOptions,
                selectedOptions.selectedDeliveryMode?.let { listOf(it) }.orEmpty(),
                isAccessibilityEnabled
            ) { item, selected ->
                listener.onOptionChanged(sections[section], item, selected)
            }
        }
    }

    /**
     * Slider row for distance; the stored distance is passed in as the current value, and null
     * means none is chosen.
     */
    inner class DistanceViewHolder(private val binding: RangeSliderBinding) :
        FilterViewHolder(binding.root) {

        private val sliderFilterViewHolder = SliderFilterViewHolder(binding)

        /**
         * Slider moves report the progress and its maximum, along with this section.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.DistanceRow ?: return
            sliderFilterViewHolder.bind(filterRow.sliderFilterOption, selectedOptions.selectedDistance) { progress, maxProgress ->
                listener.onSliderChanged(sections[section], progress, maxProgress)
            }
        }
    }

    /**
     * One expandable row per special option, and each one is bound against the full list of
     * selected special codes.
     */
    inner class SpecialViewHolder(private val binding: ExpandableItemBinding) :
        FilterViewHolder(binding.root) {

        private val specialFilterViewHolder = FilterOptionBinder(binding)

        /**
         * The binder receives the listener and section directly, so this row reports its own
         * changes.
         */
        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.SpecialRow ?: return
            specialFilterViewHolder.bind(listener, sections[section], filterRow.filterOption, selectedOptions.selectedOptionsCodes)
        }
    }

    /**
     * Chip row for payment types, which can contain grouped options.
     */
    inner class PaymentViewHolder(private val binding: FlexTagsBaseBinding) :
        FilterViewHolder(binding.root) {

        private val chipFilterViewHolder = FilterTagsBinder(binding)

        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.PaymentRow ?: return
            // Collects the codes of every single option nested in any MultipleFilterOption in the
            // row.
            val allPayOption =
                filterRow.filterOption.filterIsInstance<MultipleFilterOption>()
                    .flatMap { it.singleOptions }
                    .map { it.code }
            // Those nested codes are always added to the selected list, so they show as selected
            // even when selectedPayments is empty; duplicates may appear when a code is in both
            // lists.
            val selected = allPayOption + selectedOptions.selectedPayments
            chipFilterViewHolder.setOptions(filterRow.filterOption, selected, isAccessibilityEnabled) { item, b ->
                listener.onOptionChanged(sections[section], item, b)
            }
        }
    }

    /**
     * Chip row for cuisines, which allows several selected codes.
     */
    inner class CuisineViewHolder(private val binding: FlexTagsBaseBinding) :
        FilterViewHolder(binding.root) {

        private val chipFilterViewHolder = FilterTagsBinder(binding)

        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.CuisineRow ?: return
            // Unlike the other chip rows, this call passes an extra false argument to setOptions.
            chipFilterViewHolder.setOptions(
                filterRow.filterOptions,
                selectedOptions.selectedCuisines,
                isAccessibilityEnabled,
                false
            ) { item, selected ->
                listener.onOptionChanged(sections[section], item, selected)
            }
        }
    }

    /**
     * Chip row for average price, which shows at most one selected code.
     */
    inner class AveragePriceViewHolder(private val binding: FlexTagsBaseBinding) :
        FilterViewHolder(binding.root) {

        private val chipFilterViewHolder = FilterTagsBinder(binding)

        override fun bindPartial(section: Int, position: Int) {
            val filterRow = sections[section].items[position] as? FilterRow.AveragePriceRow ?: return
            // The stored single code is wrapped in a list, and null gives an empty list.
            chipFilterViewHolder.setOptions(
                filterRow.filterOptions,
                selectedOptions.selectedAveragePriceCode?.let { listOf(it) }.orEmpty(),
                isAccessibilityEnabled
            ) { item, selected ->
                listener.onOptionChanged(sections[section], item, selected)
            }
        }
    }
}
