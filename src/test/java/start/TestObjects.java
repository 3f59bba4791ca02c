package start;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.KClasses;

/** The objects several tests build their input from: the app's own Kotlin models and interfaces. */
public final class TestObjects {
    private TestObjects() {
    }

    /** An installed app has a signing certificate (the session's secure store derives its key from it); Robolectric's package has none. */
    public static void signPackage() {
        android.content.pm.PackageInfo installed = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        if (installed.signatures == null) installed.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
    }

    /**
     * A Kotlin model through its primary constructor: the named values, the parameter's default where it has one, else a
     * blank (null, an empty list, false, 0 or "").
     */
    public static <T> T build(Class<T> type, Map<String, Object> values) {
        KFunction<T> constructor = KClasses.getPrimaryConstructor(JvmClassMappingKt.getKotlinClass(type));
        Map<KParameter, Object> args = new HashMap<>();
        for (KParameter parameter : constructor.getParameters()) {
            String kind = parameter.getType().toString();
            if (values.containsKey(parameter.getName())) {
                args.put(parameter, values.get(parameter.getName()));
            } else if (!parameter.isOptional()) {
                args.put(parameter, parameter.getType().isMarkedNullable() ? null
                        : kind.startsWith("kotlin.collections.List") ? List.of()
                        : kind.equals("kotlin.Boolean") ? false : kind.equals("kotlin.Int") ? 0 : "");
            }
        }
        return constructor.callBy(args);
    }

    /** An interface whose every method that returns a value answers answer. */
    @SuppressWarnings("unchecked")
    public static <T> T answering(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(TestObjects.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == void.class ? null : answer);
    }
}
