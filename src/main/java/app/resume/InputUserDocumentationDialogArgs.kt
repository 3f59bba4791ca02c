/*
 * Bundles an initial text, an action label and a String-taking callback into one Serializable
 * value.
 */
package app.resume

import app.functions2.OneArgFunction
import java.io.Serializable

data class InputUserDocumentationDialogArgs(
    val initialText: String,
    val actionText: String,
    val onProceedClickListener: OneArgFunction<in String, Unit>
) : Serializable
