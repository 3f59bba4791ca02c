// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under the minified name the code extends.
package androidx.fragment.app;

/**
 * FragmentStatePagerAdapter with its members under their minified names: {@code c} getCount,
 * {@code q} getItem, {@code i} notifyDataSetChanged.
 */
@SuppressWarnings("deprecation")
public abstract class f0_2 extends FragmentStatePagerAdapter {
  public f0_2(FragmentManager fm) {
    super(fm);
  }

  /** getCount. */
  public abstract int c();

  /** getItem. */
  public abstract Fragment q(int position);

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
}
