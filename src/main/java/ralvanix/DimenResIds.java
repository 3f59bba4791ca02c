/*
 * Exposes two int values as static fields, assigned once when the class is initialized.
 */
package ralvanix;

/**
 *  Holds dimension resource IDs.
 */
public final class DimenResIds {


    public final static int firstDimenResId;
    public final static int secondDimenResId;

    static {
        firstDimenResId = 2131166196;
        secondDimenResId = 2131166197;
    }
}
