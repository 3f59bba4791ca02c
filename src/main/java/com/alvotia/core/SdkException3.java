package com.alvotia.core;

/**
 * An HttpUrlException built only from a detail message.
 */
public class SdkException3 extends HttpUrlException
{
    private static final long serialVersionUID3 = 915567341777724937L;

    public SdkException3(String detailMessage)
    {
        super(detailMessage);
    }
}
