/*
 * Shows the current session's identifiers in labelled rows and lets the user copy them all to the
 * clipboard as pretty-printed JSON. onCreateView builds the binding and wires the toolbar. It then
 * subscribes to the view model's action stream and fills the rows from viewModel.session,
 * recording each value in mapData under a fixed key. Tapping copyAll does not copy directly: it
 * goes through viewModel.copyClick(), and copyContent runs only when a CopyClick action comes back
 * through the observer. So mapData has to be filled before any copy action arrives.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.SecretScreenFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.me.view.viewmodel.SecretScreenViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.convertDateToISO
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import com.google.gson.GsonBuilder

class SecretScreenFragment : BaseFragment() {

    private lateinit var binding: SecretScreenFragmentBinding
    /**
     * Key-to-value snapshot of the displayed session fields. initializeComponents fills it once
     * and copyContent reads it; the keys are the companion constants.
     */
    private val mapData: HashMap<String, String?> = HashMap()
    /**
     * Resolved on first access, which is the viewModel.action read in observeChangesInViewModel.
     */
    private val viewModel: SecretScreenViewModel by lazy {
        getViewModel(SecretScreenViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SecretScreenFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        initializeToolbar(binding)
        // The observer is attached before the copy listener is set and before
        // viewModel.onCreateView runs, so actions the view model emits from then on reach
        // copyContent.
        observeChangesInViewModel()
        initializeComponents()
        viewModel.onCreateView()

        return binding.root
    }

    private fun initializeToolbar(binding: SecretScreenFragmentBinding) {
        binding.toolbar.also { toolbar ->
            toolbar.container.addPaddingTop(statusBarHeightOverCard())
            toolbar.backButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }
            toolbar.title.text = getString(R.string.secret_screen_name)
            toolbar.subtitle.hide()
            toolbar.divider.show()
        }
    }

    private fun initializeComponents() {
        // The session is read once, so later changes to it show up neither in the rows nor in
        // mapData.
        val session = viewModel.session
        binding.apply {
            userId.also {
                it.title.setText(R.string.secret_screen_user_id)
                it.subtitle.text = session.userId
                mapData[USER_ID] = session.userId
            }
            deviceId.also {
                it.title.setText(R.string.secret_screen_device_id)
                it.subtitle.text = session.deviceId
                mapData[DEVICE_ID] = session.deviceId
            }
            cloudId.also {
                it.title.setText(R.string.secret_screen_cloud_id)
                it.subtitle.text = session.cloudId
                mapData[CLOUD_ID] = session.cloudId
            }
            sessionId.also {
                it.title.setText(R.string.secret_screen_session_id)
                it.subtitle.text = session.sessionId
                mapData[SESSION_ID] = session.sessionId
            }
            sessionStartedAt.also {
                it.title.setText(R.string.secret_screen_session_started_at)
                it.subtitle.text = "${session.sessionStartedAt}"
                // The row shows the date's default string form, but the JSON gets the form
                // returned by convertDateToISO. With no start date the key is still written,
                // holding an empty string.
                session.sessionStartedAt?.let { date -> convertDateToISO(date) }.orEmpty().let { date->
                    mapData[SESSION_STARTED_AT] = date
                }
            }
            vendorId.also {
                it.title.setText(R.string.secret_screen_vendor_id)
                it.subtitle.text = session.vendorId
                mapData[VENDOR_ID] = session.vendorId
            }

            // The copy goes through the view model and only returns here as a CopyClick action.
            copyAll.setOnClickListener { viewModel.copyClick() }
        }
    }

    private fun observeChangesInViewModel() {
         // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed. Null actions
         // are ignored.
         viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            action?.let {
                when(it) {
                    is SecretScreenViewModel.Action.CopyClick -> {
                        copyContent()
                    }
                }
            }
        })
    }

    private fun copyContent() {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // Key order in the JSON follows HashMap iteration, not the order of the rows on screen.
        val json = gson.toJson(mapData)

        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the screen name, and the toast confirms the copy.
        val clip = ClipData.newPlainText(getString(R.string.secret_screen_name), json)

        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.secret_screen_copy_success, Toast.LENGTH_LONG).show()
    }

    companion object {

        /**
         * These strings become the JSON keys in the copied text.
         */
        private const val USER_ID = "userId"
        private const val DEVICE_ID = "deviceId"
        private const val CLOUD_ID = "cloudId"
        private const val SESSION_ID = "sessionId"
        private const val SESSION_STARTED_AT = "sessionStartedAt"
        private const val VENDOR_ID = "vendorId"

        fun newInstance() = SecretScreenFragment()
    }
}
