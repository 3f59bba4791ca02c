package br.com.miretec.toolkit

import android.content.res.Resources
import android.support.v7.widget.RecyclerView

/**
 * The resources of the holder's item view, read by the holders that set texts while binding.
 */
val RecyclerView.ViewHolder.resources: Resources
    @JvmName("itemResources") get() = itemView.resources

fun RecyclerView.ViewHolder.getResources(): Resources = itemView.resources
