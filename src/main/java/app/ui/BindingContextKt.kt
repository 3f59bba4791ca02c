package app.ui

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * The context of the binding's root view, for resources and view construction in view holders.
 */
fun ViewBinding.bindingRootContext(): Context = root.context

/**
 * The same context, read as a property inside binding-receiver blocks.
 */
val ViewBinding.bindingRootContext: Context
    get() = root.context

/**
 * The binding root's context under the name most view holders call it by.
 */
fun ViewBinding.rootContext(): Context = root.context

val ViewBinding.rootContext: Context
    get() = root.context
