/*
 * Renders voucher list items as cards in a RecyclerView and turns taps into calls to
 * dispatchAction with an action and the tapped item. The adapter inflates one ComplexCardBinding
 * per holder, and DiffUtil matches items by id and redraws those whose contents differ. Holders
 * are reused across items, so each bind step sets or hides its part of the card (button, tags,
 * timer, rule-violation banner, icon tint, selection state) rather than only adding to it. Each
 * holder records the colors and background its views had when inflated, and the banner falls back
 * to them.
 */
package app.discovery.voucherlist

import accessibility.setClassNameAsButton
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.ComplexCardBinding
import app.colors.applyGrayscale
import app.colors.restoreColor
import app.designsystem.R
import app.payment2.ImageUrl
import app.theme.ProvideTheme
import app.ui.bindingRootContext
import countdown2.CountDownProgressTimer
import java.util.Date
import ui.image.loader.loadImageUrl
import voucher4.VoucherStyle
import voucherlist.VoucherListCardItem
import voucherlist.VoucherListCardItemTag

/**
 * dispatchAction receives either the card's own action or its button's action, and in both cases
 * the whole card item.
 */
class VoucherCardAdapter(
    private val dispatchAction: (CardAction, VoucherListCardItem) -> Unit
) : ListAdapter<VoucherListCardItem, VoucherCardAdapter.CardViewHolder>(CardDiffCallback()) {

    /**
     * viewType is ignored, so every row uses the same layout, and each holder owns its own
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ComplexCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CardViewHolder(
        private val binding: ComplexCardBinding,
        private val dispatchAction: (CardAction, VoucherListCardItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With this strategy the composition survives the view being detached and reattached
         * during recycling. It is disposed only when the view tree's lifecycle is destroyed.
         */
        init {
            binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        /**
         * The lazy delegate creates the nested tag adapter on first use and attaches it to the
         * recycler at that moment. A holder that only ever binds tagless items never sets an
         * adapter.
         */
        private val adapter by lazy { VoucherListAdapter().also { binding.recycler.adapter = it } }
        /**
         * These three values are read once, when the holder is built and before any bind changes
         * the views, so they keep the inflated defaults. If the container had no background,
         * constantState is null and the fallback clears the background.
         */
        private val defaultSubtitleColors = binding.subtitle.textColors
        private val defaultFontIconColors = binding.fontIcon.textColors
        private val defaultContainerBackground = binding.container.background?.constantState
        private fun getTagAdapter(): VoucherListAdapter = adapter

        /**
         * The card, the root and the radio button all dispatch the same card action, so a tap on
         * any of them behaves alike. The listeners are replaced on every bind, so they always
         * capture the item currently shown.
         */
        fun bind(card: VoucherListCardItem) {
            with(binding) {
                binding.card.setOnClickListener { dispatchAction(card.action, card) }

                root.apply {
                    setOnClickListener { dispatchAction(card.action, card) }
                    contentDescription = card.contentDescription
                }

                radioButton.setOnClickListener { dispatchAction(card.action, card) }

                footer.text = card.title

                // Inside this block, unqualified names such as tags and style resolve to the
                // card's properties.
                with(card) {
                    bindIcon(binding, card.iconUrl, card.applyGrayFilter)
                    bindTagList(binding, tags)
                    bindDate(binding, expiresAt)
                    bindButton(binding, this)
                    bindRuleViolation(binding, ruleViolation)
                    bindCardState(binding, style)
                }
            }
        }

        /**
         * The title view serves as the button. It is hidden first and shown again only when the
         * item has a button, so a reused holder never keeps an earlier card's button.
         */
        private fun bindButton(binding: ComplexCardBinding, cardItem: VoucherListCardItem) {
            binding.title.apply {
                visibility = View.GONE
                cardItem.button?.let { button ->
                    setClassNameAsButton()
                    text = button.text
                    setOnClickListener { dispatchAction(button.action, cardItem) }
                    visibility = View.VISIBLE
                }
            }
        }

        /**
         * Sets the stroke color from a resource, the radio's checked state, and whether the radio
         * is shown.
         */
        private fun bindSelectionState(
            binding: ComplexCardBinding,
            colorRes: Int,
            isSelected: Boolean,
            hideRadioButton: Boolean
        ) {
            binding.card.setStrokeColor(ContextCompat.getColor(binding.bindingRootContext, colorRes))
            binding.radioButton.apply {
                this.isChecked = isSelected
                visibility = if (hideRadioButton) View.GONE else View.VISIBLE
            }
        }

        /**
         * A null date hides the compose view, so a reused holder does not show the timer of an
         * earlier card.
         */
        private fun bindDate(binding: ComplexCardBinding, date: Date?) {
            binding.composeView.visibility = if (date != null) View.VISIBLE else View.GONE
            if (date != null) {
                with(binding) {
                    // Each call to setContent replaces the previous composition. The timer is
                    // given the date as epoch milliseconds; for example, a Date one second after
                    // the epoch passes 1000.
                    composeView.setContent {
                        ProvideTheme {
                            CountDownProgressTimer(
                                modifier = Modifier.wrapContentWidth(),
                                countDownMillis = date.time
                            )
                        }
                    }
                }
            }
        }

        private fun bindIcon(binding: ComplexCardBinding, iconUrlModel: ImageUrl, grayFilter: Boolean) {
            with(binding.icon) {
                loadImageUrl(iconUrlModel)

                // One branch runs on every bind, so tinting left by an earlier card is undone when
                // the new card has no filter.
                if (grayFilter) {
                    applyGrayscale()
                } else {
                    restoreColor()
                }
            }
        }

        /**
         * Colors that are missing or fail to parse fall back to the colors the views had when
         * inflated.
         */
        private fun bindRuleViolation(binding: ComplexCardBinding, ruleViolation: VoucherListCardItemTag?) {
            // Only the container is hidden here; the text and background colors stay as they were
            // until the next non-null violation sets them.
            if (ruleViolation == null) {
                binding.container.visibility = View.GONE
            } else {
                binding.subtitle.apply {
                    // The parsed color goes to both the icon and the subtitle. A missing value, or
                    // one that fails to parse such as "#ZZ0000", restores the inflated color lists
                    // instead.
                    ruleViolation.textColor?.parseColorOrNull()?.let {
                        binding.fontIcon.setTextColor(it)
                        binding.subtitle.setTextColor(it)
                    } ?: run {
                        binding.fontIcon.setTextColor(defaultFontIconColors)
                        binding.subtitle.setTextColor(defaultSubtitleColors)
                    }
                    text = ruleViolation.text
                }

                binding.container.apply {
                    ruleViolation.backgroundColor?.parseColorOrNull()?.let {
                        setBackgroundColor(it)
                    } ?: run { background = defaultContainerBackground?.newDrawable() }
                    visibility = View.VISIBLE
                }
            }
        }

        /**
         * PLAIN uses the default stroke and hides the radio. SELECTABLE shows it unchecked with
         * the default stroke. SELECTED checks it and uses the selected stroke.
         */
        private fun bindCardState(binding: ComplexCardBinding, style: VoucherStyle) {
            when (style) {
                VoucherStyle.PLAIN -> bindSelectionState(binding, R.color.card_stroke_default, false, true)
                VoucherStyle.SELECTABLE -> bindSelectionState(binding, R.color.card_stroke_default, false, false)
                VoucherStyle.SELECTED -> bindSelectionState(binding, R.color.card_stroke_selected, true, false)
                else -> Unit
            }
        }

        private fun bindTagList(binding: ComplexCardBinding, tags: List<VoucherListCardItemTag>) {
            with(binding.recycler) {
                // Submitting is skipped for an empty list, so the nested adapter keeps its
                // previous list while the recycler is hidden.
                if (tags.isNotEmpty()) {
                    getTagAdapter().submitList(tags)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        /**
         * Any exception from Color.parseColor, such as an unknown color format, becomes null. For
         * example, "#FF0000" yields opaque red.
         */
        private fun String.parseColorOrNull(): Int? {
            return try { Color.parseColor(this) } catch (ignored: Exception) { null }
        }
    }

    private class CardDiffCallback : DiffUtil.ItemCallback<VoucherListCardItem>() {

        /**
         * Items with the same id are treated as the same row and may be animated as a change. A
         * redraw happens only when equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: VoucherListCardItem, newItem: VoucherListCardItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VoucherListCardItem, newItem: VoucherListCardItem): Boolean =
            oldItem == newItem
    }
}
