/*
 * Data-binding adapters for a ChipGroup's checked chip. One sets the checked chip. The other
 * installs a checked-change listener that forwards to the caller's listener and then notifies the
 * inverse listener when two-way binding supplies one.
 */
package app.ui.decoration

import androidx.databinding.InverseBindingListener
import com.google.android.material.chip.ChipGroup

class ChipBindingAdapters {

    companion object {

        private fun notifyCheckedChanged(
            listener: ChipGroup.OnCheckedChangeListener?,
            inverseBindingListener: InverseBindingListener, chipGroup: ChipGroup, i: Int
        ) {
            listener?.onCheckedChanged(chipGroup, i)
            inverseBindingListener.onChange()
        }

        @JvmStatic
        fun checkChip(group: ChipGroup?, id: Int) {
            if (group != null) {
                // Calls check() only when the id differs from the checked chip, so repeated
                // binding passes make no redundant check.
                if (id != group.checkedChipId) group.check(id)
            }
        }

        @JvmStatic
        fun setCheckedChangeListener(
            group: ChipGroup?,
            listener: ChipGroup.OnCheckedChangeListener?,
            inverseBindingListener: InverseBindingListener?
        ) {
            // Without an inverse listener, the caller's listener is installed directly, and it may
            // be null.
            if (inverseBindingListener == null) {
                group?.setOnCheckedChangeListener(listener)
            } else {
                group?.setOnCheckedChangeListener { chipGroup: ChipGroup, i: Int ->
                    notifyCheckedChanged(
                        listener,
                        inverseBindingListener,
                        chipGroup,
                        i
                    )
                }
            }
        }
    }
}
