@file:JvmName("BindingRootContext")

package app.ui

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * The context of the binding's root view, for callers that pass the binding as an argument.
 */
fun bindingRootContext(binding: ViewBinding): Context = binding.root.context
