/*
 * Shows a bottom sheet telling the user the restaurant is unavailable for the current address,
 * displaying the restaurant's district and that address. show() builds the dialog, stores both
 * strings in its arguments bundle and records the target fragment. onCreateView reads the strings
 * back into the binding and wires the two buttons.
 */
package br.com.miretec.restaurant.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.UnavailableOnAddressDialogFragmentBinding

class UnavailableOnAddressDialogFragment: BaseBottomSheetDialogFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val binding = UnavailableOnAddressDialogFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // A missing argument yields null, which leaves the label empty.
        binding.restaurantLocation.text = arguments?.getString(EXTRA_RESTAURANT_DISTRICT)
        binding.currentAddress.text = arguments?.getString(EXTRA_CURRENT_ADDRESS)
        (targetFragment as? OnChangeAddressButtonClickListener)?.let { listener ->
            binding.positiveButton.setOnClickListener {
                // This listener is attached only when the target fragment implements the callback;
                // otherwise the positive button does nothing. The callback runs before the dialog
                // closes.
                listener.onUnavailableOnAddressAlertChangeAddressClick()
                dismiss()
            }
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object
    {
        private const val EXTRA_RESTAURANT_DISTRICT = "EXTRA_RESTAURANT_DISTRICT"
        private const val EXTRA_CURRENT_ADDRESS = "EXTRA_CURRENT_ADDRESS"

        // A null fragmentManager throws at the non-null assertion below, before anything is shown.
        fun show(fragmentManager: FragmentManager?,
                 targetFragment: Fragment,
                 restaurantDistrict: String,
                 currentAddress: String)
        {
            UnavailableOnAddressDialogFragment().apply {
                setTargetFragment(targetFragment, 0)
                val args = Bundle().apply {
                    putString(EXTRA_RESTAURANT_DISTRICT, restaurantDistrict)
                    putString(EXTRA_CURRENT_ADDRESS, currentAddress)
                }
                arguments = args
            }.show(fragmentManager!!, "")
        }
    }
}
