/*
 * Bottom sheet that lists a fixed set of menu options and reports the chosen one to the target
 * fragment as an activity result. Launcher.show stores MenuListArgs in the arguments, sets the
 * target fragment and request code, and shows the sheet tagged with the class's qualified name.
 * The binding is built lazily on its first read in onCreateView, and at that point it attaches the
 * options adapter and binds the option list built from string resources and args. Picking an
 * option sends its id and favourite flag to the target, and the sheet closes for every option
 * except save favorites.
 */
package br.com.miretec.ixreto.presentation.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.bindings.RecyclerListBinding as GroceriesMenuListBottomDialogFrangmentBinding
import app.menu.options.MenuListArgs
import app.menu.options.MenuOption as MenuListEnum
import app.menu.options.MenuOptionsAdapter
import app.menu.options.MenuOptionsListArgs
import app.menu.options.MenuOptionsModel as MenuOptionModel

import icons.MenuIcons

import by.kirich1409.viewbindingdelegate.viewBinding

import validation.ArgsProvider

class MenuListBottomDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * Every item click from the adapter is routed to onMenuItemSelected.
     */
    private val controller = MenuOptionsAdapter { onMenuItemSelected(it) }

    private val args: MenuListArgs by ArgsProvider()

    /**
     * This block runs once, on the binding's first read, which is in onCreateView. The menu list,
     * including the favourite flag from args, is therefore built at that moment and not rebuilt
     * afterwards.
     */
    private val binding by viewBinding { _: MenuListBottomDialogFragment ->
        GroceriesMenuListBottomDialogFrangmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setAdapter(this@MenuListBottomDialogFragment.controller)
            this@MenuListBottomDialogFragment.controller.bind(buildMenuList().options)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            // Tapping the title is the sheet's close action.
            titleText.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismissSafely()
    }

    private fun buildMenuList(): MenuOptionsListArgs {
        // The list order here is the order the options appear in the sheet.
        val menuItems = listOf(
            MenuOptionModel(
                id = MenuListEnum.STORE_PROFILE.menuId,
                description = getString(MenuListEnum.STORE_PROFILE.menuDescription),
                iconId = MenuIcons.storeIcon
            ),
            MenuOptionModel(
                id = MenuListEnum.PAYMENT_METHODS.menuId,
                description = getString(MenuListEnum.PAYMENT_METHODS.menuDescription),
                iconId = MenuIcons.paymentIcon
            ),
            MenuOptionModel(
                id = MenuListEnum.EVALUATIONS.menuId,
                description = getString(MenuListEnum.EVALUATIONS.menuDescription),
                iconId = MenuIcons.evaluationsIcon
            ),
            MenuOptionModel(
                id = MenuListEnum.SCHEDULES.menuId,
                description = getString(MenuListEnum.SCHEDULES.menuDescription),
                iconId = MenuIcons.schedulesIcon
            ),
            // The share entry reuses the store profile icon.
            MenuOptionModel(
                id = MenuListEnum.SHARE.menuId,
                description = getString(MenuListEnum.SHARE.menuDescription),
                iconId = MenuIcons.storeIcon
            ),
            MenuOptionModel(
                id = MenuListEnum.SAVE_FAVORITES.menuId,
                description = getString(MenuListEnum.SAVE_FAVORITES.menuDescription),
                iconId = MenuIcons.favoriteIcon,
                isFavorite = args.isFavorite
            )
        )

        return MenuOptionsListArgs(menuItems)
    }

    private fun onMenuItemSelected(item: MenuOptionModel) {
        // Save favorites leaves the sheet open, while any other option closes it before the result
        // is sent.
        if(item.id != MenuListEnum.SAVE_FAVORITES.menuId)
            dismiss()

        // With no target fragment the selection still dismisses as above, but nothing is reported.
        targetFragment?.let { target ->
            val targetRequestCode = targetRequestCode

            val intentData = Intent()
            intentData.putExtra("EXTRA_RESULT_ID", item.id)
            // The flag is read from the clicked item as the adapter passed it, not re-read from
            // args.
            intentData.putExtra("EXTRA_RESULT_IS_FAVORITED", item.isFavorite)

            // The result is delivered by calling the target directly with RESULT_OK and the
            // request code given at launch.
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intentData)
        }
    }

    companion object Launcher {
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, requestCode: Int, menuListArgs: MenuListArgs) {
            MenuListBottomDialogFragment().apply {
                // The bundle key is the only place the launch arguments are stored for the
                // fragment.
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", menuListArgs) }
                setTargetFragment(targetFragment, requestCode)

            }.showIfNotSaved(fragmentManager, MenuListBottomDialogFragment::class.qualifiedName)
        }
    }
}
