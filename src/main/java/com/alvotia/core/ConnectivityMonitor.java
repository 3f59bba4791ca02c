/*
 * Reports network connectivity changes to listeners and answers on-demand queries about the
 * current network. On API 28 and later it registers a default network callback; on earlier
 * versions it listens for the connectivity broadcast. Registration happens once, when the first
 * listener is added, and is undone when the last one is removed, with the shared registered flag
 * guarding both steps. getSource builds a NetworkData snapshot with numeric type and state codes,
 * and isReady reports whether a VPN-style connection is up.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectivityMonitor implements EventSource {
    private final ConnectivityManager connectivityManager;
    private DefaultNetworkCallback networkCallback;
    private ConnectivityReceiver receiver;
    /**
     * Copy-on-write so the callback and the receiver can iterate while other threads add or remove
     * listeners.
     */
    public CopyOnWriteArraySet<BooleanListener> listeners;
    /**
     * True while the callback or the receiver is registered with the system.
     */
    public AtomicBoolean registered;

    public ConnectivityMonitor(Context context) {
        AppContextHolder.init(context);
        connectivityManager = (ConnectivityManager) AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        listeners = new CopyOnWriteArraySet<>();
        registered = new AtomicBoolean();
        // Only one of the two notifiers is created, matching the registration path that
        // addListener takes on this API level.
        if (Validations.isApi28OrLater()) {
            networkCallback = new DefaultNetworkCallback();
        } else {
            receiver = new ConnectivityReceiver();
        }
    }

    @Override
    public NetworkData getSource() {
        // Returns null when the connectivity service is missing, when the Bluetooth scanner
        // reports disabled, or when there is no active network. On API 28 and later it also
        // returns null when the active network or its capabilities cannot be read.
        if (connectivityManager != null && SdkComponents2.getBluetoothScanner().isEnabled()) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                // On API 28 and later, type and state come from the active network's transports,
                // while the subtype name still comes from the legacy NetworkInfo.
                if (Validations.isApi28OrLater()) {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            return new NetworkData.Builder()
                                    .setConnectionType(getNetworkType(capabilities))
                                    .setConnectionState(getConnectionState(capabilities))
                                    .setSubtypeName(info.getSubtypeName())
                                    .build();
                        }
                    }
                } else {
                    return new NetworkData.Builder()
                            .setConnectionType(getLegacyNetworkType(info))
                            .setConnectionState(getLegacyConnectionState(info))
                            .setSubtypeName(info.getSubtypeName())
                            .build();
                }
            }
        }
        return null;
    }

    @Override
    public Boolean isReady() {
        try {
            if (Validations.isApi23OrLater()) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            } else {
                // This path checks whether an interface named tun0 or ppp0 is up, in place of the
                // VPN transport flag used from API 23.
                List<String> interfaces = new ArrayList<>();
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (networkInterface.isUp()) {
                        interfaces.add(networkInterface.getName());
                    }
                }
                return interfaces.contains("tun0") || interfaces.contains("ppp0");
            }
        } catch (Throwable t) {
        }
        return null;
    }

    // Connection type codes: 1 unknown, 2 wifi, 3 mobile, 4 bluetooth.
    private static int getLegacyNetworkType(NetworkInfo info) {
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return 4;
            default:
                return 1;
        }
    }

    @SuppressLint("NewApi")
    private static int getNetworkType(NetworkCapabilities capabilities) {
        // Checked in the order Wi-Fi, cellular, Bluetooth, so a network with several of these
        // transports takes the first match. A network with none of the three gets 1, the same code
        // the legacy mapping gives to other types.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 3;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return 4;
        } else {
            return 1;
        }
    }

    @Override
    public void addListener(BooleanListener listener, Handler handler) {
        listeners.add(listener);
        try {
            // getAndSet lets only the first caller register, even when adds happen at the same
            // time. On failure the flag is cleared so that the next add tries again.
            if (!registered.getAndSet(true)) {
                if (Validations.isApi28OrLater()) {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } else {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    // The handler argument is used only here, on the broadcast receiver path.
                    AppContextHolder.getAppContext().registerReceiver(receiver, filter, "", handler);
                }
            }
        } catch (Throwable t) {
            // The listener stays in the set even when registration fails, so it starts getting
            // events once a later add registers.
            registered.set(false);
        }

    }

    @Override
    public void removeListener(BooleanListener listener) {
        try {
            listeners.remove(listener);
            // Unregisters only when the set is empty and the flag was set, so a removal after the
            // last listener has already gone does not unregister a second time.
            if (listeners.isEmpty() && registered.getAndSet(false)) {
                if (Validations.isApi28OrLater()) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } else {
                    AppContextHolder.getAppContext().unregisterReceiver(receiver);
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                for (BooleanListener listener : listeners) {
                    // A listener receives true unless the broadcast says there is no connectivity;
                    // a broadcast without that extra counts as connected.
                    listener.onValueChanged(!intent.getBooleanExtra(
                            ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                            false
                    ));
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static int getLegacyConnectionState(NetworkInfo info) {
        NetworkInfo.State state = info.getState();

        // Only CONNECTED and DISCONNECTED map directly; connecting, suspended and every other
        // state report UNKNOWN.
        if (state == NetworkInfo.State.CONNECTED) {
            return StateCodes.StateCode.CONNECTED;
        } else if (state == NetworkInfo.State.DISCONNECTED) {
            return StateCodes.StateCode.DISCONNECTED;
        } else {
            return StateCodes.StateCode.UNKNOWN;
        }
    }

    @SuppressLint("NewApi")
    private static @StateCodes.StateCode
    int getConnectionState(NetworkCapabilities capabilities) {
        // Having any of the three transports counts as connected; the network's validation or
        // internet capability is not checked.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return StateCodes.StateCode.CONNECTED;
        } else {
            return StateCodes.StateCode.DISCONNECTED;
        }
    }

    @SuppressLint("NewApi")
    public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Every listener gets true when a default network becomes available and false when it is
         * lost.
         */
        @Override
        public void onAvailable(Network network) {
            for (BooleanListener listener : listeners) {
                listener.onValueChanged(true);
            }
        }

        @Override
        public void onLost(Network network) {
            for (BooleanListener listener : listeners) {
                listener.onValueChanged(false);
            }
        }
    }
}
