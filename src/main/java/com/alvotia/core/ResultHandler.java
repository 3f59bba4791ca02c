/*
 * Contract that passes a payload, a request, a typed callback and string parameters to a single
 * handler.
 */
package com.alvotia.core;

import java.util.Map;

public interface ResultHandler<G> {
	void handle(BinaryPayload rs, SendReportChatFragmentBinding req, ResultCallback3<G> handler,
			Map<String, String> params);
}
