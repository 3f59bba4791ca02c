package notify;

import android.content.Context;

import message.Message2;

/**
 * Interface for android notifier
 */
public interface Notifier {
	/**
	 * Shows one received message from the given topic to the user.
	 */
	public void show(Context context, Message2 message, String topic);
}
