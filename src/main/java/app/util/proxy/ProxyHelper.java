/*
 * Static helpers: one builds a typed dynamic proxy for a single interface, and the other tests
 * collection membership, also accepting a ":dev" name on eng or userdebug builds.
 */
package app.util.proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyHelper {

    public static <T> T newProxy(Class<T> interfaceType, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        // Proxy.newProxyInstance throws IllegalArgumentException if interfaceType is not an
        // interface; a null handler has already returned null above.
        return interfaceType.cast(
                Proxy.newProxyInstance(
                        ProxyHelper.class.getClassLoader(),
                        new Class<?>[]{interfaceType},
                        invocationHandler
                )
        );
    }

    // On eng/userdebug builds an entry with the ":dev" suffix also counts.
    public static boolean containsOrDevVariant(Collection<String> collection, String name) {
        // For name "maps" on a user build, only "maps" matches; the build type is read only when
        // the plain name is absent.
        return collection.contains(name) || (isDebugBuild() && collection.contains(name + ":dev"));
    }

    private static boolean isDebugBuild() {
        String type = Build.TYPE;
        return "eng".equals(type) || "userdebug".equals(type);
    }

}
