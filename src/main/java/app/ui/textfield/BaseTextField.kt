package app.ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An outlined text field showing [text]; each edit goes to [onTextChanged]. [modifier] places the
 * field, [textFieldModifier] sizes the field itself.
 */
@Composable
fun BaseTextField(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    placeHolder: String? = null,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
) {
    Box(modifier = modifier) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = textFieldModifier.fillMaxWidth(),
            label = label?.let { { Text(it) } },
            placeholder = placeHolder?.let { { Text(it) } },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
        )
    }
}
