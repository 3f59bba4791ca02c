/*
 * Declares one suspending loader whose result is a Result2 typed over String and UiState.
 */
package data.loader

import app.result2.Result2
import app.ui.state.UiState

interface ResultLoader {
  suspend fun invoke(): Result2<String, UiState>
}
