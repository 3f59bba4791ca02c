package enablewhen

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Enables the view only while every input listed in the block with a unary plus holds text; the
 * state is set once now and again on each change of those inputs.
 */
fun View.enableWhen(conditions: FilledInputs.() -> Unit) {
    val inputs = FilledInputs().apply(conditions).inputs
    val update = { isEnabled = inputs.all { !it.text.isNullOrEmpty() } }
    inputs.forEach { input -> input.doAfterTextChanged { update() } }
    update()
}

/**
 * The inputs that must be filled: `+editText` adds one.
 */
class FilledInputs {
    internal val inputs = mutableListOf<EditText>()

    operator fun EditText.unaryPlus() {
        inputs += this
    }

    operator fun plusAssign(input: EditText) = addInput(input)

    fun addInput(input: EditText) {
        inputs += input
    }
}
