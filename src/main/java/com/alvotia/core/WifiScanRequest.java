/*
 * Marker3 request that wraps a ServiceLocationListener for WifiScanEvent2 results. It is built
 * only through the static create factory because the constructor is private. Equality, hashCode
 * and toString all come from the wrapped listener, so requests whose listeners are equal are
 * themselves equal, and a null listener is allowed.
 */
package com.alvotia.core;

public class WifiScanRequest
        implements Marker3
{
    private ServiceLocationListener<WifiScanEvent2> listenerAttributes;

    private WifiScanRequest(ServiceLocationListener<WifiScanEvent2> listenerAttributes)
    {
        this.listenerAttributes = listenerAttributes;
    }

    public static WifiScanRequest create(ServiceLocationListener<WifiScanEvent2> params)
    {
        return new WifiScanRequest(params);
    }

    @Override
    public boolean equals(final Object o)
    {
        // Starts false. It becomes true for the same reference, or for another WifiScanRequest
        // whose listener is equal to this one or is also null.
        boolean b = false;
        if (this != o)
        {
            if (o != null)
            {
                if (getClass() == o.getClass())
                {
                    final WifiScanRequest wifiScanRequest = (WifiScanRequest)o;
                    if ((listenerAttributes != null) ? listenerAttributes.equals(wifiScanRequest.listenerAttributes) : (wifiScanRequest.listenerAttributes == null))
                    {
                        b = true;
                    }
                }
            }
        } else
        {
            b = true;
        }
        return b;
    }

    public ServiceLocationListener<WifiScanEvent2> getListenerAttributes()
    {
        return listenerAttributes;
    }

    @Override
    public int hashCode()
    {
        // Delegates to the listener, or 0 when it is null, which keeps hashCode consistent with
        // equals.
        if (listenerAttributes != null)
        {
            return listenerAttributes.hashCode();
        } else
        {
            return 0;
        }
    }

    @Override
    public String toString()
    {
        // Prints using the listener's own toString, or the text null.
        return "WifiScanRequest{" +
                "listenerAttributes=" + listenerAttributes +
                '}';
    }
}
