/*
 * Answers whether a screen-bound Android context can still be used, and hands it out only while it
 * can. The newInstance overloads pick one of three private subclasses, for an Activity, a Fragment
 * or a plain Context, and each holds its target through a WeakReference so it does not keep a
 * closed screen in memory. A context is valid while the reference is alive and the owning activity
 * is neither finishing nor destroyed; the getters return null whenever that check fails.
 * ImageLoader uses the Context variant on every load() run.
 */
package br.com.tortaNor.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Its responsibility is to offer the context that was passed to {link ImageLoader} in a clean and
 * safe way. A view can be executed in any context: from Activity to Application.
 */
public abstract class ViewContext {

  /**
   * The private constructor limits subclasses to the nested classes below.
   */
  private ViewContext() {}

  /**
   * A null argument is accepted and simply yields a context that is never valid.
   */
  @NonNull
  public static ViewContext newInstance(@Nullable Activity activity) {
    return new ActivityContext(activity);
  }

  @NonNull
  public static ViewContext newInstance(@Nullable Fragment fragment) {
    return new FragmentContext(fragment);
  }

  @NonNull
  public static ViewContext newInstance(@Nullable Context context) {
    return new AndroidContext(context);
  }

  /**
   * Returns `true` if the ViewContext is still valid.
   */
  public abstract boolean isContextValid();

  /**
   * Returns a valid context, if possible.
   */
  @Nullable
  public abstract Context getValidContext();

  /**
   * Returns a valid activity (instance of Activity or FragmentActivity), if possible.
   */
  @Nullable
  public abstract Activity getValidActivity();

  private static final class ActivityContext extends ViewContext {

    private final WeakReference<Activity> weakReference;

    private ActivityContext(@Nullable Activity activity) {
      this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public boolean isContextValid() {
      final Activity activity = weakReference.get();
      if (activity == null) {
        return false;
      }
      // A FragmentActivity must also have a support FragmentManager that is not destroyed.
      if (activity instanceof FragmentActivity) {
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        return !fragmentActivity.isFinishing() && !fragmentActivity.getSupportFragmentManager()
            .isDestroyed();
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices fall back to
        // isFinishing alone.
        return !activity.isFinishing() && !activity.isDestroyed();
      }
      return !activity.isFinishing();
    }

    @Nullable
    @Override
    public Context getValidContext() {
      if (!isContextValid()) {
        return null;
      }
      // The reference is read again after the check; being weak, it can in principle be cleared
      // between the two reads, hence the nullable result.
      return weakReference.get();
    }

    @Nullable
    @Override
    public Activity getValidActivity() {
      if (!isContextValid()) {
        return null;
      }
      return weakReference.get();
    }
  }

  private static final class FragmentContext extends ViewContext {

    private final WeakReference<Fragment> weakReference;

    private FragmentContext(@Nullable Fragment fragment) {
      this.weakReference = new WeakReference<>(fragment);
    }

    @Override
    public boolean isContextValid() {
      final Fragment fragment = weakReference.get();
      if (fragment == null) {
        return false;
      }
      // A fragment counts as valid only while it is attached, since getActivity returns null after
      // it detaches.
      final FragmentActivity activity = fragment.getActivity();
      if (activity == null) {
        return false;
      }
      return !activity.isFinishing() && !activity.getSupportFragmentManager()
          .isDestroyed();
    }

    @Nullable
    @Override
    public Context getValidContext() {
      if (!isContextValid()) {
        return null;
      }
      // Returns the host activity rather than the fragment, because a Fragment is not itself a
      // Context.
      return weakReference.get().getActivity();
    }

    @Nullable
    @Override
    public Activity getValidActivity() {
      if (!isContextValid()) {
        return null;
      }
      return weakReference.get().getActivity();
    }
  }

  private static final class AndroidContext extends ViewContext {

    private final WeakReference<Context> weakReference;

    private AndroidContext(@Nullable Context context) {
      this.weakReference = new WeakReference<>(context);
    }

    @Override
    public boolean isContextValid() {
      return isContextValid(weakReference.get());
    }

    /**
     * Recursive: wrappers are unwrapped through getBaseContext until it reaches an Activity or a
     * context that is neither an Activity nor a wrapper.
     */
    private boolean isContextValid(@Nullable Context context) {
      if (context == null) {
        return false;
      }

      // The Activity checks must come before the ContextWrapper branch, because every Activity is
      // itself a ContextWrapper.
      if (context instanceof AppCompatActivity) {
        final AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        return !appCompatActivity.isFinishing() && !appCompatActivity.getSupportFragmentManager()
            .isDestroyed();
      } else if (context instanceof Activity) {
        final Activity activity = (Activity) context;

        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
            !activity.isFinishing() : !activity.isFinishing() && !activity.isDestroyed();
      } else if (context instanceof ContextWrapper) {
        final ContextWrapper contextWrapper = (ContextWrapper)context;
        return isContextValid(contextWrapper.getBaseContext());
      }

      // A context that is neither an Activity nor a wrapper has no finishing or destroyed state to
      // check here, so it is treated as valid.
      return true;
    }

    @Nullable
    @Override
    public Context getValidContext() {
      if (!isContextValid()) {
        return null;
      }
      return weakReference.get();
    }

    @Nullable
    @Override
    public Activity getValidActivity() {
      // Unlike getValidContext, this walks through wrappers, so an activity hidden inside a
      // ContextWrapper is returned unwrapped.
      return getValidActivity(weakReference.get());
    }

    @Nullable
    private Activity getValidActivity(@Nullable Context context) {
      if (context == null) {
        return null;
      }

      // FragmentActivity is tested first so that its fragment manager state is checked too; a
      // plain Activity gets the check that depends on the API level.
      if (context instanceof FragmentActivity) {
        final FragmentActivity fragmentActivity = (FragmentActivity) context;

        return !fragmentActivity.isFinishing() && !fragmentActivity.getSupportFragmentManager()
            .isDestroyed() ? fragmentActivity : null;
      } else if (context instanceof Activity) {
        final Activity activity = (Activity) context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          return !activity.isFinishing() && !activity.isDestroyed() ? activity : null;
        } else {
          return !activity.isFinishing() ? activity : null;
        }
      } else if (context instanceof ContextWrapper) {
        final ContextWrapper contextWrapper = (ContextWrapper)context;
        return getValidActivity(contextWrapper.getBaseContext());
      }

      // A base context that leads to no Activity yields null.
      return null;
    }
  }

}
