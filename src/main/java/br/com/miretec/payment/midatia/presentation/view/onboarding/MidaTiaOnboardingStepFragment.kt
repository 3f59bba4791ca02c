/*
 * Shows a single onboarding step: the step model from the args is bound to the layout as item
 * data, and its image is set on the icon view. It holds no view model and does no navigation. Back
 * and close handling is delegated to the BackHandlers object, the same object the other fragments
 * here use.
 */
package br.com.miretec.payment.midatia.presentation.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding11.ItemHeaderBinding as MidaTiaOnboardingStepFragmentBinding
import ui.binding6.setImageRes
import app.privoto.onboarding.OnboardingArgs as MidaTiaOnboardingArgs
import app.navigation11.BackHandlers
import validation.ArgsProvider.Companion.provideArgs as argsProvider

class MidaTiaOnboardingStepFragment : BaseFragment() {

    private val backHandlers = BackHandlers

    private val args: MidaTiaOnboardingArgs by argsProvider()

    /**
     * Inflated without a parent from the fragment's layoutInflater, so onCreateView ignores its
     * inflater and container.
     */
    private val binding: MidaTiaOnboardingStepFragmentBinding by viewBinding { MidaTiaOnboardingStepFragmentBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Binding
            lifecycleOwner = viewLifecycleOwner

            setItemData(args.step)

            with(iconView) {
                // The image is set through setImageRes rather than through the bound item data.
                setImageRes(args.step.image)
            }
        }
    }

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        /**
         * Each page fragment gets its step args under the same key as the other factories in these
         * files.
         */
        fun newInstance(args: MidaTiaOnboardingArgs): MidaTiaOnboardingStepFragment {
            val fragment = MidaTiaOnboardingStepFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }

}
