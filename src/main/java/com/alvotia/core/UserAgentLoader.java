/*
 * Task that stores a fresh WebView's user-agent in UserAgent, then sets holder to false and wakes
 * every thread waiting on holder's monitor.
 */
package com.alvotia.core;

import android.content.Context;
import android.webkit.WebView;

public class UserAgentLoader extends VoidTask {
    public final Context context;
    public final ValueHolder2 holder;

    @Override
    public void run() {
        UserAgent.setUserAgent(new WebView(context).getSettings().getUserAgentString());
        synchronized (holder) {
            holder.setValue(false);
            holder.notifyAll();
        }
    }

    public UserAgentLoader(Context context, ValueHolder2 holder) {
        this.context = context;
        this.holder = holder;
    }
}
