/*
 * Reserves space above the first item of each run of items sharing a header id and draws that
 * run's header over the list. The header of the first visible child stays at topOffset until the
 * next section's header pushes it up. getItemOffsets and onDrawOver both get headers through
 * getHeaderView, which measures and caches one holder per id. isHeaderPosition finds section
 * starts and computeHeaderOffset picks the drawn top edge.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView item decoration that displays sticky headers
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyAdapter headerAdapter;
    /**
     * Smallest canvas y at which the stuck header is drawn; zero when the one-argument constructor
     * is used.
     */
    private final float topOffset;
    /**
     * Headers keyed by the adapter's getItemId; nothing in this class removes entries, so each
     * id's holder keeps its first measured size.
     */
    private final Map<Long, RecyclerView.ViewHolder> headerCache;

    public StickyHeaderDecoration(StickyAdapter headerAdapter) {
        this(headerAdapter, 0);
    }

    public StickyHeaderDecoration(StickyAdapter headerAdapter, float topOffset) {
        this.headerAdapter = headerAdapter;
        this.topOffset = topOffset;
        this.headerCache = new HashMap<>();
    }

    private <VH extends RecyclerView.ViewHolder> RecyclerView.ViewHolder getHeaderView(RecyclerView parent, int position, StickyAdapter<VH> headerAdapter) {
        long key = this.headerAdapter.getItemId(position);
        if (headerCache.containsKey(key)) {
            return headerCache.get(key);
        }
        VH holder = headerAdapter.createViewHolder(parent, key, position);
        // Width is forced to the parent's width and height is left unspecified;
        // getChildMeasureSpec then subtracts the parent's padding and applies the item view's
        // layout params, which must not be null.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        View view = holder.itemView;
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidth, childHeight);
        // Laying out at the origin gives the view a height for getHeight() and lets onDrawOver
        // place it by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        headerCache.put(key, holder);
        return holder;
    }

    private int computeHeaderOffset(RecyclerView recyclerView, View view, View header, int adapterPosition, int layoutPosition) {
        int offset = ((int) view.getY()) - header.getHeight();
        if (layoutPosition == 0) { // push the header out when the next section's header reaches it
            int count = recyclerView.getChildCount();
            long headerId = headerAdapter.getItemId(adapterPosition);
            for (int i = 1; i < count; i++) {
                int pos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                if (pos == RecyclerView.NO_POSITION) continue;
                if (headerAdapter.getItemId(pos) != headerId) {
                    // Example with topOffset 0 and both headers 40 high: a next-section child at y
                    // 60 gives 60-40-40 = -20, which is below topOffset, so the header is drawn at
                    // -20, pushed 20 up; at y 200 the result 120 is not, so the header falls back
                    // to max(0, first child y - 40).
                    offset = ((int) recyclerView.getChildAt(i).getY()) - header.getHeight() - getHeaderView(recyclerView, pos, headerAdapter).itemView.getHeight();
                    return offset < topOffset ? offset : (int) Math.max(topOffset, ((int) view.getY()) - header.getHeight());
                }
            }
        }
        // Reached for other children and when no later visible child has a different id: the
        // header sits right above its item but never above topOffset.
        return (int) Math.max(topOffset, offset);
    }

    private boolean isHeaderPosition(int itemPosition) {
        // Consecutive positions with equal ids share one header; only position 0 or the first of
        // each run starts a section.
        return itemPosition == 0 || headerAdapter.getItemId(itemPosition) != headerAdapter.getItemId(itemPosition - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition < 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            // The top inset equals the cached header's height, leaving room for onDrawOver to draw
            // it directly above the item.
            outRect.set(0, isHeaderPosition(itemPosition) ? getHeaderView(parent, itemPosition, headerAdapter).itemView.getHeight() : 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View view = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(view);
            // The first visible child always draws its section header even when it is not the
            // section start, which makes the header sticky. A child with NO_POSITION draws no
            // header.
            if (adapterPos >= 0 && (isHeaderPosition(adapterPos) || layoutPos == 0)) {
                View header = getHeaderView(parent, adapterPos, headerAdapter).itemView;
                int left = ((int) view.getLeft());
                int top = computeHeaderOffset(parent, view, header, adapterPos, layoutPos);
                // Restoring to this count undoes both the translation and any alpha layer pushed
                // below, so the next header draws in the parent's coordinates.
                int restoreCount = c.save();
                float animationOffset = 0;
                if (view.getAnimation() != null) { // follow the item's running animation (alpha and vertical shift)
                    Transformation t = new Transformation();
                    view.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
                    c.saveLayerAlpha(0, 0, c.getWidth(), c.getHeight(), (int) (255 * t.getAlpha()), Canvas.ALL_SAVE_FLAG);
                    float[] matrixValues = new float[9];
                    t.getMatrix().getValues(matrixValues);
                    animationOffset = matrixValues[Matrix.MTRANS_Y];
                }
                c.translate(left, top + animationOffset);
                header.draw(c);
                c.restoreToCount(restoreCount);
            }
        }
    }


}
