/*
 * Gates work on network availability: performCheck calls NetworkStatus.requireConnected, which can
 * throw NetworkUnavailableException, unless the "connectivity_check_en" setting (default true) was
 * false at construction.
 */
package com.alvotia.core;

import android.content.Context;

public class ConnectivityCheck
        implements ThrowingAction
{
    private static final boolean ENABLED = true;
    private final boolean connectivityCheckEnabled;
    private final Context context;

    public ConnectivityCheck(Context context, SettingsStore config)
    {
        this.connectivityCheckEnabled = config.getBoolean("connectivity_check_en", true);
        this.context = context.getApplicationContext();
    }

    public void performCheck() throws NetworkUnavailableException
    {
        if (this.connectivityCheckEnabled)
        {
            NetworkStatus.requireConnected(this.context);
        }

    }
}
