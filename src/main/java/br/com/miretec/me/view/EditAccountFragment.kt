/*
 * Shows the signed-in account's name, document, phone, email and password as tappable rows and
 * routes each tap to its own edit screen. Taps call click methods on EditAccountViewModel, which
 * answers through its action LiveData; the observer here opens the matching edit fragment as a
 * side fragment on the navigation layer. The account LiveData fills the rows each time it emits a
 * non-null value. On resume the fragment sets the deck's status bar and action card for this layer
 * and notifies the view model, and on stop it notifies the view model that the screen is being
 * left.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Account
import br.com.miretec.databinding.EditAccountFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.business.LoginType
import br.com.miretec.me.view.viewmodel.EditAccountViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.getOnlyNumbers
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class EditAccountFragment : BaseFragment() {

    /**
     * Created on first use, so the view model is only requested once the fragment needs it.
     */
    private val viewModel: EditAccountViewModel by lazy {
        getViewModel(EditAccountViewModel::class.java)
    }

    private lateinit var binding: EditAccountFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before the observers are registered because the account observer
        // writes into it.
        binding = EditAccountFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        observeViewModelChanges()
        initializeToolbar(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onEditAccountResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onLeaveUpdate()
    }

    private fun observeViewModelChanges() {
        // Observers are tied to the view lifecycle, so they stop delivering when the view is
        // destroyed. Only EditDocument carries data, the current document, which is passed to its
        // edit screen.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            when (it) {
                is EditAccountViewModel.Action.EditName -> {
                    deck.showSideFragment(Layer.NAVIGATION, EditNameFragment.newInstance())
                }
                is EditAccountViewModel.Action.EditDocument -> {
                    deck.showSideFragment(Layer.NAVIGATION, EditDocumentFragment.newInstance(it.document))
                }
                is EditAccountViewModel.Action.EditPhone -> {
                    deck.showSideFragment(Layer.NAVIGATION, EditPhoneFragment.newInstance())
                }
                is EditAccountViewModel.Action.EditPassword -> {
                    deck.showSideFragment(Layer.NAVIGATION, EditPasswordFragment.newInstance())
                }
            }
        })

        viewModel.account.observe(viewLifecycleOwner, Observer {
            // A null account is ignored and the rows keep whatever they showed before.
            if (it != null) {
                initializeAccount(it)
            }
        })
    }

    private fun initializeToolbar(binding: EditAccountFragmentBinding) {
        binding.toolbar.apply {
            container.addPaddingTop(statusBarHeightOverCard())
            // If the fragment has no fragment manager, the back press does nothing.
            backButton.setOnClickListener { this@EditAccountFragment.fragmentManager?.popBackStack() }

            title.setText(R.string.configuration_edit_data)
            subtitle.hide()
            divider.show()
        }
    }

    private fun initializeAccount(account: Account) {
        binding.run {
            name.run {
                title.setText(R.string.edit_account_name)
                subTitle.setText(account.name)
                root.setOnClickListener { viewModel.editNameClick() }
            }

            document.run {
                // Applies the country rule in setVisibility to the document row before filling it.
                root.setVisibility()
                title.setText(R.string.edit_account_document)
                // A document longer than 14 characters gets an empty subtitle: a 15-character
                // value shows "", a 14-character one shows as is.
                subTitle.text = if (account.document.length > 14) "" else account.document
                root.setOnClickListener { viewModel.editDocumentClick() }
            }

            phone.run {
                title.setText(R.string.edit_account_phone)
                root.setOnClickListener { viewModel.editPhoneClick() }

                if (account.phones.isNotEmpty()) {
                    // Only the first phone in the list is displayed.
                    var phoneNumber = account.phones.first().number
                    // Drop a leading zero from the displayed number
                    if (phoneNumber.getOnlyNumbers().length > 1 && phoneNumber.getOnlyNumbers().first() == '0') {
                        // The test uses digits only, but the replacement removes the first "0" in
                        // the raw text: "(011) 9999" has digits "0119999", so it becomes "(11)
                        // 9999".
                        phoneNumber = phoneNumber.replaceFirst("0", "")
                    }
                    subTitle.text = phoneNumber
                    subTitle.show()
                } else {
                    subTitle.hide()
                }
            }

            email.run {
                title.setText(R.string.edit_account_email)
                subTitle.setText(account.email)
                // The email row gets no click listener, so it cannot be edited from here.
                button.hide()
            }

            password.run {
                // The password row is only filled and made clickable for LoginType.LOGIN accounts;
                // any other login type hides it.
                if (account.loginType != LoginType.LOGIN) {
                    root.hide()
                } else {
                    title.setText(R.string.edit_account_password)
                    subTitle.setText("••••••••")
                    root.setOnClickListener { viewModel.editPasswordClick() }
                    subTitle.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
    }

    // Hidden when the app country is Mexico
    private fun View.setVisibility() {
        // Compares the string resource app_country with "MX"; any other value makes the view
        // visible.
        when (getString(R.string.app_country)) {
            "MX" -> visibility = View.GONE
            else -> visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance() = EditAccountFragment()
    }
}
