// Stand-in for dagger.android.ActivityKey of older dagger-android releases (the served 2.55 no longer has it).
package dagger.android;

import android.app.Activity;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** {@link MapKey} annotation to key bindings by a type of an {@link Activity}. */
@MapKey
@Documented
@Target(ElementType.METHOD)
public @interface ActivityKey {
  Class<? extends Activity> value();
}
