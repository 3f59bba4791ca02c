/*
 * Installs number masks on an EditText through MaskDsl, so a new mask replaces the field's
 * previous one; the infix then functions build the pattern list for withMaskSequence.
 */
@file:JvmName("MaskDslKt")

package br.com.miretec.toolkit.form_validator.mask

import android.widget.EditText

import br.com.miretec.toolkit.view.NumberEditTextMask

fun EditText.withMask(mask: String) {
    // An empty or whitespace-only mask installs nothing and leaves any earlier mask in place.
    if (mask.isNotEmpty() && mask.isNotBlank()) {
        val numberEditTextMask = NumberEditTextMask(this, mask)
        MaskDsl.injectMask(this, numberEditTextMask)
    }
}

fun EditText.withMaskSequence(masks: List<String>) {
    // Each pattern is paired with its count of '#' characters, for example "###.###-##" gives 8.
    val sequences = masks
        .map { NumberEditTextMask.Mask(it, it.filter { char -> char == '#' }.length) }
        .toMutableList()

    MaskDsl.injectMask(this, NumberEditTextMask(this, sequences))
}

infix fun String.then(mask: String): MutableList<String> {
    return mutableListOf(this, mask)
}

/**
 * Appends to and returns the same list, so "a" then "b" then "c" yields one three-item list.
 */
infix fun MutableList<String>.then(mask: String): MutableList<String> {
    return this.apply { this@apply.add(mask) }
}
