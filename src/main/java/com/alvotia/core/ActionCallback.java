/*
 * Carries a received intent, its context, the receiver and its timeout guard as the Lifecycle
 * handed to SdkInitializer2.initialize. start queues an ActionTask built from this object, and
 * that task calls finish to release the guard once it has run.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;

public class ActionCallback
        implements Lifecycle
{
    
    public final SdkActionReceiver actionReceiver;
    public final Intent intent;
    public final Context context;
    public final ReceiverTimeoutGuard guard;
    
    public ActionCallback(final SdkActionReceiver actionReceiver, final Intent intent, final Context context, final ReceiverTimeoutGuard guard) {
        this.actionReceiver = actionReceiver;
        this.intent = intent;
        this.context = context;
        this.guard = guard;
    }
    
    @Override
    public void start()
    {
        SdkActionReceiver.enqueueRequest( new ActionTask( this ) );
    }

    @Override
    public void finish()
    {
        this.guard.finish();
    }
}
