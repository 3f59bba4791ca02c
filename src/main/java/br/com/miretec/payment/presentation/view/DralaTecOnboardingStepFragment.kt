/*
 * Shows a single onboarding page built from a DralaTecOnboardingStepUiModel carried in the
 * fragment's parcelable arguments. newInstance stores the args in a Bundle, and onViewCreated
 * reads them through ArgsProvider, hands the model to the layout binding and sets the icon from
 * the model's image. Back and close enablement come from BackHandlers.
 */
package br.com.miretec.payment.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding5.IconTitleSubtitleBinding as DralaTecOnboardingStepFragmentBinding
import validation.ArgsProvider
import app.payment.args.DralaTecOnboardingStepArgs as IfoodCardOnboardingStepArgs
import ui.binding6.setImageRes

class DralaTecOnboardingStepFragment : BaseFragment() {

    private val backHandlers: BackHandlers = BackHandlers
    private val binding by viewBinding { _: DralaTecOnboardingStepFragment ->
        DralaTecOnboardingStepFragmentBinding.inflate(layoutInflater)
    }
    private val argsDelegate = ArgsProvider.create<IfoodCardOnboardingStepArgs>()
    private val args by argsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout binding reads its text from the model, while the image resource is
            // applied separately through setImageRes.
            viewModel = args.uiModel
            icon.setImageRes(args.uiModel.image)
        }
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {
        /**
         * Arguments must be attached before the fragment is added, because onViewCreated reads
         * them; the bundle key is the one EditCardFragment.newInstance also uses.
         */
        fun newInstance(args: IfoodCardOnboardingStepArgs): DralaTecOnboardingStepFragment =
            DralaTecOnboardingStepFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
