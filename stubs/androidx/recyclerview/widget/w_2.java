// Stand-in for androidx.recyclerview.widget.PagerSnapHelper under the minified name the code imports.
package androidx.recyclerview.widget;

/**
 * PagerSnapHelper under its minified name; {@code b} is attachToRecyclerView.
 */
public class w_2 extends PagerSnapHelper {
  /** attachToRecyclerView; null detaches. */
  public void b(RecyclerView recyclerView) {
    attachToRecyclerView(recyclerView);
  }
}
