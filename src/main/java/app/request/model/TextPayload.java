/*
 * Carries a text and a label set by the constructor; neither field is final.
 */
package app.request.model;

import app.crypto.Sentinel;

public class TextPayload extends Sentinel {

    private String text;
    private String label;

    public TextPayload(String text, String label) {
        this.text = text;
        this.label = label;
    }
}
