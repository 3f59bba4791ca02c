/*
 * Draws a quantity control: a rounded, surface-coloured row holding a minus icon button, a bold
 * text value and a plus icon button, centred both ways. QuantityStepper only lays these out and
 * passes on the two click lambdas; it keeps no count, so the caller must supply a new text after
 * each click. Both buttons go through one private IconButton helper that looks up the drawable and
 * content description resources and tints the icon with onSurface.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.ids9.GroceriesDrawableKeys
import app.resources.ids9.GroceriesStringKeys

@Composable
fun QuantityStepper(
  modifier: Modifier = Modifier,
  onPlusClick: () -> Unit,
  onMinusClick: () -> Unit,
  text: String
) {
  // Background comes before padding in the chain, so the rounded shape spans the 8dp horizontal
  // inset and the buttons and text sit inside it.
  Row(
      modifier = modifier
          .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp))
          .padding(PaddingValues(horizontal = 8.dp)),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Children lay out left to right in call order: minus, value, plus.
    MinusButton(onMinusClick)
    Text(text = text, fontWeight = FontWeight.Bold)
    PlusButton(onPlusClick)
  }
}

@Composable
private fun PlusButton(onPlusClick: () -> Unit) {
  IconButton(GroceriesDrawableKeys.plusIcon, GroceriesStringKeys.plusContentDescription, onPlusClick)
}

/**
 * Shared by both buttons so icon, description and tint are set in one place; the caller must pass
 * a drawable id and a string id.
 */
@Composable
private fun IconButton(
  iconRes: Int,
  contentDescriptionRes: Int,
  onClick: () -> Unit
) {
  // This named call with a trailing content lambda matches the material IconButton, since this
  // helper's two Int parameters have no defaults.
  IconButton(onClick = onClick) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = stringResource(contentDescriptionRes),
        tint = MaterialTheme.colors.onSurface
    )
  }
}

@Composable
private fun MinusButton(onMinusClick: () -> Unit) {
  IconButton(GroceriesDrawableKeys.minusIcon, GroceriesStringKeys.minusContentDescription, onMinusClick)
}
