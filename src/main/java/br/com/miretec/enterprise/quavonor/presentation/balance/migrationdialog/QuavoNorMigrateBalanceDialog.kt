/*
 * A bottom-sheet dialog that lets the user move part of an available balance from one voucher type
 * to the other. onCreate injects dependencies from the application context before the superclass
 * runs, and onCreateView seeds the view model with the balance, binds the labels, then wires
 * observers and the amount watcher. Typed digits are reformatted as currency and pushed to the
 * view model, whose LiveData drives the error text and the button state. When the view model emits
 * a Dismiss action, submitMigration converts the amount to cents, calls the migrateBlock callback
 * from the arguments and closes the dialog.
 */
package br.com.miretec.enterprise.quavonor.presentation.balance.migrationdialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import br.com.miretec.core.model.Prices
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding4.InputFieldBinding as MigrateBalanceDialogBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import java.text.NumberFormat
import app.factory.menu.MigrateBalanceDialogArgs
import app.factory.menu.ViewAction
import app.factory.menu.VoucherMigrateViewModel
import util.numeric.fromCents
import app.util.orZero
import app.payment.VoucherType
import app.res.ids5.ColorResIds
import app.res.ids5.StringIds
import validation.argsProvider
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

/**
 * A bottom dialog that perform a balance migration.
 */
class QuavoNorMigrateBalanceDialog : CoreBottomSheetDialogFragment() {

    private val binding: MigrateBalanceDialogBinding by viewBinding {
        MigrateBalanceDialogBinding.inflate(layoutInflater)
    }

    private val viewModel: VoucherMigrateViewModel by lazy {
        getViewModel(VoucherMigrateViewModel::class.java)
    }

    private val args: MigrateBalanceDialogArgs by argsProvider()

    /**
     * Returns the opposite type: meal voucher maps to food voucher, and every other type, food
     * voucher included, maps to meal voucher.
     */
    private fun switchVoucherType(type: VoucherType) =
        if (type == VoucherType.IFOOD_MEAL_VOUCHER) {
            VoucherType.IFOOD_FOOD_VOUCHER
        } else {
            VoucherType.IFOOD_MEAL_VOUCHER
        }

    /**
     * Injection must run before super.onCreate, and the application context must provide
     * QuavoNorDependencies or creation fails with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is QuavoNorDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, QuavoNorDependencies::class.java)
        }
        QuavoNorComponentFactory.createComponent(dependencies).injectMigrateBalanceDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Seeds the view state with the balance from the arguments before the bindings and
        // observers are set up.
        viewModel.viewState.balanceAvailable = args.balanceAvailable

        binding.apply {
            focusModel = viewModel
            textAction = ViewAction.Dismiss
            // The label shows the destination type, not the source type held in the arguments.
            label = switchVoucherType(args.type).description
            hint = Prices.format(args.balanceAvailable)
        }

        observeViewModel()
        setupAmountWatcher()

        return binding.root
    }

    private fun observeViewModel() {
        // Only a Dismiss action submits the migration; any other action is ignored.
        viewModel.viewState.actions.observe(viewLifecycleOwner) { event ->
            if (event is ViewAction.Dismiss) {
                submitMigration()
            }
        }

        // A true value shows the balanceExceeded message in textColorId, and false shows the
        // balanceRemaining message in dividerColorId; both messages embed the formatted available
        // balance.
        viewModel.viewState.insufficientFunds.observe(viewLifecycleOwner) { exceeded ->
            if (exceeded) {
                binding.errorText.apply {
                    text = getString(
                        StringIds.balanceExceeded, Prices.format(args.balanceAvailable)
                    )
                    setTextColor(
                        ContextCompat.getColor(requireContext(), ColorResIds.textColorId)
                    )
                }
            } else {
                binding.errorText.apply {
                    text = getString(StringIds.balanceRemaining, Prices.format(args.balanceAvailable))
                    setTextColor(
                        ContextCompat.getColor(requireContext(), ColorResIds.dividerColorId)
                    )
                }
            }
        }

        viewModel.viewState.migrateEnabled.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = it
        }
    }

    fun submitMigration() {
        // Scales the amount to cents, for example 12.34 times 100 gives 1234; toLong then drops
        // any digits left after the decimal point.
        val amountToMigrateInCents =
            viewModel.viewState.balanceToMigrate.value * AMOUNT_IN_CENTS.toBigDecimal()
        // Passes two empty strings, the amount in cents, the source type code and the opposite
        // type code.
        args.migrateBlock(
            "",
            "",
            amountToMigrateInCents.toLong(),
            args.type.type,
            switchVoucherType(args.type).type
        )
        dismiss()
    }

    private fun setupAmountWatcher() {
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(input: Editable?) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips text the view model already holds, so the formatted text written below is
                // not processed a second time.
                if (s.toString() == viewModel.viewState.text.value) return

                // The listener is detached while setText runs, so the change it causes does not
                // call back into this method.
                binding.inputField.removeTextChangedListener(this)

                val amountDouble = s.replace(Regex("[^0-9]+"), "").toDoubleOrNull().orZero().fromCents()
                // Formats with the default locale's currency instance.
                val formattedAmount = NumberFormat.getCurrencyInstance()
                    .format(amountDouble)
                viewModel.setMigrationAmount(
                    formattedAmount,
                    amountDouble.toString().toBigDecimal()
                )

                binding.inputField.setText(formattedAmount)
                // Moves the cursor to the end, so further digits are appended.
                binding.inputField.setSelection(formattedAmount.length)
                binding.inputField.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    companion object {
        fun newInstance(quavoNorMigrateBalanceArgs: MigrateBalanceDialogArgs) =
            QuavoNorMigrateBalanceDialog().apply {
                // Stores the arguments under a fixed key in the fragment's arguments Bundle.
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", quavoNorMigrateBalanceArgs)
                }
            }

        /**
         * Multiplier from currency units to cents.
         */
        private const val AMOUNT_IN_CENTS = 100
    }
}
