package br.com.miretec.address.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import br.com.miretec.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The menu of a saved address in the address list: its title and subtitle over an edit and a
 * delete action. Each action runs its handler, then closes the sheet.
 */
class EditAddressBottomDialog : BottomSheetDialogFragment() {

    private var title: String? = null
    private var subtitle: String? = null
    private var onDeleteClick: () -> Unit = {}
    private var onEditClick: () -> Unit = {}

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setOnDeleteClick(action: () -> Unit) {
        onDeleteClick = action
    }

    fun setOnEditClick(action: () -> Unit) {
        onEditClick = action
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = subtitle })
            addView(Button(context).apply {
                setText(R.string.edit_address_action)
                setOnClickListener {
                    onEditClick()
                    dismiss()
                }
            })
            addView(Button(context).apply {
                setText(R.string.delete_address_action)
                setOnClickListener {
                    onDeleteClick()
                    dismiss()
                }
            })
        }
    }

    private companion object {
        const val TAG = "EditAddressBottomDialog"
    }
}
