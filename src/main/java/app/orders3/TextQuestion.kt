/*
 * Shows a free-text question as a header above a single text field. Each edit is reported upward
 * as the question id plus a one-element list holding the new text. The Column's semantics replace
 * those of its children with one spoken description saying whether the field is filled or empty.
 */
package app.orders3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.stateDescription

import fields.FormField
import app.resources.ids10.R
import app.textfield.TextField
import app.vector.AppSpacing

/**
 * Fills the available width and forwards every change unfiltered; subtitleRes is passed through as
 * the field's maxLength.
 */
@Composable
fun TextQuestionField(
    value: String,
    subtitle: String,
    subtitleRes: Int,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit
) {
    TextField(
        value = value,
        onValueChange = { onTextChanged.invoke(it) },
        modifier = modifier.fillMaxWidth(),
        maxLength = subtitleRes,
        label = subtitle
    )
}

@Composable
private fun Modifier.withClearedSemantics(modelQuestion: FormField.TextField): Modifier {
    // The check uses isNotBlank, so text made only of whitespace is announced as cleared.
    val stateRes = if (modelQuestion.value.isNotBlank()) {
        R.string.statement_filled_text_field_description
    } else {
        R.string.statement_cleared_text_field_description
    }
    val state = stringResource(
        stateRes,
        modelQuestion.title.orEmpty(),
        modelQuestion.subtitle.orEmpty(),
    )
    // clearAndSetSemantics drops the header's and the field's own semantics, so accessibility
    // services read only this state description.
    return this.clearAndSetSemantics { stateDescription = state }
}

@Composable
fun TextQuestion(
    modelQuestion: FormField.TextField,
    modifier: Modifier = Modifier,
    onChange: (String, List<String>) -> Unit,
) {
    Column(modifier = modifier.withClearedSemantics(modelQuestion)) {
        QuestionHeader.showHeader(
            title = modelQuestion.title,
            subtitle = null,
        )
        // The title is shown by the header, the subtitle labels the field and maxLength limits
        // what can be typed.
        TextQuestionField(
            modifier = Modifier.padding(top = AppSpacing.medium),
            value = modelQuestion.value,
            subtitle = modelQuestion.subtitle.orEmpty(),
            subtitleRes = modelQuestion.maxLength,
            onTextChanged = { value ->
                onChange(
                    modelQuestion.id,
                    listOf(value)
                )
            }
        )
    }
}
