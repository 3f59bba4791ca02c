/*
 * Actions passed to the view model's sendViewAction. Only SelectedOption carries data, an option
 * id as BigDecimal.
 */
package valvalia

import java.math.BigDecimal

public sealed class ValvaLiaPluginAction {
  public object VisibleAction : ValvaLiaPluginAction()
  public object CloseAction : ValvaLiaPluginAction()
  public data class SelectedOption(val optionId: BigDecimal) : ValvaLiaPluginAction()
  public object HeadingVisibleAction : ValvaLiaPluginAction()
  public object InitialAction : ValvaLiaPluginAction()
}
