/*
 * Converts between byte arrays and lowercase hex, and between objects and Java serialization
 * bytes.
 */
package com.alvotia.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

public class ObjectCodec {
    private static final String TAG = AlvotiaLogger.tagFor(ObjectCodec.class);

    /**
     * Each pair of hex digits becomes one byte, e.g. "0aff" gives {10, -1}; characters that are
     * not hex digits make Integer.parseInt throw.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] b = new byte[(hex.length() + 1) / 2];

        for(int i = 0, j = 0; i < hex.length(); i += 2, j++) {
            b[j] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }

        return b;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for(byte b : bytes) {
            // Integer.toHexString sign-extends a negative byte, so -1 gives "ffffffff" and
            // substring(6) keeps the last two digits "ff"; a single digit such as "a" for 10 is
            // padded to "0a".
            String hex = Integer.toHexString(b);
            int l = hex.length();
            if(l == 1) {
                sb.append("0");
            } else if(l == 8) {
                hex = hex.substring(6);
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase(Locale.getDefault());
    }

    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(out);
            os.writeObject(obj);
            return out.toByteArray();
        } finally {
            if (os != null) {
                try {
                    // A failure while closing is ignored so the bytes already produced are still
                    // returned.
                    os.close();
                } catch (IOException e) {}
            }
        }
    }

    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = null;
        try {
            is = new ObjectInputStream(in);
            // Failures from readObject propagate to the caller; only a failure on close is
            // ignored.
            return is.readObject();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
        }
    }
}
