/*
 * Shows the tip success screen. onCreateView inflates the layout and sets its tipHandler from the
 * fragment arguments. It fills the texts from remote config, falling back to string resources for
 * null or blank values. Back handling goes through isEnabled2, which clears the named tip back
 * stack, and a tap on the title calls onBackPressed.
 */
package br.com.miretec.tip.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import br.com.miretec.core.base.BaseFragment
import app.databinding.generated.AbstractTipChipGroupBinding
import javax.inject.Inject
import remoteconfig.ItemRemoteConfigRepository
import app.tip.args.TipSuccessFragmentArgs
import tip.LayoutIds
import tip.StringIds
import app.databinding10.DetailedItemBinding
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import validation.args

class TipSuccessFragment : BaseFragment(), BackHandler by BackHandlers, screen.ScreenState {

    @Inject
    lateinit var remoteConfigService: ItemRemoteConfigRepository

    private val args: TipSuccessFragmentArgs by args<TipSuccessFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against container with attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        return AbstractTipChipGroupBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            tipHandler = args.tipSuccessType
            chipState = this@TipSuccessFragment
            lifecycleOwner = viewLifecycleOwner
            primaryText = remoteConfigService.toolbarTitle().getStringOrDefault(StringIds.toolbarTitle)
            // The driver name is the only format argument, so a template "Thanks, %s" with
            // driverName "D" gives "Thanks, D"; a template without a placeholder ignores it.
            amountText = String.format(
                remoteConfigService.successAmountText().getStringOrDefault(StringIds.successAmountText),
                args.driverName
            )
            currencyText = String.format(
                remoteConfigService.successCurrencyText().getStringOrDefault(StringIds.successCurrencyText),
                args.driverName
            )
            secondaryText = remoteConfigService.successSecondaryText().getStringOrDefault(StringIds.successSecondaryText)
            // Formatted with no arguments, so a %% in the remote text shows as a single percent
            // sign.
            setSubtitleText(String.format(
                remoteConfigService.successSubtitleText().getStringOrDefault(StringIds.successSubtitleText)
            ))
            titleText.setOnClickListener { onBackPressed() }
            setupToolbar(toolbarBinding)
        }.root
    }

    private fun popToTipBackStack() {
        navigator.clearBackStack("TIP_BACK_STACK_NAME ")
    }

    private fun setupToolbar(toolbar: DetailedItemBinding) {
        toolbar.imageOne.setImageResource(LayoutIds.rootLayoutId)
    }

    override fun isEnabled2(): Boolean {
        // The back stack is cleared before the answer is returned, so the caller gets false only
        // after the pop has been requested.
        popToTipBackStack()
        return false
    }

    private fun String?.getStringOrDefault(@StringRes resource: Int): String {
        // Same fallback as in TipErrorFragment: null or blank values use getString(resource).
        return this.takeUnless { it.isNullOrBlank() } ?: getString(resource)
    }

    companion object {
        fun newInstance(tipSuccessFragmentArgs: TipSuccessFragmentArgs) = TipSuccessFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", tipSuccessFragmentArgs)
                }
            }
    }
}
