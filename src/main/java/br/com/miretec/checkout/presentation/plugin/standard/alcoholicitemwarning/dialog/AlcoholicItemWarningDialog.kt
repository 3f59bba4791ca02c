package br.com.miretec.checkout.presentation.plugin.standard.alcoholicitemwarning.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.waiting.model.ResultCode
import app.waiting.model.ResultWrapper
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import checkout.R
import ui.binding4.HeaderBinding

/**
 * Bottom sheet that warns the customer that the cart holds alcoholic items. Confirming returns
 * [ResultCode.OK] to the target fragment; closing the sheet any other way returns [ResultCode.NONE],
 * which the alcoholic item plugin stores as not agreed.
 */
class AlcoholicItemWarningDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: HeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.alcoholic_item_warning_title)
        binding.subtitleText.setText(R.string.alcoholic_item_warning_message)
        binding.badgeText.setText(R.string.alcoholic_item_warning_confirm)
        binding.badgeText.setOnClickListener {
            returnResult(ResultCode.OK)
            dismissSafely()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        returnResult(ResultCode.NONE)
    }

    /**
     * The result goes under "CHECKOUT_ACTION_RESULT" with RESULT_OK, the only code the checkout
     * reads for dialog results; without a target fragment it is dropped.
     */
    private fun returnResult(resultCode: ResultCode) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("CHECKOUT_ACTION_RESULT", ResultWrapper(resultCode))
        )
    }

    companion object {
        fun newInstance(): AlcoholicItemWarningDialog = AlcoholicItemWarningDialog()
    }
}
