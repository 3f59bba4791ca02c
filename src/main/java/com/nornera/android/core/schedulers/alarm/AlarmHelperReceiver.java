/*
 * Handles broadcasts whose action is "com.nornera.android.core.AlarmTriggeredEvent" by wrapping
 * work in a Runnable that is handed to dw.m(). A null action or any other action does nothing. Any
 * Throwable raised while dispatching is caught and dropped, so onReceive itself never throws.
 */
package com.nornera.android.core.schedulers.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nornera.android.core.log.c;
import com.nornera.android.core.private_.dw;

public class AlarmHelperReceiver extends BroadcastReceiver
{
    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private static final String LOG_TAG = c.a(AlarmHelperReceiver.class);


    ///////////////////////////////////////////////////////////////////////////
    // BroadcastReceiver
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The application context is captured for the Runnable because it outlives this receiver,
        // whose context is only meant for the duration of onReceive.
        final Context appContext = context.getApplicationContext();
        final String action = intent.getAction();

        if (action != null)
        {
            try
            {
                // The switch has no default branch, so unknown actions fall through silently.
                switch (action)
                {
                    case "com.nornera.android.core.AlarmTriggeredEvent":
                        dw.m().a(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                a.a(appContext).a();
                            }
                        })
                            .b();
                        break;
                }
            }
            catch (Throwable ignored)
            {
                // Intentionally left blank
            }
        }
    }
}
