/*
 * A CustomEvent2 that also keeps a tag string next to the action and header map passed to the
 * parent.
 */
package com.alvotia.core;

import java.util.Map;

public class HeadersRequest extends CustomEvent2 {

    private String tag;

    public HeadersRequest(String action, Map<String, String> headers, String tag) {
        super(action, headers);
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }
}
