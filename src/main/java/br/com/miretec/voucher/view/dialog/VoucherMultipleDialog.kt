/*
 * Shows a bottom-sheet dialog that lists the entries of one Voucher in a centered, wrapping flex
 * grid, with a subtitle giving a count. onCreateView inflates the layout and fills it through
 * bindVouchers only when vouchers is non-null; otherwise the sheet keeps its inflated content.
 * Dismissing runs the optional dismissListener before the base class handles the dismissal.
 */
package br.com.miretec.voucher.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.attrs.setWidth
import br.com.miretec.core.base.BaseBottomSheetDialogFragment

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import app.databinding8.SummaryListBinding

import app.ui.bindingRootContext

import voucher2.isEligible

import app.voucher.list.DialogVoucherBoxAdapter

import app.screen2.Voucher

import dralelor.StringRes

import java.text.MessageFormat

class VoucherMultipleDialog : BaseBottomSheetDialogFragment() {

    private var vouchers: Voucher? = null

    private var dismissListener: ((VoucherMultipleDialog) -> Unit)? = null

    /**
     * Binds nothing unless voucher.isEligible, so an ineligible voucher leaves the views as
     * inflated.
     */
    private fun bindVouchers(binding: SummaryListBinding, voucher: Voucher) = with(binding) {
        if (voucher.isEligible) {
            val dataAdapter =
                DialogVoucherBoxAdapter(
                    voucher,
                    bindingRootContext,
                    true
                )
            // The shown count is itemCount minus one, floored at zero, so 4 items give 3 and an
            // empty adapter gives 0 rather than -1.
            val count = dataAdapter.itemCount - 1
            subtitleText.text = MessageFormat.format(
                root.resources.getString(StringRes.voucher_multiple_aplied_size),
                if (count < 0) 0 else count
            )
            titleText.setOnClickListener { dismiss() }
            // The list width comes from the adapter's content width and is set before the layout
            // manager and adapter are attached.
            itemList.setWidth(dataAdapter.getContentWidth())
            itemList.apply {
                layoutManager = FlexboxLayoutManager(bindingRootContext).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.CENTER
                    justifyContent = JustifyContent.CENTER
                }
                adapter = dataAdapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SummaryListBinding.inflate(LayoutInflater.from(context), container, false).apply {
            vouchers?.let {
                bindVouchers(this, it)
            }
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, so it sees the dialog before the base class
        // finishes dismissing.
        dismissListener?.invoke(this)
        super.onDismiss(dialog)
    }
}
