/*
 * Base for SDK modules that start and initialize in dependency order. initialize collects this
 * module and its still-pending dependencies depth-first, runs onStart for each on the calling
 * thread, and then runs onInit for each in the same order on a pooled executor. Atomic flags
 * record enabled, started and initialized state, and each phase runs under its own lock, so a
 * module starts and initializes at most once until resetState clears the flags. Any throwable in a
 * phase disables only that module and logs it.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Build;

import com.alvotia.AlvotiaOptions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class InitializableModule {

    private static final String TAG = AlvotiaLogger.tagFor(InitializableModule.class);
    /**
     * Starts true; disable, tryDisable or a failed phase clear it, and only enable sets it again.
     */
    private final AtomicBoolean enabled = new AtomicBoolean(true);
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final Object startLock = new Object();
    private final Object initLock = new Object();
    private final String name;
    private final List<InitializableModule> dependencies;

    public InitializableModule(String name, InitializableModule... dependencies) {
        this.name = name;
        this.dependencies = Arrays.asList(dependencies);
    }

    /**
     * Runs under initLock so concurrent callers cannot run onInit twice; a module that was
     * disabled, including by a failure in its start phase, is skipped.
     */
    private void initOnce(final Context context, final AlvotiaOptions options) {
        synchronized (initLock) {
            try {
                if (isEnabled() && !isInitialized()) {
                    onInit(context, options);
                    markInitialized();
                }
            } catch (Throwable ex) {
                disable();
                logError(ex);
            }
        }
    }

    private boolean isInitialized() {
        return this.initialized.get();
    }

    private boolean isStarted() {
        return this.started.get();
    }

    private void markInitialized() {
        this.initialized.set(true);
    }

    private void markStarted() {
        this.started.set(true);
    }

    private void startOnce(final Context context, final AlvotiaOptions options) {
        synchronized (startLock) {
            try {
                if (isEnabled() && !isStarted()) {
                    onStart(context, options);
                    markStarted();
                }
            } catch (Throwable ex) {
                disable();
                logError(ex);
            }
        }
    }

    /**
     * Entry point. It does nothing once both flags are set, while disabled, or when isRequired
     * returns false. onStarted runs after all synchronous starts, and onInitialized runs only
     * after the background initialization loop.
     */
    public void initialize(final Context context, final AlvotiaOptions options) {
        try {
            if (canInitialize()) {
                onBeforeStart();
                // Computed once and shared by both phases, so initialization follows the same
                // order as starting.
                final LinkedHashSet<InitializableModule> startOrder = getStartOrder();
                for (InitializableModule module : startOrder)
                    module.startOnce(context, options);
                onStarted();

                // The init phase is handed to a task on the executor from ThreadPools, so
                // initialize returns before any onInit has run.
                Task4.builder()
                        .setExecutor(ThreadPools.getExecutor())
                        .then(new VoidTask() {
                            @Override
                            public void run() {
                                for (InitializableModule module : startOrder)
                                    startModule(module, context, options);
                                onInitialized();
                            }
                        }).start();
            }
        } catch (Throwable ex) {
            disable();
            logError(ex);
        }
    }

    private static void startModule(InitializableModule module, Context context, AlvotiaOptions options) {
        module.initOnce(context, options);
    }

    /**
     * A module already marked complete, disabled, or not required is left out of both phases.
     */
    private boolean canInitialize() {
        return !isDone() && isEnabled() && isRequired();
    }

    /**
     * Both flags must be set; a module that has started but not yet initialized still counts as
     * pending.
     */
    public boolean isDone() {
        return this.started.get() && this.initialized.get();
    }

    public boolean isEnabled() {
        // A device below the minimum SDK version counts as disabled whatever the flag says, and
        // each such check logs a warning.
        if (!Validations.isMinSdkSatisfied()) {
            SdkLog.logWarning(String.format(Locale.US, "This device SDK version is below the minimum required version. Minimum: %s, Current %s", 14, Build.VERSION.SDK_INT));
            return false;
        }
        return this.enabled.get();
    }

    /**
     * Returns false, and changes nothing, when the module is already disabled or the device fails
     * the SDK check.
     */
    public boolean tryDisable() {
        if (isEnabled()) {
            disable();
            return true;
        }

        return false;
    }

    public void disable() {
        this.enabled.set(false);
    }

    public void enable() {
        this.enabled.set(true);
    }

    public void onBeforeStart() {

    }

    public void onInit(final Context context, final AlvotiaOptions options) {

    }

    public void onStart(final Context context, final AlvotiaOptions options) {

    }

    public void onInitialized() {

    }

    public void onStarted() {

    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return true;
    }

    public List<InitializableModule> getDependencies() {
        return dependencies;
    }

    /**
     * Dependencies come before dependents. For example, if A depends on B and C, and B depends on
     * C, the order is C, B, A.
     */
    private LinkedHashSet<InitializableModule> getStartOrder() {
        final LinkedHashSet<InitializableModule> startOrder = new LinkedHashSet<>();
        collectStartOrder(startOrder, new HashSet<InitializableModule>());
        return startOrder;
    }

    /**
     * Marks the module done, so later initialize calls and start-order collection skip it.
     */
    public void markComplete() {
        started.set(true);
        initialized.set(true);
    }

    /**
     * Clears both flags, so the next initialize runs onStart and onInit again if the module is
     * still enabled.
     */
    public void resetState() {
        started.set(false);
        initialized.set(false);
    }

    /**
     * Depth-first post-order walk: every dependency is added before this module.
     */
    private void collectStartOrder(LinkedHashSet<InitializableModule> result, HashSet<InitializableModule> visited) {
        visited.add(this);

        for (final InitializableModule dependency : this.dependencies) {
            // The shared visited set keeps a module reached through several paths from being
            // walked twice, and it also stops a dependency cycle from recursing forever.
            if (!visited.contains(dependency)) {
                dependency.collectStartOrder(result, visited);
            }
        }

        // Modules that cannot initialize are still walked, so their own dependencies can be added,
        // but they are not added themselves.
        if (canInitialize()) {
            result.add(this);
        }
    }

    public void logError(Throwable ex) {
        SdkLog.logError("Module " + this.name + " failed to initialize." + " Error: " + ex.getLocalizedMessage());
    }

    @Override
    public String toString() {
        return name;
    }
}
