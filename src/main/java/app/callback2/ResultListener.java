/*
 * Callback interface with five notifications: an item, an error payload, a final result,
 * cancellation and timeout.
 */
package app.callback2;

import app.request.model.ModelRequest;
import app.request.model.StringPairRequest;
import app.request.model.TextPayload;

public interface ResultListener {
    void onItem(ModelRequest modelRequest);

    void onError(TextPayload textPayload);

    void onResult(StringPairRequest stringPairRequest);

    void cancelled();

    void timedout();
}
