/*
 * Converts strings and collections of strings to and from Base64 text using Android's Base64
 * class, always with the same flag. The string forms turn text into bytes with the platform
 * default charset, and the collection forms apply them one element at a time.
 */
package com.alvotia.core;

import android.util.Base64;

import java.util.Collection;
import java.util.Iterator;

public final class Base64Strings
{
    private Base64Strings()
    {
    }

    /**
     * Uses the platform default charset both ways. Flag 2 is passed straight to Base64.
     */
    public static String decode(final String s)
    {
        return decodeBytes(s.getBytes());
    }

    public static String encode(final String s)
    {
        return encodeBytes(s.getBytes());
    }


    public static String decodeBytes(final byte[] array)
    {
        return new String(Base64.decode(array, 2));
    }

    public static String encodeBytes(final byte[] array)
    {
        return Base64.encodeToString(array, 2);
    }

    public static <T extends Collection<String>> void decodeAll(final T t, final T t2)
    {
        // The output is emptied before the input is read, so passing one collection as both
        // arguments leaves it empty.
        t2.clear();
        final Iterator<String> iterator = t.iterator();
        while (iterator.hasNext())
        {
            t2.add(decode(iterator.next()));
        }
    }

    public static <T extends Collection<String>> void encodeAll(final T t, final T t2)
    {
        t2.clear();
        final Iterator<String> iterator = t.iterator();
        while (iterator.hasNext())
        {
            t2.add(encode(iterator.next()));
        }
    }

}
