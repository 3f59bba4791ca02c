package app.work.constraints;

import android.content.Context;

import app.job.future.l_2;

import app.work.constraints.c_2;

import g4.e_2;
import g4.f_2;
import g4.g_2;
import g4.h_2;

import j4.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a set of constraint controllers and reports to a callback which work ids
 * are no longer held back by any of them.
 */
public class WorkConstraintsTracker implements g4.c_2.a_2 {

    private static final String TAG = l_2.f("WorkConstraintsTracker");

    private final c_2 mCallback;
    private final g4.c_2<?>[] mConstraintControllers;

    private final Object mLock;

    /**
     * Creates one controller of each kind on the application context.
     */
    public WorkConstraintsTracker(Context context,
                                  l4.a_2 taskRunner,
                                  c_2 callback) {
        // Controllers receive the application context so they do not hold the caller's possibly
        // shorter-lived context.
        Context appContext = context.getApplicationContext();
        mCallback = callback;
        mConstraintControllers = new g4.c_2<?>[]{
                new g4.a_2(appContext, taskRunner),
                new g4.b_2(appContext, taskRunner),
                new h_2(appContext, taskRunner),
                new g4.d_2(appContext, taskRunner),
                new g_2(appContext, taskRunner),
                new f_2(appContext, taskRunner),
                new e_2(appContext, taskRunner)
        };
        // Every public method synchronises on this lock, so controller updates and callbacks never
        // interleave.
        mLock = new Object();
    }

    @Override
    public void a(List<String> workSpecIds) {
        synchronized (mLock) {
            // Only ids passing every controller are forwarded; an empty input still triggers the
            // callback with an empty list.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (c(workSpecId)) {
                    l_2.c().a(TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }

            // A null callback means results are computed but discarded.
            if (mCallback != null) {
                mCallback.f(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void b(List<String> workSpecIds) {
        synchronized (mLock) {
            if (mCallback != null) {
                // Ids are forwarded unfiltered; no controller check applies here.
                mCallback.b(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId the work id to check
     * @return {@code true} if no controller constrains the work, {@code false} otherwise
     */
    public boolean c(String workSpecId) {
        synchronized (mLock) {
            for (g4.c_2<?> controller : mConstraintControllers) {
                // The first constraining controller ends the check, so later controllers are not
                // consulted or logged.
                if (controller.d(workSpecId)) {
                    l_2.c().a(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the work tracked by every controller; the listener is detached while
     * the controllers are updated and attached again afterwards.
     */
    public void d(Iterable<p> workItems) {
        synchronized (mLock) {
            for (g4.c_2<?> controller : mConstraintControllers) {
                // Listeners are detached first so updates to one controller cannot call back while
                // others still hold old work.
                controller.g(null);
            }

            for (g4.c_2<?> controller : mConstraintControllers) {
                controller.e(workItems);
            }

            for (g4.c_2<?> controller : mConstraintControllers) {
                // Reattaching only after all controllers are updated means callbacks see a
                // consistent set.
                controller.g(this);
            }
        }
    }

    /**
     * Resets every constraint controller.
     */
    public void e() {
        synchronized (mLock) {
            for (g4.c_2<?> controller : mConstraintControllers) {
                controller.f();
            }
        }
    }
}
