package orderdelivered

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card shown when the order is marked delivered: a title, a subtitle and one button that confirms
 * the delivery.
 */
@Composable
fun OrderDeliveredCard(
    title: String,
    subtitle: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.h6)
            Text(text = subtitle, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 4.dp))
            Button(onClick = onConfirmClick, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Text(text = buttonText)
            }
        }
    }
}
