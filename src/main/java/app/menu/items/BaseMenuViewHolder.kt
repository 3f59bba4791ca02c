/*
 * Base RecyclerView holder whose bind and clear hooks do nothing by default, so subclasses may
 * override any subset of them.
 */
package app.menu.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import merchant.items.MerchantSection

open class BaseMenuViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    open fun bindSections(sections: List<MerchantSection>, locationType: Int, position: Int) { }

    open fun bindSection(section: MerchantSection) { }

    open fun clear() { }
}
