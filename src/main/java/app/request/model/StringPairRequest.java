/*
 * Holds two strings on top of Sentinel, stored in constructor order in final fields, with no
 * accessors declared here.
 */
package app.request.model;

import app.crypto.Sentinel;

public class StringPairRequest extends Sentinel {
    private final String first;
    private final String second;

    public StringPairRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
