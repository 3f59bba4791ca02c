/*
 * Summary state for the plugin; each emission with isPluginVisible true makes the view send
 * VisibleAction.
 */
package valvalia

public data class ValvaLiaPluginUiModel(
  val title: String,
  val subtitle: String,
  val valvaLiaValues: List<ValvaLiaOptionUiModel>,
  val isPluginVisible: Boolean,
  val isValvaLiaAllowed: Boolean,
  val headingContentDescription: String,
  val informationDialogUiModel: ValvaLiaInformationDialogUiModel,
)
