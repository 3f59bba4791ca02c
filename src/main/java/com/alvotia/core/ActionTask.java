/*
 * Turns one received intent into a call to the receiver's handler, running on the pool that
 * SdkActionReceiver.enqueueRequest submits to. The intent's action string picks a bracketed label
 * from a fixed table of twelve known actions; any other action gets a label that embeds the action
 * itself. The action, label and extras go to SdkActionReceiver.dispatchAction, which posts a
 * CustomActionEvent. Errors are logged rather than rethrown, and the finally block calls the
 * callback's finish on every path, so the guard created in onReceive is released whether dispatch
 * succeeds, fails or is skipped.
 */
package com.alvotia.core;

import android.os.Bundle;

public class ActionTask
        extends VoidTask
{

    public final ActionCallback callback;

    public ActionTask( ActionCallback callback )
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        try
        {
            // A null intent, or an intent without an action, dispatches nothing; the finally block
            // still releases the guard.
            if (this.callback.intent != null && this.callback.intent.getAction() != null)
            {
                String eventName = this.callback.intent.getAction();
                // getExtras returns null when the intent carries no extras, and that null Bundle
                // is forwarded unchanged.
                Bundle params = this.callback.intent.getExtras();
                // The branches differ only in the label passed as actionTag; the event name and
                // extras are forwarded the same way in each, so supporting another action means
                // adding one more case with its own label.
                switch (eventName)
                {
                    case "com.nornera.android.common.ZB6QFY2T71HZ3D7XXHKA":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Remote Config Request]", params );
                        break;
                    case "com.nornera.android.common.8L74OZECJGZELMEXIVLN":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Remote Config Retry Request]", params );
                        break;
                    case "com.nornera.android.common.DNYNW94VYG9WGL12N8Z0":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Error Notifier Request]", params );
                        break;
                    case "com.nornera.android.common.6NH0GJ7LDZ1OZ3QB7IBO":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Error Notifier Retry Request]", params );
                        break;
                    case "com.nornera.android.common.1WWDRBGQB1DXFRHOHO6C":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Events Request]", params );
                        break;
                    case "com.nornera.android.common.FQUWPCT6JTFCEWBRS9M2":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Events Retry Request]", params );
                        break;
                    case "com.nornera.android.common.IDC6GL1SJLA3YKSHRLLS":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Critical Events Request]", params );
                        break;
                    case "com.nornera.android.common.OJH6JZ4BW8PLVCMXLPFM":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Critical Events Retry Request]", params );
                        break;
                    case "com.nornera.android.common.2GDQQWW6GVZMEZ8Y4TIQ":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Device Data Manager Request]", params );
                        break;
                    case "com.nornera.android.common.DNEH518RGEHWPI0HL5RC":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Device Data Manager Retry Request]", params );
                        break;
                    case "com.nornera.android.common.FSK79Q1TSH601LPQL58G":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Irregularity Manager Request]", params );
                        break;
                    case "com.nornera.android.common.DZ2T7Y3LPPGQ1WVN49J5":
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Irregularity Manager Retry Request]", params );
                        break;
                    // Unknown actions still reach the handler, labelled with their own name: an
                    // action "x.y" gets the tag "[Custom Action: x.y]".
                    default:
                        SdkActionReceiver.dispatchAction( this.callback.actionReceiver, this.callback.context, eventName, "[Custom Action: " + eventName + "]", params );
                        break;
                }
            }
        }
        catch (Throwable throwable)
        {
            // Catches Throwable, so anything thrown by the handler or the event bus is logged
            // under the receiver's tag and the MAIN stage instead of escaping the pool thread.
            ServiceLocator.getDeviceIds().logError( SdkActionReceiver.getTag(this.callback.actionReceiver), throwable, SetLanleLioTipsAvailableUseCase.MAIN );
        }
        finally
        {
            // Runs after success, failure or no dispatch at all; without it the guard armed in
            // SdkActionReceiver.onReceive would never receive finish from this task.
            this.callback.finish();
        }
    }
}
