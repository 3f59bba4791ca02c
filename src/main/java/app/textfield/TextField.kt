package app.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Outlined text field for a plain String value. An edit that would make the text longer than
 * maxLength is dropped; a null maxLength never blocks an edit. The placeholder shows while the
 * field is empty.
 *
 * Note that `modifier` surrounds the entire field, whereas `textFieldModifier` surrounds only the
 * actual text field.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    maxLength: Int? = null,
    label: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    placeholder: String? = null
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                if (maxLength == null || newValue.length <= maxLength) {
                    onValueChange(newValue)
                }
            },
            modifier = textFieldModifier.fillMaxWidth(),
            label = label?.let { text -> { Text(text = text) } },
            placeholder = placeholder?.let { text -> { Text(text = text) } },
            singleLine = maxLines == 1,
            maxLines = maxLines
        )
    }
}
