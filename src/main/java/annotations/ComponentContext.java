/*
 * Holds one shared set of services per container, each looked up from the container when the
 * context is first created. It also keeps the compiler task runner when the container's component
 * type is one, an enabled flag read from configuration, and an initially empty set of names.
 */
package annotations;

import compiler.JavacTaskRunner;

import code.ClassLoaderHolder;
import code.ConfigReader;
import code.ModuleRegistry;

import services.EventBus;
import services.ResourceManager;
import services.ServiceLocator;

import engine.Engine;

import java.util.HashSet;
import java.util.Set;

import bits.Container;
import bits.Injector2;
import bits.ReflectionHelper;

import components.ComponentType;

public class ComponentContext {
    private final EventBus scanner;
    private final Engine environment;
    private final ReflectionHelper resolver;
    private final ClassLoaderHolder configuration;
    private final ResourceManager registry;
    private final ModuleRegistry loader;
    private final ServiceLocator binder;
    private final Injector2 reporter;
    private final JavacTaskRunner bridge;
    private final boolean enabled;
    private final Set<String> registeredNames = new HashSet<>();

    protected ComponentContext(Container container) {
        // Registering before the lookups below means any getInstance call made while they run gets
        // this object instead of building a second one.
        container.put(ComponentContext.class, this);
        environment = Engine.instance(container);
        configuration = ClassLoaderHolder.instance(container);
        scanner = EventBus.instance(container);
        resolver = ReflectionHelper.instance(container);
        loader = ModuleRegistry.instance(container);
        registry = ResourceManager.instance(container);
        binder = ServiceLocator.instance(container);
        ComponentType t = container.get(ComponentType.class);
        // Left null unless the registered ComponentType is a JavacTaskRunner.
        bridge = t instanceof JavacTaskRunner ? (JavacTaskRunner) t : null;
        reporter = Injector2.instance(container);
        enabled = ConfigReader.instance(container).isEnabled();
    }

    /**
     * Creates the instance lazily on first request. The constructor stores it in the container, so
     * later calls on the same container return it.
     */
    public static ComponentContext getInstance(Container context) {
        ComponentContext instance = context.get(ComponentContext.class);
        if (instance == null)
            instance = new ComponentContext(context);
        return instance;
    }
}
