/*
 * Full-screen fragment that shows the fidelity programme's terms, given as HTML, under a white
 * toolbar with a back button. Callers build it through newInstance, which puts the terms into the
 * fragment's arguments. onCreateView inflates the binding, sets up the toolbar and then renders
 * the terms read back from those arguments.
 */
package br.com.miretec.restaurant.view

import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.FidelityTermsFragmentBinding
import br.com.miretec.deck.toolkit.setLightStatusBar
import com.evvedex.movilepaysdk.toolkit.extensions.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide

class FidelityTermsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FidelityTermsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FidelityTermsFragmentBinding.inflate(inflater, container, false)

        initializeToolbar()

        // If there are no arguments or no terms string, the message keeps the layout's default
        // text.
        arguments?.getString(EXTRA_TERMS)?.let {
            showTerms(it)
        }

        return binding.root
    }

    private fun showTerms(terms: String) {
        // API 24 and later use the overload that takes flags, and older versions use the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.message.text = Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.message.text = Html.fromHtml(terms)
        }
    }

    private fun initializeToolbar() = with(binding) {
        // Adds top padding equal to statusBarHeightOverCard so the toolbar content does not sit
        // under the status bar.
        toolbar.container.addPaddingTop(this@FidelityTermsFragment.statusBarHeightOverCard())
        toolbar.container.setBackgroundColor(ContextCompat.getColor(binding.context(), R.color.white))
        toolbar.backButton.setOnClickListener {
            // Does nothing if the fragment has no fragmentManager, for instance when it is
            // detached.
            fragmentManager?.popBackStack()
        }

        toolbar.title.text = getString(R.string.terms_of_use)
        toolbar.subtitle.hide()

        // Applied to the hosting activity, and skipped when there is no activity.
        activity?.setLightStatusBar(true)
    }

    companion object {
        /**
         * This key links newInstance, which writes the terms, to onCreateView, which reads them.
         */
        private const val EXTRA_TERMS = "EXTRA_TERMS"

        /**
         * Passing the terms through arguments rather than a constructor lets Android restore them
         * when it recreates the fragment.
         */
        fun newInstance(terms: String): FidelityTermsFragment {
            val args = Bundle()
            args.putString(EXTRA_TERMS, terms)
            val fragment = FidelityTermsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
