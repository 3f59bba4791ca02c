// Stands in for Google Play services' location on the device (play-services-base's GoogleApiClient, play-services-location's fused provider and settings client), which the host lacks: answered from the system's location manager.
package start;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Play services' location as a device with Play services gives it (robolectric.properties names the shadows): a
 * GoogleApiClient connects, and the fused location provider (also the older FusedLocationApi) and the settings client
 * answer from the position that the system's location manager holds (Robolectric's; the start's location:LAT,LNG step
 * gives it a GPS fix). Without the location permission the calls fail with a SecurityException, as Play services' do;
 * with no fix the last location is null and requested updates report the location unavailable.
 */
public final class PlayServicesLocation {

    private static final String NO_PERMISSION = "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.";

    private PlayServicesLocation() {
    }

    /** The builder of a client: the client that it builds connects (Play services is on the device). */
    @Implements(GoogleApiClient.Builder.class)
    public static class ClientBuilder {

        @RealObject
        private GoogleApiClient.Builder builder;
        private final Set<GoogleApiClient.ConnectionCallbacks> callbacks = new CopyOnWriteArraySet<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return builder;
        }

        @Implementation
        protected GoogleApiClient build() {
            return new Client(callbacks);
        }
    }

    /** LocationServices' clients: the fused provider's and the settings', over the device's position. */
    @Implements(LocationServices.class)
    public static class Services {

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Context context) {
            return client(SettingsClient.class);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            return client(SettingsClient.class);
        }
    }

    /** LocationServices.FusedLocationApi, the older API over a connected client: its updates, as the fused client's. */
    @Implements(className = "com.google.android.gms.internal.location.zzau")
    public static class LegacyFusedApi {

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            if (!permitted()) throw new SecurityException(NO_PERMISSION);
            deliver(listener, null, fix());
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }

    /** A client of the given interface whose calls are answered by answer(). */
    private static <T> T client(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "PlayServicesLocation." + type.getSimpleName();
                case "getApiKey":
                    return null;
                default:
                    return answer(method.getName(), args == null ? new Object[0] : args);
            }
        }));
    }

    /** The task that Play services completes for the call name with args, from the device's permission and position. */
    private static Task<?> answer(String name, Object[] args) {
        if (name.equals("checkLocationSettings")) return settings();
        if (!permitted()) return Tasks.forException(new SecurityException(NO_PERMISSION));
        Location fix = fix();
        switch (name) {
            case "getLastLocation":
            case "getCurrentLocation":
                return Tasks.forResult(fix);
            case "getLocationAvailability":
                return Tasks.forResult(availability(fix != null));
            case "requestLocationUpdates":
                Object listener = null;
                Executor executor = null;
                for (Object arg : args) {
                    if (arg instanceof LocationCallback || arg instanceof LocationListener) listener = arg;
                    else if (arg instanceof Looper) executor = new Handler((Looper) arg)::post;
                    else if (arg instanceof Executor) executor = (Executor) arg;
                }
                deliver(listener, executor, fix);
                return Tasks.forResult(null);
            default:
                // removeLocationUpdates, flushLocations, the mock mode: done.
                return Tasks.forResult(null);
        }
    }

    /**
     * Tells listener (a LocationCallback or a LocationListener; a PendingIntent's updates are none of the app's) on
     * executor (else on the calling thread's looper, as Play services does) what the device has: the fix, or, to a
     * callback, that the location is unavailable.
     */
    private static void deliver(Object listener, Executor executor, Location fix) {
        if (listener == null) return;
        if (executor == null) executor = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())::post;
        executor.execute(() -> {
            if (listener instanceof LocationCallback) {
                ((LocationCallback) listener).onLocationAvailability(availability(fix != null));
                if (fix != null) ((LocationCallback) listener).onLocationResult(LocationResult.create(List.of(fix)));
            } else if (fix != null) {
                ((LocationListener) listener).onLocationChanged(fix);
            }
        });
    }

    /** The settings check of a high-accuracy request: met while GPS is on, else resolvable by the system's location settings. */
    private static Task<LocationSettingsResponse> settings() {
        LocationManager manager = manager();
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps) {
            PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings not met", resolution)));
        }
        List<String> providers = manager.getAllProviders();
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, new LocationSettingsStates(
                gps, network, false, providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false))));
    }

    /** Play services' own two availabilities (the library makes them only so): the one that says available or not. */
    private static LocationAvailability availability(boolean available) {
        return LocationAvailability.zza.isLocationAvailable() == available ? LocationAvailability.zza : LocationAvailability.zzb;
    }

    /** The device's fix: the last location that the system's GPS provider has; null when none. */
    private static Location fix() {
        return manager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    private static LocationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    private static boolean permitted() {
        Context app = RuntimeEnvironment.getApplication();
        return app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** A client that connects on the main thread, as Play services answers, once asked; its APIs are the device's. */
    private static final class Client extends GoogleApiClient {

        private final Set<ConnectionCallbacks> callbacks;
        private final Set<OnConnectionFailedListener> failureListeners = new CopyOnWriteArraySet<>();
        private volatile boolean connected;
        private volatile boolean connecting;

        Client(Set<ConnectionCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void connect() {
            if (connected || connecting) return;
            connecting = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                // A disconnect before the answer ends the connecting.
                if (!connecting) return;
                connecting = false;
                connected = true;
                for (ConnectionCallbacks callback : callbacks) callback.onConnected(new Bundle());
            });
        }

        @Override
        public ConnectionResult blockingConnect() {
            connecting = false;
            connected = true;
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public void disconnect() {
            connected = false;
            connecting = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            reconnect();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            if (!connected) throw new IllegalStateException("Cannot invoke getConnectionResult unless GoogleApiClient is connected");
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            return connected;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failureListeners.add(listener);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return failureListeners.contains(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failureListeners.remove(listener);
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
            disconnect();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("connected=").println(connected);
        }
    }
}
