package money

import java.math.BigDecimal
import app.ui.intCentsToDecimal as uiIntCentsToDecimal

/** Cents to a decimal amount, as app.ui's intCentsToDecimal does, under the package these files import it from. */
fun Int?.intCentsToDecimal(): BigDecimal = uiIntCentsToDecimal()
