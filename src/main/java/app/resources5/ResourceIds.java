package app.resources5;

import br.com.miretec.R;

/**
 * Layout ids of the notification settings bindings: the screen (first) and its switch row
 * (second).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int RESOURCE_ID_FIRST = R.layout.notification_settings;
    public static final int RESOURCE_ID_SECOND = R.layout.notification_list_item;
}
