// Stand-in for Bouncy Castle's org.bouncycastle.util.encoders.Base64 under the name encoding.Base64 that the PEM reader imports; it hands on to the real class.
package encoding;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String data) {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }
}
