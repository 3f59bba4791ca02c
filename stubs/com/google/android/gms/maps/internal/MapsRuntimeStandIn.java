// Stands in for the Google Maps runtime that Play services loads into play-services-maps (it can't be had): an empty map view whose map is ready, keeps the camera it is moved to, reports the camera idle after each move and draws nothing.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class MapsRuntimeStandIn implements InvocationHandler {

    private Context context;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private IGoogleMapDelegate map;
    private zzp idleListener;

    private MapsRuntimeStandIn() {
    }

    /** Hands play-services-maps this runtime as its creator, as MapsInitializer gets it from Play services. */
    public static void install() {
        try {
            Field creator = zzca.class.getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, new MapsRuntimeStandIn().proxy(zzf.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        if (name.equals("equals")) return proxy == args[0];
        if (name.equals("hashCode")) return System.identityHashCode(proxy);
        if (name.equals("toString")) return "MapsRuntimeStandIn";
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof zzar) {
                    zzar callback = (zzar) arg;
                    IGoogleMapDelegate ready = map();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(ready);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                }
            }
        }
        if (returns == IMapFragmentDelegate.class || returns == IMapViewDelegate.class) {
            Object host = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            MapsRuntimeStandIn view = new MapsRuntimeStandIn();
            view.context = host instanceof Context ? (Context) host : null;
            return view.proxy(returns);
        }
        if (returns == IGoogleMapDelegate.class) return map();
        if (returns == IObjectWrapper.class) {
            if (name.equals("onCreateView")) {
                LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
            }
            if (name.equals("getView")) return ObjectWrapper.wrap(new FrameLayout(context));
            return ObjectWrapper.wrap(cameraOf(name, args));
        }
        if (returns == CameraPosition.class) return camera;
        if (name.equals("setOnCameraIdleListener")) {
            idleListener = (zzp) args[0];
            return null;
        }
        if (name.equals("moveCamera") || name.startsWith("animateCamera")) {
            Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            if (update instanceof CameraPosition) camera = (CameraPosition) update;
            // As a map does once the camera stops: an animation's callback finishes, then the idle listener hears of it.
            Object callback = args[args.length - 1];
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (callback instanceof zzd) ((zzd) callback).zzc();
                    if (idleListener != null) idleListener.zzb();
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
            return null;
        }
        if (returns.isInterface()) return proxy(returns);
        if (returns == boolean.class) return name.equals("isReady");
        if (returns == int.class) return 0;
        if (returns == float.class) return 0f;
        if (returns == double.class) return 0d;
        if (returns == long.class) return 0L;
        return null;
    }

    private IGoogleMapDelegate map() {
        if (map == null) map = proxy(IGoogleMapDelegate.class);
        return map;
    }

    /** The camera a camera update moves to: its position or target (the centre of bounds), else the camera unchanged. */
    private CameraPosition cameraOf(String name, Object[] args) {
        Object first = args == null || args.length == 0 ? null : args[0];
        if (first instanceof CameraPosition) return (CameraPosition) first;
        if (first instanceof LatLng) return CameraPosition.fromLatLngZoom((LatLng) first, name.equals("newLatLngZoom") ? (Float) args[1] : camera.zoom);
        if (first instanceof LatLngBounds) return CameraPosition.fromLatLngZoom(((LatLngBounds) first).getCenter(), camera.zoom);
        if (name.equals("zoomTo")) return CameraPosition.fromLatLngZoom(camera.target, (Float) first);
        return camera;
    }
}
