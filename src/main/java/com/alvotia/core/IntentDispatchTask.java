/*
 * Runnable that, when run while its owner is active, registers the owner's listeners and starts
 * its lifecycle with a DispatchCallback built from this task.
 */
package com.alvotia.core;

import android.os.Bundle;

public class IntentDispatchTask implements Runnable
{
    public final DataCollectorImpl owner;
    public final String action;
    public final Bundle extras;

    public IntentDispatchTask(DataCollectorImpl owner, String action, Bundle extras)
    {
        this.owner = owner;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run()
    {
        if (!owner.isActive()) {
            return;
        }

        owner.registerListeners();
        owner.lifecycleManager.startWithCallback(new DispatchCallback(this));
    }
}
