/*
 * Builds a header fragment with a toolbar and an optional message line. The toolbar's title is
 * fixed, its subtitle is hidden, and its back button passes the press to the host activity.
 * newInstance stores the message in the arguments only when one is given. onCreateView reads the
 * message back from the arguments. If no arguments were set, it makes the message view invisible,
 * which keeps its layout space.
 */
package br.com.miretec.login.view

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.databinding.AccountKitUiTopFragmentBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible

class AccountKitUITopFragment: Fragment() {

    private lateinit var binding: AccountKitUiTopFragmentBinding

    companion object {
        private const val KEY_MESSAGE = "MESSAGE"

        fun newInstance(message: String? = null): AccountKitUITopFragment {
            val fragment = AccountKitUITopFragment()
            // With a null message no Bundle is attached, so arguments stay null and onCreateView
            // takes that as the cue to hide the message.
            if (message != null) {
                val args = Bundle()
                args.putString(KEY_MESSAGE, message)

                fragment.arguments = args
            }

            return fragment
        }

        private fun getMessageFromArguments(bundle: Bundle): String? {
            return bundle.getString(KEY_MESSAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AccountKitUiTopFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.subtitle.hide()
        binding.toolbar.title.text = getString(R.string.account_kit_toolbar_title)
        // The safe call means the click does nothing while the fragment has no attached activity.
        binding.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }

        arguments?.let {
            binding.message.text = getMessageFromArguments(it)
        } ?: run {
            binding.message.setInvisible()
        }

        return binding.root
    }
}
