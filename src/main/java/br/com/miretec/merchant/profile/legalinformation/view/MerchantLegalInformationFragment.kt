/*
 * Shows a merchant's legal details, the cnpj value and three address lines, all taken from the
 * fragment arguments. On view creation it attaches the view lifecycle to the binding, sets the
 * binding's item and toolbar title, then fills the text fields and builds their accessibility
 * descriptions from the same values.
 */
package br.com.miretec.merchant.profile.legalinformation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import validation.fragmentArgs
import br.com.miretec.merchant.profile.impl.R
import app.databinding11.ValreDexBinding
import app.merchant.legal.MerchantLegalInformationArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation11.BackHandlers
import app.navigation11.DialogCallbacks
import navigation.FeatureToggle
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import navigation.Navigator2
import screen.ScreenState

/**
 * The navigator comes through the constructor, so the fragment needs a factory that supplies it;
 * back handling, screen callbacks and dialog callbacks are delegated to the default handlers.
 */
internal class MerchantLegalInformationFragment(
    private val navigator: Navigator2
) : Fragment(R.layout.merchant_legal_information), FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by BackHandlers {

    private val args: MerchantLegalInformationArgs by fragmentArgs()

    /**
     * Inflated from the fragment's own layoutInflater with no parent; onCreateView ignores its
     * inflater and container and just returns this root.
     */
    private val binding by viewBinding {
        ValreDexBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLifecycleAndContent()
    }

    private fun bindLifecycleAndContent() {
        // Lets data-bound expressions observe LiveData against the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        startUiLoad()
    }

    private fun startUiLoad() {
        setupListeners()
        populateContent()
    }

    private fun setupListeners() {
        binding.setItem(this)
        binding.toolbarBinding.setName(getString(R.string.merchant_profile_legal_info_title_toolbar))
    }

    private fun populateContent() {
        with(binding) {
            setName(args.cnpj)
            subtitle = args.addressStreetNumber
            header = args.addressCityState
            footer = args.addressZipcode

            // Screen readers announce the cnpj value through this formatted description.
            secondaryText.contentDescription =
                getString(R.string.merchant_profile_legal_info_cnpj_content_description, args.cnpj)

            // Reads subtitle, header and footer back from the binding, so it must stay after their
            // assignments above.
            primaryText.contentDescription = getString(
                R.string.merchant_profile_legal_info_address_content_description,
                subtitle,
                header,
                footer
            )
        }
    }
}
