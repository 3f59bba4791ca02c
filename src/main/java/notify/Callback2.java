package notify;

import message.Message2;

/**
 * Callback interface for client events.
 */
public interface Callback2 {
	/**
	 * Implemented for notifying listener about received events.
	 * 
	 * @param message the received message
	 * @param topic the topic the message arrived on
	 */
	public void onEvent(Message2 message, String topic);
	
	/**
	 * Implemented for notifying listener about failures.
	 * 
	 * @param cause description of the failure
	 */
	public void onFailure(String cause);

}
