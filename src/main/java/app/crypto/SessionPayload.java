package app.crypto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SessionPayload {
    private static int seed = 1;
    private static int cursor = 0;
    private String identifier;
    private String mutator;
    private String application;
    private String version;
    JSONArray data;
	String sessionId;
	
    /**
     * The application and version values are fixed here. Only identifier, mutator and session id
     * come from the caller.
     */
    SessionPayload(String identifier, String mutator, String sessionid) {
        this.application = "CardinalMobileSdk_Android";
        this.version = "2.2.6-1";
        this.identifier = identifier;
        this.mutator = mutator;
        this.data = new JSONArray();
        this.sessionId = sessionid;
    }

    public final JSONObject toJson() {
        JSONObject output = new JSONObject();
        String session;
        int branch;

        try {
            output.put("application", this.application);
            output.put("version", this.version);
            output.put("identifier", this.identifier);
            output.put("mutator", this.mutator);
            // The same JSONArray instance is placed in the output, so later changes to data appear
            // in the returned object.
            output.put("data", this.data);
            session = this.sessionId;
            branch = session != null ? 6 : 9;
        } catch (JSONException e) {
            // Any JSON failure yields null instead of a partial object, so callers must check for
            // null.
            return null;
        }
        // The "sessionid" key is written only when sessionId is non-null; otherwise the key is
        // absent, not null.
        if (branch == 6) {
            int state = cursor;
            int next = (state ^ 1) + ((state & 1) << 1);
            seed = next % 128;
            try {
                output.put("sessionid", session);
            } catch (JSONException e) {
                return null;
            }
            int current = seed;
            int common = current & 0x75;
            int sum = common + (current ^ 0x75 | common);
            cursor = sum % 128;
        }
        int current = seed;
        int bumped = current + 50;
        int stepped = ~bumped + ((bumped & ~0) << 1);
        cursor = stepped % 128;
        int mixed = ((current | 0x23) << 1) - (current ^ 0x23);
        cursor = mixed % 128;
        int folded = (current ^ 0x47) - ~-(-((current & 0x47) << 1)) - 1;
        cursor = folded % 128;
        return output;
    }

    public SessionPayload(JSONObject input) throws JSONException {
        // getString throws JSONException when a required key is missing. "data" and "sessionid"
        // are optional.
        this.application = input.getString("application");
        this.version = input.getString("version");
        this.identifier = input.getString("identifier");
        this.mutator = input.getString("mutator");
        if (input.has("data")) {
            this.data = input.getJSONArray("data");
        } else {
            this.data = new JSONArray();
        }
        if (input.has("sessionid")) {
            this.sessionId = input.getString("sessionid");
        }
    }
}
