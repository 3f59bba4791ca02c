package app.orders3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.stateDescription

import fields.FormField.TextField
import app.resources.ids10.R
import app.textfield.ThemeTextField
import app.vector.ThemeSpacing

@Composable
fun TextQuestionField(
    value: String,
    subtitle: String,
    subtitleRes: Int,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit
) {
    ThemeTextField(
        text = value,
        onValueChange = { onTextChanged.invoke(it) },
        modifier = modifier.fillMaxWidth(),
        labelTextRes = subtitleRes,
        counterText = subtitle
    )
}

@Composable
private fun Modifier.withClearedSemantics(modelQuestion: TextField): Modifier {
    // Blank input, including only whitespace, is announced as cleared.
    val stateRes = if (modelQuestion.getValue().isNotBlank()) {
        R.string.statement_filled_text_field_description
    } else {
        R.string.statement_cleared_text_field_description
    }
    val state = stringResource(
        stateRes,
        modelQuestion.getTitle().orEmpty(),
        modelQuestion.getSubtitle().orEmpty(),
    )
    // Replaces the semantics of all children with one state description, so the header and text
    // field are not read on their own.
    return this.clearAndSetSemantics { stateDescription = state }
}

@Composable
fun TextQuestion(
    modelQuestion: TextField,
    modifier: Modifier = Modifier,
    onChange: (String, List<String>) -> Unit,
) {
    Column(modifier = modifier.withClearedSemantics(modelQuestion)) {
        QuestionHeader(
            title = modelQuestion.getTitle(),
            description = null,
        )
        // The title is shown by the header and the subtitle goes to the counter text; getMaxLength
        // is passed as the label resource exactly as returned.
        TextQuestionField(
            modifier = Modifier.padding(top = ThemeSpacing.sizeF),
            value = modelQuestion.getValue(),
            subtitle = modelQuestion.getSubtitle().orEmpty(),
            subtitleRes = modelQuestion.getMaxLength(),
            onTextChanged = { value ->
                onChange(
                    modelQuestion.getId(),
                    listOf(value)
                )
            }
        )
    }
}
