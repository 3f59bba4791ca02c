// Stand-in for androidx.fragment.app.FragmentPagerAdapter under the minified name the code extends.
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * FragmentPagerAdapter with its members under their minified names: {@code c} getCount,
 * {@code q} getItem, {@code e} getPageTitle, {@code g} instantiateItem, {@code i}
 * notifyDataSetChanged. Subclasses override the minified names; the real ones hand on to them.
 */
@SuppressWarnings("deprecation")
public abstract class b0_2 extends FragmentPagerAdapter {
  public b0_2(FragmentManager fm) {
    super(fm);
  }

  /** getCount. */
  public abstract int c();

  /** getItem. */
  public abstract Fragment q(int position);

  /** getPageTitle; null unless overridden. */
  public CharSequence e(int position) {
    return super.getPageTitle(position);
  }

  /** instantiateItem. */
  public Object g(ViewGroup container, int position) {
    return super.instantiateItem(container, position);
  }

  /** notifyDataSetChanged. */
  public final void i() {
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return c();
  }

  @Override
  public final Fragment getItem(int position) {
    return q(position);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return e(position);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    return g(container, position);
  }
}
