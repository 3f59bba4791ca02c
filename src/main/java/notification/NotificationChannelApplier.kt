/*
 * Copies the color, small icon and channel ID from NotificationProperties into ViewState.instance,
 * overwriting its earlier values.
 */
package notification

import app.state2.ViewState

class NotificationChannelApplier : NotificationPropertiesConsumer {

    override fun apply(properties: NotificationProperties) {
        ViewState.instance.run {
            color = properties.colorResId
            icon = properties.smallIconResId
            channel = properties.channelId
        }
    }
}
