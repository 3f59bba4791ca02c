/*
 * Draws the order evaluation screen: a scaffold with a back-navigating top bar over one scrolling
 * list that shows the merchant header, the ordered items, each question field and an action
 * button, in that order. The screen keeps no state of its own; it reads everything from the
 * content view state and sends user events out through its callbacks. Each question goes through
 * QuestionContent, which picks the composable for the field's subtype and passes it the shared
 * onQuestionChange callback.
 */
package question.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Date
import app.orders3.ActionButton
import app.orders3.QuestionContent as ChoiceQuestion
import app.orders3.renderMerchantHeader
import app.orders3.questionItem
import app.orders3.renderOrderList
import app.orders3.QuestionComponents
import app.orders3.RatingQuestion
import app.orders3.TextQuestion
import app.vector.AppSpacing
import fields.FormField
import fields.FormField.PairField
import fields.FormField.ChoiceField
import fields.FormField.RangeField
import fields.FormField.RatingField
import fields.FormField.TextField
import fields.EvaluatingUiState
import resources.QuestionResources
import app.ui.asExhaustive
import app.dialog.IconActionButton
import app.dialog.TopBar

/**
 * Only takes the Content variant of the view state, so the caller must branch on other states
 * before calling this.
 */
@Composable
fun EvaluatingScreen(viewState: EvaluatingUiState.ViewState.Content, onBackPressed: () -> Unit, onQuestionChange: (String, List<String>) -> Unit, onClickButton: () -> Unit) {
  Scaffold(
    topBar = {
      QuestionTopBar(onBackPressed)
    }
  ) {
    // The list padding frames the whole column, while each entry adds its own top padding to space
    // itself from the one above.
    LazyColumn(contentPadding = PaddingValues(AppSpacing.contentPadding)) {
      item {
        // A new Date is built from the time value of dateCreated before it is passed to the
        // header.
        renderMerchantHeader(
          viewState.orderDetail.merchantName,
          Date(viewState.orderDetail.dateCreated.time),
          Modifier.padding(top = AppSpacing.contentPadding)
        )
      }
      item {
        renderOrderList(
          Modifier.padding(top = AppSpacing.contentPadding),
          viewState.orderDetail.items
        )
      }
      // No key is given, so Compose identifies each question by its position in the list.
      items(viewState.questions) { question ->
        // Hidden questions are removed without an exit animation
        AnimatedVisibility(
          visible = question.visible,
          enter = fadeIn(),
          exit = ExitTransition.None
        ) {
          QuestionContent(
            question = question,
            modifier = Modifier.padding(top = AppSpacing.itemSpacing),
            onQuestionChange = onQuestionChange
          )
        }
      }
      item {
        // The button reads buttonState from the view state but reports clicks only through
        // onClickButton.
        ActionButton(
          buttonState = viewState.buttonState,
          modifier = Modifier.padding(top = AppSpacing.itemSpacing),
          onClickButton = onClickButton
        )
      }
    }
  }
}

@Composable
fun QuestionTopBar(onBackPressed: () -> Unit) {
  val title = stringResource(id = QuestionResources.title)
  TopBar(
    title = title,
    navigationIcon = {
      IconActionButton(
        modifier = Modifier.align(Alignment.CenterVertically).padding(8.dp),
        icon = QuestionResources.backIcon,
        contentDescription = stringResource(id = QuestionResources.backDescription),
        onClick = onBackPressed
      )
    }
  )
}

/**
 * All five field renderers get the same modifier and callback, so a change in any question type
 * reaches the caller in the same (String, List<String>) shape.
 */
@Composable
fun QuestionContent(
  question: FormField,
  modifier: Modifier = Modifier,
  onQuestionChange: (String, List<String>) -> Unit
) {
  // Each FormField subtype handled here maps to exactly one renderer; a new subtype needs its own
  // branch here.
  when (question) {
    is PairField -> questionItem(modelQuestion = question, modifier = modifier, onChange = onQuestionChange)
    is ChoiceField -> ChoiceQuestion(modelQuestion = question, modifier = modifier, onChange = onQuestionChange)
    is RangeField -> QuestionComponents.questionScreen(modelQuestion = question, modifier = modifier, onChange = onQuestionChange)
    is RatingField -> RatingQuestion(modelQuestion = question, modifier = modifier, onChange = onQuestionChange)
    is TextField -> TextQuestion(modelQuestion = question, modifier = modifier, onChange = onQuestionChange)
  }.asExhaustive
}
