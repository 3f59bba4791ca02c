/*
 * Builds the list of payment choices for checkout as a sectioned RecyclerView adapter. At
 * construction the scenario decides which of two sections, online and offline, are built from
 * availablePayments; each section holds Item rows, and a section with no rows is dropped. The base
 * adapter asks for section and row counts, then onBindHeaderViewHolder and onBindItemViewHolder
 * dispatch on Section and Item types to the matching bind method of the holder. ItemViewHolder
 * resets one shared row layout before every bind, shows only the parts the item needs, and routes
 * each click to the Listener, which carries out every action. The sections list is computed once
 * in its initializer and never rebuilt by this class.
 */
package br.com.miretec.checkout.view.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.order.hasTodito
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.croppedDescription
import br.com.miretec.databinding.PaymentOptionsHeaderBinding
import br.com.miretec.databinding.PaymentOptionsRowBinding
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import com.visa.checkout.VisaCheckoutSdk

/**
 * Rows are built from availablePayments once, but ItemViewHolder reads availablePayments.payments
 * again while binding saved cards. remoteMessages is used only to look up the Masterpass
 * description.
 */
class CheckoutPaymentAdapter(
    val imageLoaderUseCases: ImageLoaderUseCases,
    val listener: Listener,
    val availablePayments: CompleteAvailablePayments,
    private val remoteMessages: Map<String, String> = emptyMap(),
    private val scenario: CheckoutPaymentFragment.Scenario
) : BaseSectionedRecyclerAdapter<CheckoutPaymentAdapter.ViewHolder>() {

    /**
     * Runs during construction and reads only constructor properties. Any new field read by the
     * populate functions must be declared above this one, or it will not be initialized yet.
     * Online always comes before offline when both are built, so in PAYMENT the online section is
     * section 0 if it is not empty.
     */
    private val sections: List<Section> = mutableListOf<Section>().apply {
        // Scenarios not listed here fall to the empty branch and produce no sections, so
        // getSectionCount returns 0 and nothing is shown.
        when (scenario) {
            CheckoutPaymentFragment.Scenario.PAYMENT -> {
                populateOnlineSection(this)
                populateOfflineSection(this)
            }
            // Wallet scenarios pass onlyCreditCards = true, so only credit card rows are built and
            // the offline section is left out.
            CheckoutPaymentFragment.Scenario.WALLET_DEEPLINK, CheckoutPaymentFragment.Scenario.WALLET -> {
                populateOnlineSection(this, true)
            }
            CheckoutPaymentFragment.Scenario.PAYMENT_OFFLINE -> {
                populateOfflineSection(this)
            }
            CheckoutPaymentFragment.Scenario.PAYMENT_ONLINE -> {
                // PAYMENT_ONLINE shows one section only: the online one when any online method
                // exists, otherwise the offline list directly.
                if (hasAnyOnlinePaymentAvailable()) {
                    populateOnlineSection(this)
                } else {
                    populateOfflineSection(this)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Decides the PAYMENT_ONLINE branch. Its credit card and Google payment checks differ from
     * those in populateOnlineSection: it does not exclude payments whose only option is Todito,
     * and it does not require the gateway option keys.
     */
    private fun hasAnyOnlinePaymentAvailable(): Boolean {

        val hasCreditCardAvailable = availablePayments.payments
            .any { it.entity.isCreditCardOnline() }
        val hasMasterpassCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any { it.isMasterpass() }
            }
        val hasVisaCheckoutCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any { it.isVisaCheckout() }
            } && availablePayments.isVisaCheckoutEnabled
        val hasGooglePaymentCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any { it.isGooglePaymentAvailable() }
            } && availablePayments.isGooglePaymentEnabled
        val hasPayPal = availablePayments.payments
            .any { it.entity.isPayPal() }

        // Every flag is computed before the result is combined, so each query runs even when an
        // earlier one is already true.
        return hasCreditCardAvailable or hasMasterpassCardAvailable or hasVisaCheckoutCardAvailable or hasGooglePaymentCardAvailable or hasPayPal
    }

    /**
     * Counts only the sections that were actually added, because empty ones are never put in the
     * list.
     */
    override fun getSectionCount() = sections.size

    /**
     * Each row is one Item, so the row count is the item count of the section at that index.
     */
    override fun getCountForSection(section: Int): Int {
        return sections[section].items.size
    }

    /**
     * All headers share one layout, so headerViewType is ignored.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        return HeaderViewHolder(
            PaymentOptionsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Every Item type uses the same row layout. Rows differ only in which views each bind method
     * shows, so itemViewType is ignored.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        return ItemViewHolder(
            PaymentOptionsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The header text depends on the Section subtype, not on its index. An Online section gets the
     * wallet flag from the scenario's isWallet result. An Offline section always gets the default
     * false.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        when (sections[section]) {
            is Section.Online -> viewHolder.bindHeader(true, scenario.isWallet())
            is Section.Offline -> viewHolder.bindHeader(false)
        }
    }

    /**
     * Dispatches on the Item subtype to a bind method. Because the sealed class lists every type,
     * adding an Item subtype requires a branch here and a bind method in ViewHolder.
     */
    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        val item = sections[section].items[position]

        when (item) {
            is Item.CreditCardEmpty -> viewHolder.bindCreditCardEmpty(item)
            is Item.CreditCardFilled -> viewHolder.bindCreditCardFilled(item)
            is Item.NewCreditCard -> viewHolder.bindNewCreditCard(item)
            is Item.OfflineButton -> viewHolder.bindButton()
            is Item.Simple -> viewHolder.bindSimpleItem(item)
            is Item.VisaCheckoutEmpty -> viewHolder.bindVisaCheckoutEmpty(item)
            is Item.VisaCheckoutFilled -> viewHolder.bindVisaCheckoutFilled(item)
            is Item.MasterpassEmpty -> viewHolder.bindMasterpassEmpty(item)
            is Item.GooglePaymentEmpty -> viewHolder.bindGooglePaymentEmpty(item)
            is Item.GooglePaymentFilled -> viewHolder.bindGooglePaymentFilled(item)
            is Item.PayPalEmpty -> viewHolder.bindPayPalEmpty(item)
            is Item.PayPalFilled -> viewHolder.bindPayPalFilled(item)
            is Item.ToditoEmpty -> viewHolder.bindToditoEmpty(item)
            is Item.ToditoFilled -> viewHolder.bindToditoFilled(item)
        }
    }

    /**
     * Builds the online rows in a fixed order: credit cards, PayPal, Todito, Visa Checkout,
     * Masterpass, Google payment, and then the offline button. Only the credit card rows are built
     * when onlyCreditCards is true. The section is added only if at least one row resulted.
     */
    private fun populateOnlineSection(
        sectionList: MutableList<Section>,
        onlyCreditCards: Boolean = false
    ) {
        val hasCreditCardAvailable = availablePayments.payments
            .any {
                // A payment whose only option is Todito does not count as a credit card. For
                // example, options [Todito] are excluded, while options [Todito, another card] are
                // included.
                it.entity.isCreditCardOnline() && (it.options.size != 1 || !it.options[0].isTodito())
            }
        val hasPayPalOption = availablePayments.payments.any { it.entity.isPayPal() }
        // hasTodito looks inside the options, so a Todito row can come from any payment, online or
        // not.
        val hasToditoOption = availablePayments.payments.any { it.options.hasTodito() }
        val hasMasterpassCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any { it.isMasterpass() }
            }
        val hasVisaCheckoutCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any { it.isVisaCheckout() }
            } && availablePayments.isVisaCheckoutEnabled
        val hasGooglePaymentCardAvailable = availablePayments.payments
            .any { model ->
                model.options.any {
                    // A Google payment option counts only when both gateway keys in its
                    // gatewayOptions are present and non-empty, and only when
                    // availablePayments.isGooglePaymentEnabled is also true.
                    it.isGooglePaymentAvailable()
                        && it.gatewayOptions["ifood.gateway.gpy.gateway"].isNullOrEmpty().not()
                        && it.gatewayOptions["ifood.gateway.gpy.gateway_merchant_id"].isNullOrEmpty().not()
                }
            } && availablePayments.isGooglePaymentEnabled

        val items = mutableListOf<Item>().apply {
            if (hasCreditCardAvailable) {
                // True if any payment supports debit, not only the credit card ones. The same flag
                // is given to every credit card row in this section.
                val supportDebit = availablePayments.payments
                    .any { it.supportDebit() }

                // With no saved cards, a single CreditCardEmpty row stands in for all credit card
                // rows. Otherwise, the matched saved cards are listed, followed by one
                // NewCreditCard row.
                if (availablePayments.savedCreditCards.isEmpty())
                    add(Item.CreditCardEmpty(supportDebit))
                else {
                    val safeCopy = availablePayments.copy()
                    safeCopy.payments.forEach {
                        it.options.toMutableList()
                            .removeAll { option -> option.isTodito() }
                    }
                    val creditCardOnlinePayments = safeCopy.payments
                        .filter { it.isCreditCardOnline() }
                    // Every non-Todito option code of every online credit card payment is collected
                    // into one flat list, which is then compared with each saved card's brand code.
                    val creditCardOnlinePaymentCodes = creditCardOnlinePayments
                        .map { model -> model.options.filterNot { option -> option.isTodito() }.map { option -> option.po_code } }.flatten()

                    // Keeps only saved cards whose brandCode is among the collected codes. For
                    // example, saved cards with brands A and B and online codes [A, C] give one
                    // CreditCardFilled row for A, then the NewCreditCard row. If no card matches,
                    // only NewCreditCard is shown.
                    val creditCardWalletsMatched = availablePayments.savedCreditCards
                        .filter { creditCardOnlinePaymentCodes.contains(it.brandCode) }

                    for (creditCardWallet in creditCardWalletsMatched) {
                        add(Item.CreditCardFilled(supportDebit, creditCardWallet))
                    }

                    add(Item.NewCreditCard(supportDebit))
                }
            }

            // The remaining rows are each added only when their availability flag is true, and
            // each shows the filled variant when a saved wallet exists.
            if (!onlyCreditCards) {
                if (hasPayPalOption) {
                    // Only the first PayPal payment is used, even if several are present. That
                    // model is the one handed to the listener on click.
                    val paypalOption = availablePayments.payments.first { it.entity.isPayPal() }
                    val selectedPayPal = availablePayments.savedPayPalWallet
                    if (selectedPayPal != null) {
                        add(Item.PayPalFilled(paypalOption, selectedPayPal))
                    } else {
                        add(Item.PayPalEmpty(paypalOption))
                    }
                }
                if (hasToditoOption) {
                    // As with PayPal, the first payment whose options include Todito supplies the
                    // model for the row.
                    val toditoOption = availablePayments.payments.first { it.options.hasTodito() }
                    val selectedTodito = availablePayments.savedToditoWallet
                    if (selectedTodito != null) {
                        add(Item.ToditoFilled(toditoOption, selectedTodito))
                    } else {
                        add(Item.ToditoEmpty(toditoOption))
                    }
                }

                if (hasVisaCheckoutCardAvailable) {
                    if (availablePayments.savedVisaCheckoutWallet != null) {
                        add(Item.VisaCheckoutFilled(availablePayments.savedVisaCheckoutWallet!!))
                    } else {
                        add(Item.VisaCheckoutEmpty)
                    }
                }

                // Masterpass never has a filled row. Its optional description comes from
                // remoteMessages and is null when the key is missing.
                if (hasMasterpassCardAvailable) {
                    add(
                        Item.MasterpassEmpty(masterpassDescription = remoteMessages[KEY_MASTERPASS_DESCRIPTION])
                    )
                }

                if (hasGooglePaymentCardAvailable) {
                    if (availablePayments.savedGooglePaymentWallet != null) {
                        add(
                            Item.GooglePaymentFilled(availablePayments.savedGooglePaymentWallet!!)
                        )
                    } else {
                        add(Item.GooglePaymentEmpty)
                    }
                }
            }

            // The button that switches to the offline list is added only in PAYMENT_ONLINE.
            // Because it is added after the other rows, it is the last row of the section.
            if (scenario == CheckoutPaymentFragment.Scenario.PAYMENT_ONLINE) {
                add(Item.OfflineButton)
            }
        }

        // Sections without rows are not added, so section indices shift. This is why header
        // binding checks the type, not the index.
        if (items.isNotEmpty()) {
            sectionList.add(Section.Online(items.toList()))
        }
    }

    /**
     * Splits each non-online payment into one single-option model per option, so that each option
     * becomes its own Simple row, and sorts all of them together by the option description.
     */
    private fun populateOfflineSection(sectionList: MutableList<Section>) {

        // For example, one offline payment with options described "B" and "A" and another with "C"
        // give three rows in the order A, B, C. A payment with no options adds no rows.
        val items = availablePayments.payments
            .filter { it.entity.isOnline().not() }
            .map { model ->
                model.options.map { entity ->
                    OrderPaymentModel().apply {
                        // Each split model shares the entity of its source payment and holds
                        // exactly one option, so options.first() in the sort and in bindSimpleItem
                        // does not fail.
                        this.entity = model.entity
                        options = listOf(entity)
                    }
                }
            }
            .flatten()
            .sortedWith(compareBy { it.options.first().po_description })
            .map { Item.Simple(it) }

        // If there are no offline payments, no Offline section and header are added.
        if (items.isNotEmpty()) {
            sectionList.add(Section.Offline(items.toList()))
        }
    }

    /**
     * Fades in the mask and the options panel, and moves infoContainer, all at once on one
     * AnimatorSet. It is started from the options button in ItemViewHolder.bind, before the
     * listener is told.
     */
    internal fun animateKebabShowingAction(binding: PaymentOptionsRowBinding) {
        val maskAnimator = ObjectAnimator.ofFloat(binding.mask, View.ALPHA, 0.0f, 1.0f)
        val containerAnimator = ObjectAnimator.ofFloat(binding.infoContainer, View.TRANSLATION_X, 0.0f, 1.0f)
        val optionsAnimator = ObjectAnimator.ofFloat(binding.optionsContainer, View.ALPHA, 0.0f, 1.0f)

        AnimatorSet().apply {
            playTogether(maskAnimator, containerAnimator, optionsAnimator)
            addListener(object : Animator.AnimatorListener {
                // Both views are hidden by bind, so they must be made visible at the start.
                // Otherwise the rising alpha would have nothing to show.
                override fun onAnimationStart(animation: Animator) {
                    binding.mask.show()
                    binding.optionsContainer.show()
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Plays the same three animations from end to start. Views are hidden only when the animation
     * ends, so the fade-out stays visible until then.
     */
    fun reverseAnimateKebabShowingAction(binding: PaymentOptionsRowBinding) {
        val maskAnimator = ObjectAnimator.ofFloat(binding.mask, View.ALPHA, 1.0f, 0.0f)
        val containerAnimator = ObjectAnimator.ofFloat(binding.infoContainer, View.TRANSLATION_X, 1.0f, 0.0f)
        val optionsAnimator = ObjectAnimator.ofFloat(binding.optionsContainer, View.ALPHA, 1.0f, 0.0f)

        AnimatorSet().apply {
            playTogether(maskAnimator, containerAnimator, optionsAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Hiding here, rather than at start, lets the alpha fall to zero first. If the
                // animation is cancelled, onAnimationEnd still runs and the views are hidden.
                override fun onAnimationEnd(animation: Animator) {
                    binding.mask.hide()
                    binding.optionsContainer.hide()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * The adapter performs no action itself. Every row click, add, edit, delete or validation
     * request is passed to these callbacks together with the model or wallet of the row.
     */
    interface Listener {
        fun onOnlineCreditCardOptionSelected(creditCard: CreditCard, isNew: Boolean)
        fun onOnlineCreditCardOptionEditClick(supportDebit: Boolean, creditCard: CreditCard)
        fun onOnlineCreditCardOptionDeleteClick(creditCard: CreditCard)
        fun onOnlineCreditCardOptionsClick()
        fun onAddCreditCardClick(supportDebit: Boolean)
        fun onCardValidationClick(creditCard: CreditCard)
        fun onShowOfflineOptions()
        fun onMasterpassEmptyOptionClick()
        fun onVisaCheckoutEmptyOptionClick()
        fun onVisaCheckoutOptionSelected(visaCheckoutWallet: VisaCheckoutWallet)
        fun onVisaCheckoutOptionEditClick(visaCheckoutWallet: VisaCheckoutWallet)
        fun onVisaCheckoutOptionDeleteClick(visaCheckoutWallet: VisaCheckoutWallet)
        fun onOnlineCreditCardOptionReviewClick(supportDebit: Boolean, creditCard: CreditCard)
        fun onOtherPaymentOptionSelected(orderPaymentModel: OrderPaymentModel)
        fun onMoneyOptionSelected(orderPaymentModel: OrderPaymentModel)
        fun onGooglePaymentEmptyOptionClick()
        fun onGooglePaymentOptionSelected(googlePaymentWallet: GoogleWallet)
        fun onGooglePaymentOptionEditClick(googlePaymentWallet: GoogleWallet)
        fun onGooglePaymentOptionDeleteClick(googlePaymentWallet: GoogleWallet)
        fun onPayPalPaymentEmptyOptionClick(orderPaymentModel: OrderPaymentModel)
        fun onPayPalPaymentFilledOptionClick(orderPaymentModel: OrderPaymentModel, paypalWallet: PayPalWallet)
        fun onPayPalPaymentEditOptionClick(orderPaymentModel: OrderPaymentModel)
        fun onPayPalPaymentOptionDeleteClick(paypalWallet: PayPalWallet)
        fun onToditoPaymentEmptyOptionClick(orderPaymentModel: OrderPaymentModel)
        fun onToditoPaymentFilledOptionClick(orderPaymentModel: OrderPaymentModel, toditoWallet: ToditoWallet)
        /**
         * Unlike the other Todito callbacks, editing receives only the wallet number, not the
         * wallet.
         */
        fun onToditoPaymentEditOptionClick(cardNumber: String)
        fun onToditoPaymentOptionDeleteClick(toditoWallet: ToditoWallet)
    }

    /**
     * One subtype per kind of row. Empty variants invite the user to add a method, and Filled
     * variants carry the saved card or wallet to show. Stateless rows are objects, so one instance
     * is shared.
     */
    sealed class Item {
        class Simple(val orderPaymentModel: OrderPaymentModel) : Item()
        class CreditCardFilled(val supportDebit: Boolean = false, val creditCard: CreditCard) :
            Item()

        class CreditCardEmpty(val supportDebit: Boolean = false) : Item()
        class NewCreditCard(val supportDebit: Boolean = false) : Item()
        class MasterpassEmpty(val masterpassDescription: String?) : Item()
        object VisaCheckoutEmpty : Item()
        class VisaCheckoutFilled(val visaCheckoutWallet: VisaCheckoutWallet) : Item()
        object OfflineButton : Item()
        object GooglePaymentEmpty : Item()
        class GooglePaymentFilled(val googlePaymentWallet: GoogleWallet) : Item()
        class PayPalFilled(val orderPaymentModel: OrderPaymentModel, val paypalWallet: PayPalWallet) : Item()
        class PayPalEmpty(val orderPaymentModel: OrderPaymentModel) : Item()
        class ToditoFilled(val orderPaymentModel: OrderPaymentModel, val toditoWallet: ToditoWallet) : Item()
        class ToditoEmpty(val orderPaymentModel: OrderPaymentModel) : Item()
    }

    /**
     * The subtype alone picks the header title. The items list is fixed when the section is built.
     */
    sealed class Section(val items: List<Item>) {
        class Online(items: List<Item>) : Section(items)
        class Offline(items: List<Item>) : Section(items)
    }

    /**
     * An open base class with no-op binds lets header and row holders share one type. A bind
     * called on a holder that does not override it has no effect.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindHeader(isOnlinePayment: Boolean, isWallet: Boolean = false) {}
        open fun bindCreditCardFilled(creditCardFilledItem: Item.CreditCardFilled) {}
        open fun bindCreditCardEmpty(creditCardEmptyItem: Item.CreditCardEmpty) {}
        open fun bindNewCreditCard(newCreditCardItem: Item.NewCreditCard) {}
        open fun bindSimpleItem(simpleItem: Item.Simple) {}
        open fun bindButton() {}
        open fun bindVisaCheckoutFilled(visaCheckoutFilledItem: Item.VisaCheckoutFilled) {}
        open fun bindVisaCheckoutEmpty(visaCheckoutEmptyItem: Item.VisaCheckoutEmpty) {}
        open fun bindMasterpassEmpty(masterpassEmptyItem: Item.MasterpassEmpty) {}
        open fun bindGooglePaymentEmpty(googlePaymentEmptyItem: Item.GooglePaymentEmpty) {}
        open fun bindGooglePaymentFilled(googlePaymentFilledItem: Item.GooglePaymentFilled) {}
        open fun bindPayPalFilled(paypalFilledItem: Item.PayPalFilled) {}
        open fun bindPayPalEmpty(paypalEmptyItem: Item.PayPalEmpty) {}
        open fun bindToditoFilled(toditoFilledItem: Item.ToditoFilled) {}
        open fun bindToditoEmpty(toditoEmptyItem: Item.ToditoEmpty) {}
    }

    /**
     * Inflates the header layout. Only bindHeader is overridden.
     */
    private class HeaderViewHolder(val binding: PaymentOptionsHeaderBinding) :
        ViewHolder(binding.root) {
        override fun bindHeader(isOnlinePayment: Boolean, isWallet: Boolean) {
            // In wallet scenarios the title is hidden. Otherwise it is set to the online or
            // offline section text.
            if (isWallet) {
                binding.title.hide()
            } else {
                binding.title.setText(
                    if (isOnlinePayment)
                        R.string.checkout_payment_online_section_title
                    else
                        R.string.checkout_payment_offline_section_title
                )
            }
        }
    }

    /**
     * Declared inner so its bind methods can reach listener, availablePayments,
     * imageLoaderUseCases and the kebab animation of the adapter.
     */
    private inner class ItemViewHolder(val binding: PaymentOptionsRowBinding) :
        ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each bind method calls this first to reset the shared row. It
         * hides every optional view, restores the payment layout over the button layout, and
         * clears the container click. Without it, views or clicks from the previous item would
         * leak into the next one.
         */
        private fun bind() {
            with(binding) {
                description.hide()
                validation.hide()
                brand.hide()
                actionAdd.hide()
                actionOptions.hide()
                optionsContainer.hide()
                optionsButton.hide()
                optionsPayment.show()

                container.setOnClickListener(null)
                // The options button is wired on every row, but it is visible only on rows that
                // call actionOptions.show.
                actionOptions.setOnClickListener {
                    animateKebabShowingAction(binding)
                    listener.onOnlineCreditCardOptionsClick()
                }
            }
        }

        override fun bindCreditCardEmpty(creditCardEmptyItem: Item.CreditCardEmpty) {
            bind()
            with(binding) {
                // The title depends only on whether any payment supports debit.
                if (creditCardEmptyItem.supportDebit) {
                    title.setText(R.string.checkout_payment_credit_card_credit_and_debit_empty_item)
                } else {
                    title.setText(R.string.checkout_payment_credit_card_only_credit_empty_item)
                }

                actionAdd.show()
                container.setOnClickListener { listener.onAddCreditCardClick(creditCardEmptyItem.supportDebit) }
            }
        }

        /**
         * Shows a saved card as a type label, a brand name with the last four digits, and the
         * brand icon, along with edit and delete actions.
         */
        override fun bindCreditCardFilled(creditCardFilledItem: Item.CreditCardFilled) {
            bind()

            with(binding) {
                with(creditCardFilledItem.creditCard) {
                    // DEBIT and MULTI have their own labels. Any other card type, null included,
                    // falls to the credit label.
                    title.setText(
                        when (type) {
                            Type.DEBIT -> this@ItemViewHolder.resources.getString(R.string.checkout_payment_credit_card_filled_debit_item)
                            Type.MULTI -> this@ItemViewHolder.resources.getString(R.string.checkout_payment_credit_card_filled_multi_item)
                            else -> this@ItemViewHolder.resources.getString(R.string.checkout_payment_credit_card_filled_credit_item)
                        }
                    )
                }

                val number = creditCardFilledItem.creditCard.number
                var brandName: String? = creditCardFilledItem.creditCard.brandName
                // When the card carries no brand name, the name is taken from the description of
                // an online option whose card regex matches the number. Each online payment is
                // scanned in turn and assigns any match, so the last payment with a match decides
                // the name.
                if (brandName.isNullOrEmpty()) {
                    availablePayments.payments.filter {
                        it.entity.isOnline()
                    }.forEach { payment ->
                        val option = payment.options.firstOrNull {
                            // A new Regex is built from each option's creditCardRegex for every
                            // check. matches needs the whole number to fit the pattern, not just a
                            // part of it.
                            number.matches(Regex(it.creditCardRegex))
                        }
                        // When an option matches, its description in capitalized words replaces
                        // the name. Otherwise the earlier value is kept, so the name can stay null
                        // or empty if nothing matches.
                        brandName = option?.po_description?.capitalizeWords() ?: brandName
                    }
                }

                // takeLast(4) gives the last four characters. For example, a number ending in 5678
                // shows 5678, and a number shorter than four characters is shown whole.
                description.setText(
                    title.resources.getString(
                        R.string.checkout_payment_options_online_credit_card_description,
                        brandName,
                        number.takeLast(4)
                    )
                )
                description.show()

                creditCardFilledItem.creditCard.let { creditCard ->
                    if (creditCard.isOnCardConfirmation()) {
                        validation.show()
                        container.setOnClickListener {
                            listener.onCardValidationClick(creditCard)
                        }
                    } else {
                        validation.hide()
                        container.setOnClickListener {
                            listener.onOnlineCreditCardOptionSelected(creditCard, false)
                        }
                    }
                    // The icon is loaded from the card's own brandCode, not from the derived brand
                    // name.
                    brand.show()
                    imageLoaderUseCases
                        .withImage(brand)
                        .loadPaymentIconWithCode(creditCard.brandCode)

                    actionOptions.show()

                    actionEdit.setOnClickListener {
                        listener.onOnlineCreditCardOptionEditClick(creditCardFilledItem.supportDebit, creditCard)
                    }

                    actionDelete.setOnClickListener {
                        listener.onOnlineCreditCardOptionDeleteClick(creditCard)
                    }
                }
            }
        }

        /**
         * Sits after the saved cards and opens the same add flow as the empty row, with the same
         * debit flag.
         */
        override fun bindNewCreditCard(newCreditCardItem: Item.NewCreditCard) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_new_credit_card_item)
                actionAdd.show()
                container.setOnClickListener { listener.onAddCreditCardClick(newCreditCardItem.supportDebit) }
            }
        }

        /**
         * Offers adding a Visa Checkout wallet. Click handling is left to the listener.
         */
        override fun bindVisaCheckoutEmpty(visaCheckoutEmptyItem: Item.VisaCheckoutEmpty) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_visa_checkout_item)
                actionAdd.show()
                container.setOnClickListener { listener.onVisaCheckoutEmptyOptionClick() }
            }
        }

        /**
         * Shows the saved wallet's last four digits, and sends select, edit and delete for that
         * wallet to the listener.
         */
        override fun bindVisaCheckoutFilled(visaCheckoutFilledItem: Item.VisaCheckoutFilled) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_visa_checkout_item)
                description.setText(
                    title.resources.getString(
                        R.string.checkout_payment_credit_card_filled_item_number,
                        visaCheckoutFilledItem.visaCheckoutWallet.lastFourDigits
                    )
                )
                description.show()
                brand.show()
                actionOptions.show()

                // The brand image comes from the Visa Checkout SDK's card art instead of the icon
                // loader used by the other rows.
                brand.setImageDrawable(VisaCheckoutSdk.getCardArt(brand.context))

                visaCheckoutFilledItem.visaCheckoutWallet.let { wallet ->
                    container.setOnClickListener { listener.onVisaCheckoutOptionSelected(wallet) }
                    actionEdit.setOnClickListener { listener.onVisaCheckoutOptionEditClick(wallet) }
                    actionDelete.setOnClickListener { listener.onVisaCheckoutOptionDeleteClick(wallet) }
                }
            }
        }

        /**
         * The only row whose description comes from remote text.
         */
        override fun bindMasterpassEmpty(masterpassEmptyItem: Item.MasterpassEmpty) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_masterpass_item)
                // The description is shown only when the remote text exists and is not blank. An
                // empty or whitespace value leaves it hidden.
                masterpassEmptyItem.masterpassDescription?.let {
                    if (it.isNotBlank()) {
                        description.setText(masterpassEmptyItem.masterpassDescription)
                        description.show()
                    }
                }

                actionAdd.show()
                container.setOnClickListener { listener.onMasterpassEmptyOptionClick() }
            }
        }

        /**
         * Offers adding a Google payment wallet through the listener.
         */
        override fun bindGooglePaymentEmpty(googlePaymentEmptyItem: Item.GooglePaymentEmpty) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_google_payment_item)
                actionAdd.show()
                container.setOnClickListener { listener.onGooglePaymentEmptyOptionClick() }
            }
        }

        /**
         * Shows the saved Google payment wallet's last four digits and wires select, edit and
         * delete for that wallet.
         */
        override fun bindGooglePaymentFilled(googlePaymentFilledItem: Item.GooglePaymentFilled) {
            bind()

            with(binding) {
                title.setText(R.string.checkout_payment_google_payment_item)
                description.setText(
                    title.resources.getString(
                        R.string.checkout_payment_credit_card_filled_item_number,
                        googlePaymentFilledItem.googlePaymentWallet.lastFourDigits
                    )
                )
                description.show()
                // No brand image is shown for this row.
                brand.hide()
                actionOptions.show()

                googlePaymentFilledItem.googlePaymentWallet.let { wallet ->
                    container.setOnClickListener { listener.onGooglePaymentOptionSelected(wallet) }
                    actionEdit.setOnClickListener { listener.onGooglePaymentOptionEditClick(wallet) }
                    actionDelete.setOnClickListener { listener.onGooglePaymentOptionDeleteClick(wallet) }
                }
            }
        }

        /**
         * Binds one offline option made by populateOfflineSection, which holds exactly one option.
         */
        override fun bindSimpleItem(simpleItem: Item.Simple) {
            bind()
            with(binding) {
                val payment = simpleItem.orderPaymentModel
                // The title is the cropped description of the single option, and its code supplies
                // the icon.
                title.setText(payment.options.first().croppedDescription())
                brand.show()
                imageLoaderUseCases.withImage(brand).loadPaymentIconWithCode(payment.options[0].po_code)
                // Money payments go to their own callback, and every other offline option uses the
                // general one.
                if (payment.entity.isMoney()) {
                    container.setOnClickListener { listener.onMoneyOptionSelected(payment) }
                } else {
                    container.setOnClickListener { listener.onOtherPaymentOptionSelected(payment) }
                }
            }
        }

        /**
         * The offline button row swaps the payment layout for the button. bind resets both, so a
         * recycled holder shows the payment layout again.
         */
        override fun bindButton() {
            bind()
            with(binding) {
                optionsPayment.hide()
                optionsButton.show()
                optionsButton.setOnClickListener { listener.onShowOfflineOptions() }
            }
        }

        /**
         * Offers adding a PayPal wallet. The icon uses the fixed PayPal code, not the model's
         * option code.
         */
        override fun bindPayPalEmpty(paypalEmptyItem: Item.PayPalEmpty) {
            bind()
            with(binding) {
                title.setText(R.string.checkout_payment_paypal_payment_item)
                actionAdd.show()
                brand.show()
                imageLoaderUseCases.withImage(brand).loadPaymentIconWithCode(KEY_PAYPAL_PAYMENT_CODE)
                container.setOnClickListener {
                    listener.onPayPalPaymentEmptyOptionClick(paypalEmptyItem.orderPaymentModel)
                }
            }
        }

        /**
         * Shows the saved PayPal wallet by its customer email. The click passes both the payment
         * model and the wallet to the listener.
         */
        override fun bindPayPalFilled(paypalFilledItem: Item.PayPalFilled) {
            bind()
            with(binding) {
                title.setText(R.string.checkout_payment_paypal_payment_item)
                description.setText(paypalFilledItem.paypalWallet.customerEmail)
                description.show()
                actionAdd.hide()
                actionOptions.show()
                brand.show()
                // Reads options[0], so the PayPal model must have at least one option. An empty
                // list would throw IndexOutOfBoundsException.
                imageLoaderUseCases.withImage(brand).loadPaymentIconWithCode(paypalFilledItem.orderPaymentModel.options[0].po_code)

                container.setOnClickListener {
                    listener.onPayPalPaymentFilledOptionClick(
                        paypalFilledItem.orderPaymentModel,
                        paypalFilledItem.paypalWallet
                    )
                }
                paypalFilledItem.paypalWallet.let { wallet ->
                    actionDelete.setOnClickListener { listener.onPayPalPaymentOptionDeleteClick(wallet) }
                }

                paypalFilledItem.paypalWallet.let { wallet ->
                    actionEdit.setOnClickListener {
                        listener.onPayPalPaymentEditOptionClick(paypalFilledItem.orderPaymentModel)
                    }
                }
            }
        }

        /**
         * Offers adding a Todito wallet, with the icon taken from the fixed Todito code.
         */
        override fun bindToditoEmpty(toditoEmptyItem: Item.ToditoEmpty) {
            bind()
            with(binding) {
                title.setText(R.string.checkout_payment_todito_cash_item)
                actionAdd.show()
                brand.show()
                imageLoaderUseCases.withImage(brand).loadPaymentIconWithCode(KEY_TODITO_CODE)
                container.setOnClickListener {
                    listener.onToditoPaymentEmptyOptionClick(toditoEmptyItem.orderPaymentModel)
                }
            }
        }

        /**
         * Shows the saved Todito wallet by its number. Select and delete pass the wallet, and edit
         * passes only the number.
         */
        override fun bindToditoFilled(toditoFilledItem: Item.ToditoFilled) {
            bind()
            with(binding) {
                title.setText(R.string.checkout_payment_todito_cash_item)
                // The full wallet number is shown, not only its last digits as for cards.
                description.setText(toditoFilledItem.toditoWallet.number)
                description.show()
                actionAdd.hide()
                actionOptions.show()
                brand.show()
                imageLoaderUseCases.withImage(brand).loadPaymentIconWithCode(KEY_TODITO_CODE)

                container.setOnClickListener {
                    listener.onToditoPaymentFilledOptionClick(
                        toditoFilledItem.orderPaymentModel,
                        toditoFilledItem.toditoWallet
                    )
                }
                toditoFilledItem.toditoWallet.let { wallet ->
                    actionDelete.setOnClickListener {
                        listener.onToditoPaymentOptionDeleteClick(wallet)
                    }
                }

                toditoFilledItem.toditoWallet.let { wallet ->
                    actionEdit.setOnClickListener {
                        listener.onToditoPaymentEditOptionClick(toditoFilledItem.toditoWallet.number)
                    }
                }
            }
        }
    }

    /**
     * Fixed keys shared by the row binding code.
     */
    companion object {
        /**
         * The key looked up in remoteMessages for the Masterpass row description.
         */
        const val KEY_MASTERPASS_DESCRIPTION = "MasterPassDescription"
        /**
         * Payment codes passed to loadPaymentIconWithCode for rows that have no option code of
         * their own to use.
         */
        const val KEY_PAYPAL_PAYMENT_CODE = "PAY"
        const val KEY_TODITO_CODE = "TOD"
    }
}
