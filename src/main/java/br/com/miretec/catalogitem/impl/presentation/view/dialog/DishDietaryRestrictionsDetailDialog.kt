package br.com.miretec.catalogitem.impl.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dish.DishDietaryRestrictionsDetailDialogArgs
import dish.DishProductTagsAdapter
import validation.ArgsProvider
import validation.fragmentArgs

/**
 * Bottom sheet listing a dish's dietary restrictions and then its classifications, one row per
 * tag with its icon, label and description.
 */
class DishDietaryRestrictionsDetailDialog : BottomSheetDialogFragment() {

    private val args: DishDietaryRestrictionsDetailDialogArgs by fragmentArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = DishProductTagsAdapter(args.dishDietaryRestrictionUiModels + args.dishClassificationUiModels)
    }

    companion object {
        private const val TAG = "DishDietaryRestrictionsDetailDialog"

        fun show(fragmentManager: FragmentManager, args: DishDietaryRestrictionsDetailDialogArgs) {
            DishDietaryRestrictionsDetailDialog().apply {
                arguments = Bundle().apply { putParcelable(ArgsProvider.ARGS_KEY, args) }
            }.show(fragmentManager, TAG)
        }
    }
}
