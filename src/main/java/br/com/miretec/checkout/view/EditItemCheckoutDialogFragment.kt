/*
 * A bottom-sheet dialog lets the user edit, annotate or remove one checkout order item. show()
 * packs the item's ids, quantity, description, observation, promotion and request code into
 * arguments and records the caller as target. onCreateView hands the ids to the view model, and
 * its orderItem and menuItemResource results drive the UI and a follow-up call. Button clicks go
 * to the view model, which answers through its action stream to open the dish screen, open the
 * observation activity, or finish. A finished action reports RESULT_OK to the framework target
 * fragment.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel.Action
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.core.events.ViewObservationScreen
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.databinding.EditItemCheckoutDialogBinding
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.MenuItemAddObservationActivity
import br.com.miretec.toolkit.hide

class EditItemCheckoutDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Lazy, so the view model is first fetched when onCreate registers the observers; getViewModel
     * comes from the base class.
     */
    private val viewModel by lazy { getViewModel(EditItemCheckoutViewModel::class.java) }

    private lateinit var binding: EditItemCheckoutDialogBinding
    /**
     * This is set through setEditItemTargetFragment, which show() calls, and is restored from the
     * framework target fragment when the framework recreates the dialog. A dialog made any other
     * way leaves it unset, and the OpenDishCard branch reading it will throw.
     */
    private lateinit var editItemTargetFragment: Fragment
    /**
     * Mirrors EXTRA_REQUEST_CODE and is forwarded to DishFragment, while the Finished branch uses
     * the framework targetRequestCode; show() sets both to the same value.
     */
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on recreation: a fresh instance already got the field from show(), while a restored
        // one reads the target that setTargetFragment recorded. With no target, the field stays
        // unset.
        if (savedInstanceState != null) {
            targetFragment?.let { editItemTargetFragment = it }
        }
        // Registering here, with the fragment as owner, adds the observers once per fragment
        // instance rather than once per view creation.
        observeChangesInViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        binding = EditItemCheckoutDialogBinding.inflate(layoutInflater, container, false)
        viewModel.setOrderItemId(arguments?.getString(EXTRA_ITEM_ID))
        // show() accepts a null promotionId, so a missing value becomes an empty string before it
        // reaches the view model.
        viewModel.setPromotionId(arguments?.getString(EXTRA_PROMOTION_ID) ?: "")
        viewModel.setMenuItemId(arguments?.getString(EXTRA_MENU_ITEM_ID))
        // Falls back to 0 when there are no arguments.
        requestCode = arguments?.getInt(EXTRA_REQUEST_CODE) ?: 0
        return binding.root
    }

    fun setEditItemTargetFragment(fragment: Fragment) {
        editItemTargetFragment = fragment
    }

    private fun observeChangesInViewModel() {
        viewModel.action.observe(this, Observer {
            if (it is Action.OpenDishCard) {
                // The dialog closes before the dish screen opens, and DishFragment gets
                // editItemTargetFragment and requestCode so its result goes to the original
                // caller, not to this dismissed dialog.
                dismiss()
                deck.showSideFragment(
                    this,
                    DishFragment.newInstance(
                        restaurantId = it.restaurant.id,
                        restaurantUuid = it.restaurant.uuid,
                        restaurantName = it.restaurant.name,
                        restaurantDescription = it.restaurant.description,
                        headerUrl = it.restaurant.headerUrl,
                        menuItemCode = it.menuItemEntity.code,
                        menuItemTitle = it.menuItemEntity.m_description,
                        menuItemDescription = it.menuItemEntity.details,
                        menuItemImageUrl = it.menuItemEntity.m_logoUrl,
                        origin = DishFragment.Origin.DIALOG_CHECKOUT.name,
                        currentBagOrigin = viewModel.currentBagOrigin,
                        requestId = it.requestId,
                        orderItemId = it.orderItemId,
                        promotionId = it.promotionId,
                        promotionDescription = it.promotionDescription,
                        promotionTerms = it.promotionTerms,
                        promotionLogoUrl = it.promotionLogoUrl,
                        targetFragment = editItemTargetFragment,
                        requestCode = requestCode

                    )
                )
            } else if (it is Action.OpenObservation) {
                // If the fragment has no activity, the request is dropped; otherwise the result
                // comes back to onActivityResult under REQUEST_ITEM_OBSERVATION.
                this.activity?.let { activity ->
                    startActivityForResult(
                        MenuItemAddObservationActivity.newIntent(
                            activity,
                            it.observation,
                            ViewObservationScreen.AccessPoint.DIALOG_CHECKOUT
                        ), REQUEST_ITEM_OBSERVATION
                    )
                }
            } else if (it is Action.Finished) {
                dismiss()
                // Data is null, so the caller learns only that editing finished; with no target
                // fragment, nothing is reported.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            }
        })

        // The UI is built only for SUCCESS with non-null data; loading or error states leave the
        // buttons without listeners.
        viewModel.orderItem.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    resource.data?.let { orderItemModel ->
                        initializeComponents(orderItemModel)
                    }
                }
            }
        })

        // A successful menu-item load is handed back through itemMenuReceived; what follows is up
        // to the view model.
        viewModel.menuItemResource.observe(this, Observer {
            if (it != null && it.status == Status.SUCCESS) {
                it.data?.let { menuItemResponse ->
                    viewModel.itemMenuReceived(menuItemResponse)
                }
            }
        })
    }

    private fun initializeComponents(orderItemModel: OrderItemModel) {
        arguments?.apply {
            // The observation comes from the arguments, not from the loaded order item, so the
            // dialog uses what the caller passed.
            val itemObservation = getString(EXTRA_ITEM_OBSERVATION)
            viewModel.setItemObservation(itemObservation)

            // For example, quantity 2 with "Pizza" shows the formatted quantity string for 2, then
            // " Pizza". An empty description is returned unchanged and shown as empty text, and
            // only a null one hides the view.
            formatDescriptionText(getInt(EXTRA_ITEM_QUANTITY), getString(EXTRA_ITEM_DESCRIPTION))?.also {
                binding.itemIdentifier.text = it
            } ?: binding.itemIdentifier.hide()

            // The button keeps its layout text unless there is no observation, in which case it
            // switches to the add label.
            if (itemObservation.isNullOrBlank()) {
                binding.editObservationButton.text = resources.getString(R.string.checkout_dialogs_button_add_item_observation)
            }
        }

        binding.editItemButton.setOnClickListener {
            // The id comes from the model captured when the UI was built; a later orderItem
            // emission rebuilds the UI and replaces these listeners.
            val id = orderItemModel.orderItemEntity.id
            viewModel.onEditItemButtonClick(id)
        }

        binding.editObservationButton.setOnClickListener {
            viewModel.onEditObservationButtonClick()
        }

        binding.removeItemButton.setOnClickListener {
            viewModel.onRemoveItemButtonClick(orderItemModel)
        }
    }

    /**
     * The only caller passes getInt, which is never null, so in practice only the description
     * decides whether the quantity prefix is added.
     */
    private fun formatDescriptionText(quantity: Int?, description: String?): String? {
        return if (quantity != null && !description.isNullOrEmpty()) {
            "${resources.getString(R.string.checkout_dish_quantity, quantity)} $description"
        } else description
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ITEM_OBSERVATION) {
            // A missing result becomes an empty observation; any result other than RESULT_OK,
            // including a cancel, dismisses the whole dialog.
            val observation = MenuItemAddObservationActivity.getResultObservation(data) ?: ""
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onAddObservationResult(observation)
            } else {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * This request code belongs to this fragment's own observation request and is separate
         * from the caller's requestCode.
         */
        private const val REQUEST_ITEM_OBSERVATION = 1

        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        private const val EXTRA_ITEM_ID = "EXTRA_ITEM_ID"
        private const val EXTRA_ITEM_DESCRIPTION = "EXTRA_ITEM_DESCRIPTION"
        private const val EXTRA_ITEM_OBSERVATION = "EXTRA_ITEM_OBSERVATION"
        private const val EXTRA_ITEM_QUANTITY = "EXTRA_ITEM_QUANTITY"
        private const val EXTRA_MENU_ITEM_ID = "EXTRA_MENU_ITEM_ID"
        private const val EXTRA_PROMOTION_ID = "EXTRA_PROMOTION_ID"

        /**
         * Builds the arguments, sets the same fragment as both the private and the framework
         * target, and shows the dialog tagged with the class's simple name; the returned instance
         * has already been asked to show.
         */
        fun show(
            manager: FragmentManager,
            itemId: String,
            menuItemId: String,
            itemQuantity: Int,
            itemDescription: String,
            itemObservation: String,
            promotionId: String?,
            targetFragment: Fragment,
            requestCode: Int
        ): EditItemCheckoutDialogFragment {
            val dialogFragment = EditItemCheckoutDialogFragment()

            val args = Bundle().apply {
                putString(EXTRA_ITEM_ID, itemId)
                putString(EXTRA_MENU_ITEM_ID, menuItemId)
                putInt(EXTRA_ITEM_QUANTITY, itemQuantity)
                putString(EXTRA_ITEM_DESCRIPTION, itemDescription)
                putString(EXTRA_ITEM_OBSERVATION, itemObservation)
                putString(EXTRA_PROMOTION_ID, promotionId)
                putInt(EXTRA_REQUEST_CODE, requestCode)
            }

            dialogFragment.arguments = args
            dialogFragment.setEditItemTargetFragment(targetFragment)
            // Recording the framework target lets it be restored after recreation, which onCreate
            // relies on to refill editItemTargetFragment.
            dialogFragment.setTargetFragment(targetFragment, requestCode)

            dialogFragment.show(manager, EditItemCheckoutDialogFragment::class.simpleName)

            return dialogFragment
        }
    }
}
