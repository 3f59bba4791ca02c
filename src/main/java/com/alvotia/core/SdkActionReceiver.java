/*
 * Receives an intent together with a BroadcastReceiver.PendingResult and turns it into a
 * CustomActionEvent on the event bus. onReceive arms a ReceiverTimeoutGuard, then hands an
 * ActionCallback to SdkInitializer2. The callback queues an ActionTask, which calls dispatchAction
 * and finally releases the guard. The static helpers let ActionTask reach the private handler and
 * the instance tag.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SdkActionReceiver
{

    private final String TAG = AlvotiaLogger.tagFor( SdkActionReceiver.class );

    // Gives ActionTask access to the private handler
    public static void dispatchAction( SdkActionReceiver actionReceiver, Context context, String eventName, String actionTag, Bundle params )
    {
        actionReceiver.handleAction( context, eventName, actionTag, params );
    }

    public static SdkActionReceiver getInstance()
    {
        // A factory registered in ServiceRegistry for this class takes precedence; without one,
        // each call returns a new receiver.
        Factories.SimpleFactory factory = (Factories.SimpleFactory)
                ServiceRegistry.get( SdkActionReceiver.class );
        return factory == null ?
               new SdkActionReceiver() :
               (SdkActionReceiver) factory.create();
    }

    public void onReceive( final Context context, final Intent intent, final BroadcastReceiver.PendingResult pendingResult )
    {
        ReceiverTimeoutGuard guard = new ReceiverTimeoutGuard( context, SdkActionReceiver.class.getSimpleName(), pendingResult );
        // The guard is armed before SdkInitializer2 runs, so it is in place before any work for
        // this intent starts.
        guard.scheduleTimeout();

        // Uses the application context for initialization, while the callback keeps the context
        // passed to onReceive for the handler.
        SdkInitializer2.initialize( context.getApplicationContext(), new ActionCallback(this, intent, context, guard) );
    }

    private void handleAction( Context context, String eventName, String actionTag, Bundle params )
    {
        prepareAction( context, actionTag );
        // The event carries the raw action name and extras; the actionTag label goes only to
        // prepareAction.
        ServiceLocator.getEventBus().post( new CustomActionEvent( eventName, params ) );
    }

    @SuppressWarnings( "unused" )
    private void prepareAction( Context context, String actionTag )
    {
    }

    private static void submitRequest( ThrowingFunction function )
    {
        // Each request runs on the executor from ThreadPools under the MAIN stage.
        Task4.builder()
                .withExecutor( ThreadPools.getExecutor() )
                .withRequest( function )
                .withStage( SetLanleLioTipsAvailableUseCase.MAIN )
                .start();
    }

    public static String getTag(final SdkActionReceiver actionReceiver)
    {
        return actionReceiver.TAG;
    }

    public static void enqueueRequest( ThrowingFunction function )
    {
        submitRequest( function );
    }
}
