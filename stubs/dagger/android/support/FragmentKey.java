// Stand-in for dagger.android.support.FragmentKey of older dagger-android-support releases (the served 2.55 no longer has it).
package dagger.android.support;

import android.support.v4.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** {@link MapKey} annotation to key bindings by a type of a support-library {@link Fragment}. */
@MapKey
@Documented
@Target(ElementType.METHOD)
public @interface FragmentKey {
  Class<? extends Fragment> value();
}
