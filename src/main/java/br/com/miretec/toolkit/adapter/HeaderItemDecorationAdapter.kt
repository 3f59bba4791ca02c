/*
 * Lets an adapter supply, for each adapter position, an id for a header decoration and a view
 * holder that draws it.
 */
package br.com.miretec.toolkit.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

interface HeaderItemDecorationAdapter<VH : RecyclerView.ViewHolder> {
    fun getHeaderItemDecorationId(position: Int): Long

    fun onCreateHeaderItemDecorationViewHolder(parent: ViewGroup, itemId: Long, position: Int): VH
}
