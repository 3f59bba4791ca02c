/*
 * Shows the notifications as a lazily composed scrolling list that fills its space, drawing each
 * entry with Notification and sending any row's click to dispatchAction.
 */
package app.notification.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.AppSpacing
import feed.notification.NotificationUiModel

@Composable
fun NotificationList(
    notifications: List<NotificationUiModel>,
    dispatchAction: (NotificationUiModel) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = AppSpacing.listBottom)
    ) {
        items(notifications) { notification ->
            Notification(uiModel = notification) {
                // The lambda captures this item's model, so the row only reports a click while the
                // caller learns which notification was tapped.
                dispatchAction(notification)
            }
        }
    }
}
