package br.com.miretec.toolkit

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Hidden but still taking its space in the layout. */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.context(): Context = context

/** The context of the binding's root view. */
val ViewDataBinding.context: Context
    get() = root.context

@JvmName("bindingContext")
fun ViewDataBinding.context(): Context = root.context

@JvmName("bindingGetContext")
fun ViewDataBinding.getContext(): Context = root.context

val RecyclerView.ViewHolder.resources: Resources
    get() = itemView.resources

/** Adds [value] px to the top padding (as app.ui.attrs.addPaddingTop does), e.g. for the status bar height. */
fun View.addPaddingTop(value: Int) {
    setPadding(paddingLeft, paddingTop + value, paddingRight, paddingBottom)
}
