/*
 * Byte array helpers: concat joins two arrays end to end and xor combines them byte by byte.
 */
package com.alvotia.core;

public class ByteArrays {

    public static byte[] concat(byte[] array_1, byte[] array_2) {
        int lenght_1 = array_1.length;
        int lenght_2 = array_2.length;

        byte[] resultArray = new byte[lenght_1 + lenght_2];
        System.arraycopy(array_1, 0, resultArray, 0, lenght_1);
        System.arraycopy(array_2, 0, resultArray, lenght_1, lenght_2);

        return resultArray;
    }

    public static byte[] xor(byte[] array_1, byte[] array_2) {
        // The result is as long as the shorter input, so lengths 3 and 5 give 3 bytes and the
        // extra 2 are ignored.
        int minLength = Math.min(array_1.length, array_2.length);
        byte[] result = new byte[minLength];
        for (int i = 0; i < minLength; i++) {
            result[i] = (byte) (array_1[i] ^ array_2[i]);
        }
        return result;
    }
}
