/*
 * Shows a list of online payment methods, each row with a title, an optional subtitle, a brand
 * icon, a status, a selection background, a discount tag and a sliding panel of remove and edit
 * actions. setOnlinePayments replaces the adapter's list, and onBindViewHolder passes each item,
 * its position and the shared listener to the holder's bind. bind first returns a recycled row to
 * its closed, unmoved state and then applies the item's fields. Tapping the action toggle slides
 * the header left and reveals the panel; choosing edit or remove reports to the listener by
 * position and toggles the panel again.
 */
package app.informative

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.model2.PaymentStatus
import app.payment2.ImageUrlType
import app.ui.bindingRootContext
import app.ui.binding5.ItemHeaderBinding
import listeners.OnlinePaymentListener
import veltaren.OnlinePaymentItemUiModel
import veltaren.OnlinePaymentStatus
import resources.Dimens
import ui.image.loader.loadUrlOfType

/**
 * The listener receives row taps, edit requests and remove requests, each identified by the
 * adapter position captured when the row was bound.
 */
class OnlinePaymentAdapter(private val listener: OnlinePaymentListener) : RecyclerView.Adapter<OnlinePaymentAdapter.OnlinePaymentViewHolder>() {
    /**
     * Only setOnlinePayments changes this list, so getItemCount and onBindViewHolder always read
     * the same contents.
     */
    private val onlinePayments: MutableList<OnlinePaymentItemUiModel> = mutableListOf()

    fun setOnlinePayments(onlinePaymentList: List<OnlinePaymentItemUiModel>) {
        // Clearing and then adding copies the caller's elements, so later changes to the passed
        // list reach the adapter only through another call.
        onlinePayments.clear()
        onlinePayments += onlinePaymentList
        // Every row is redrawn, which also refreshes the positions captured by each row's click
        // listeners.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlinePaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = ItemHeaderBinding.inflate(inflater, parent, false)
        return OnlinePaymentViewHolder(view)
    }

    override fun getItemCount() = onlinePayments.size

    override fun onBindViewHolder(holder: OnlinePaymentViewHolder, position: Int) {
        holder.bind(onlinePayments[position], position, listener)
    }

    //region binders
    inner class OnlinePaymentViewHolder(private val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnlinePaymentItemUiModel, position: Int, listener: OnlinePaymentListener) {
            // A recycled holder may still be mid-slide or show another item's open panel, so
            // animations, header offset, panel visibility and toggle rotation are reset before any
            // field is bound.
            binding.headerLayout.animate().cancel()
            binding.actionOptions.animate().cancel()
            binding.headerLayout.translationX = 0f
            binding.options.container.visibility = GONE
            binding.actionOptions.rotation = 0f

            bindTitle(item.paymentTitle)
            bindSubtitle(item.paymentDescription)
            bindBrand(iconUrl = item.paymentBrand)

            // The toggle is shown when at least one of the two actions is available.
            setActionOptionsVisibility(
                showRemove = item.isPaymentActionRemoveVisible,
                showEdit = item.isPaymentActionEditVisible
            )

            setRemoveVisibility(item.isPaymentActionRemoveVisible, position)

            setEditVisibility(item.isPaymentActionEditVisible, position)

            // Status is bound after the subtitle because it sets the subtitle's alpha along with
            // the brand and caption.
            bindStatus(onlinePaymentStatus = item.paymentStatus)

            setSelectedBackground(item.isPaymentSelected)

            setDiscountVisibility(item.isPaymentWithDiscount)

            // The payment status is sent with the position, so the listener also learns whether
            // the tapped method was available.
            setClickListener(listener, position, item.paymentStatus)
        }

        private fun setClickListener(listener: OnlinePaymentListener, position: Int, paymentStatus: OnlinePaymentStatus) {
            binding.container.setOnClickListener {
                listener.onPaymentClick(position, paymentStatus)
            }
        }

        private fun setSelectedBackground(isPaymentSelected: Boolean) {
            val backgroundRes =
                if (isPaymentSelected) Dimens.backgroundSelected else Dimens.backgroundDefault
            val background = ContextCompat.getDrawable(binding.bindingRootContext(), backgroundRes)
            binding.container.background = background
        }

        private fun setDiscountVisibility(isPaymentWithDiscount: Boolean) {
            if (isPaymentWithDiscount) {
                binding.discountTag.visibility = View.VISIBLE
            } else {
                binding.discountTag.visibility = View.GONE
            }
        }

        private fun setActionOptionsVisibility(showRemove: Boolean, showEdit: Boolean) {
            // When both actions are hidden, the toggle is gone and its earlier click listener
            // stays attached but cannot be reached.
            if (showEdit || showRemove) {
                binding.actionOptions.visibility = View.VISIBLE
                binding.actionOptions.setOnClickListener { animateActionOptions() }
            } else binding.actionOptions.visibility = View.GONE
        }

        private fun setEditVisibility(showEdit: Boolean, position: Int) {
            if (showEdit) {
                binding.options.edit.visibility = View.VISIBLE
                binding.options.edit.setOnClickListener {
                    editOption(listener, position)
                }
            } else binding.options.edit.visibility = View.GONE
        }

        private fun setRemoveVisibility(showRemove: Boolean, position: Int) {
            if (showRemove) {
                binding.options.remove.visibility = View.VISIBLE
                binding.options.remove.setOnClickListener {
                    removeOption(listener, position)
                }
            } else binding.options.remove.visibility = View.GONE
        }

        private fun bindBrand(iconUrl: ImageUrlType?) {
            // A null brand shows the placeholder icon, so a recycled row never keeps the previous
            // item's logo.
            if (iconUrl != null) {
                binding.brand.loadUrlOfType(iconUrl)
            } else {
                binding.brand.setImageDrawable(AppCompatResources.getDrawable(binding.bindingRootContext(), Dimens.placeholderIcon))
            }
        }

        private fun bindSubtitle(subtitle: String) {
            // An empty subtitle hides the view; its old text stays but is not visible.
            if (subtitle.isEmpty()) {
                binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = subtitle
            }
        }

        private fun bindStatus(onlinePaymentStatus: OnlinePaymentStatus) {
            // AVAILABLE hides the status text and spacer and restores full alpha; any other status
            // shows its message and spacer and dims the content to half alpha, so both branches
            // must set alpha for recycled rows.
            when (onlinePaymentStatus.status) {
                PaymentStatus.AVAILABLE -> {
                    setContentAlpha(1.0f)
                    binding.cardStatus.visibility = View.GONE
                    binding.extraSpaceSpace.visibility = View.GONE
                }

                else -> {
                    binding.cardStatus.text = onlinePaymentStatus.message
                    binding.cardStatus.visibility = View.VISIBLE
                    binding.extraSpaceSpace.visibility = View.VISIBLE
                    setContentAlpha(0.5f)
                }
            }
        }

        private fun bindTitle(title: String) {
            binding.caption.text = title
        }

        /**
         * Only the brand, caption and subtitle are dimmed; the status text and actions keep their
         * own alpha.
         */
        private fun setContentAlpha(alpha: Float) {
            binding.brand.alpha = alpha
            binding.caption.alpha = alpha
            binding.subtitle.alpha = alpha
        }

        //region action options
        private fun animateActionOptions() {
            // The open state is read from the panel's visibility rather than a stored flag, so the
            // reset in bind keeps it consistent.
            val isExpanded = binding.options.container.visibility == VISIBLE

            // When closed, the header slides left and the panel appears once the slide ends; when
            // open, the panel hides as the slide starts and the header returns to 0. setListener
            // replaces any listener left by an earlier toggle.
            binding.headerLayout
                .animate()
                .translationX(getOptionsTranslation(isExpanded))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isExpanded) showOptions()
                    }

                    override fun onAnimationStart(animator: Animator) {
                        if (isExpanded) hideOptions()
                    }
                })
        }

        // Slides the row further left when the edit option is shown as well
        private fun getOptionsTranslation(optionsVisible: Boolean): Float = when {
            // Example: closed with edit shown gives -275f pixels; closed with only remove gives
            // -175f; open gives 0f, the resting position.
            optionsVisible -> 0f
            binding.options.edit.visibility == VISIBLE -> -275f
            else -> -175f
        }

        private fun showOptions() {
            binding.options.container.visibility = VISIBLE
            // A 90-degree rotation marks the toggle as open; hideOptions turns it back to 0.
            binding.actionOptions.animate()
                .rotation(90f)
                .start()
        }

        private fun hideOptions() {
            binding.options.container.visibility = GONE
            binding.actionOptions.animate()
                .rotation(0f)
                .start()
        }

        /**
         * The toggle function itself is passed as onPaymentDeleted, so the listener can run the
         * same open-or-close step later from outside the row.
         */
        private fun removeOption(listener: OnlinePaymentListener, position: Int) {
            // The callback runs when the user cancels the removal dialog and toggles the panel
            // open again.
            listener.onRemovePayment(position, onPaymentDeleted = ::animateActionOptions)
            // The panel is toggled right away, so it closes before the listener's work
            // completes.
            animateActionOptions()
        }

        /**
         * The edit request is reported first, then the panel is toggled, which closes it because
         * it was open when the edit button was tapped.
         */
        private fun editOption(listener: OnlinePaymentListener, position: Int) {
            listener.onEditPayment(position)

            animateActionOptions()
        }
        //endregion
    }
}
//endregion
