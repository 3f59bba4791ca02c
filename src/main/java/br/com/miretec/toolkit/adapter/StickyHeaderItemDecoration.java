package br.com.miretec.toolkit.adapter;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import java.util.HashMap;
import java.util.Map;

/**
 * Sticky Header for para RecyclerViews de blocos
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header holders keyed by header id; once built and measured, a holder is reused as it is and
     * never measured again.
     */
    private final Map<Long, RecyclerView.ViewHolder> viewHolderCache;
    /**
     * Smallest Y a sticky header may rest at, for example below a toolbar overlapping the list.
     */
    private final float topOffset;

    private final HeaderItemDecorationAdapter itemDecorationAdapter;

    public StickyHeaderItemDecoration(@NonNull HeaderItemDecorationAdapter adapter) {
        this(adapter, 0);
    }

    public StickyHeaderItemDecoration(@NonNull HeaderItemDecorationAdapter adapter, float topOffset) {
        itemDecorationAdapter = adapter;
        this.topOffset = topOffset;
        viewHolderCache = new HashMap<>();
    }

    /**
     * Apenas as views que iniciam um cabeçalho recebem o decorator, para apenas elas deixarem espaço para o cabeçalho
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is -1 for views that are being removed or have no adapter position, and those get
        // no offset.
        final int position = parent.getChildAdapterPosition(view);

        final int headerHeight;
        if (position >= 0 && hasHeader(position)) {
            RecyclerView.ViewHolder holder = getHeader(parent, position, itemDecorationAdapter);
            // Uses the cached header's measured height, so an item that starts a group is pushed
            // down by exactly one header.
            headerHeight = holder.itemView.getHeight();
        } else {
            headerHeight = 0;
        }

        outRect.set(0, headerHeight, 0, 0);
    }

    /**
     * Retorna true se a posição atual possuir um cabeçalho, ou seja, se for a primeira posição
     * ou se o cabeçalho dela for diferente do da posição anterior
     *
     * @param position A posição atual do item
     * @return True caso a posição possua cabeçalho, ou false
     */
    private boolean hasHeader(int position) {
        // Position 0 always starts a group. Otherwise a header is shown only where the id differs
        // from the item above; ids 5, 5, 7 give headers at positions 0 and 2.
        return (position == 0)
                || (itemDecorationAdapter.getHeaderItemDecorationId(position)
                != itemDecorationAdapter.getHeaderItemDecorationId(position - 1));
    }

    /**
     * Obtém o cabeçalho do cache ou o cria pelo adapter e o mede para mostra-lo na UI
     *
     * @param recyclerView a recyclerview
     * @param position     a posicao do item
     * @param adapter o adaptador do recyclerview
     * @param <VH> O tipo do viewholder do adapter
     * @return a view holder do título
     */
    @NonNull
    private <VH extends RecyclerView.ViewHolder> RecyclerView.ViewHolder getHeader(@NonNull RecyclerView recyclerView, int position, @NonNull HeaderItemDecorationAdapter<VH> adapter) {
        long headerId = itemDecorationAdapter.getHeaderItemDecorationId(position);
        if (viewHolderCache.containsKey(headerId)) {
            return viewHolderCache.get(headerId);
        } else {
            // Only runs until the id has been cached; later calls with the same id return the
            // cached holder even if the data has changed.
            VH viewHolder = adapter.onCreateHeaderItemDecorationViewHolder(recyclerView, headerId, position);

            // Width is pinned to the list width. Height is left unspecified so the header can take
            // its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

            // Medindo a view para sua largura e altura máxima
            View headerView = viewHolder.itemView;
            // Subtracts the list padding so MATCH_PARENT and WRAP_CONTENT in the header's layout
            // params resolve inside the padded area.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height);

            headerView.measure(childWidth, childHeight);
            // The header is laid out at the origin, because it is drawn later by translating the
            // canvas rather than being attached to the list.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            // A holder measured before the list has a width is not kept, so it is measured again
            // once the list has been laid out.
            if (recyclerView.getWidth() > 0) {
                viewHolderCache.put(headerId, viewHolder);
            }

            return viewHolder;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (position < 0) {
                continue;
            }

            // The first visible child always draws a header, even in mid-group; that is what keeps
            // the current header stuck at the top.
            if (!hasHeader(position) && i != 0) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = getHeader(parent, position, itemDecorationAdapter);

            View headerView = viewHolder.itemView;
            int headerViewLeft = child.getLeft();
            int headerViewTop = getHeaderTop(parent, child, headerView, position, i);

            // Saves the canvas so the translation and any alpha layer are undone by
            // restoreToCount.
            int restoreCount = canvas.save();
            float animationOffsetY = 0;
            if(child.getAnimation() != null) {
                Transformation t = new Transformation();
                child.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
                // Copies the child's animation alpha onto the header; an alpha of 0.5 gives layer
                // alpha 127.
                canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), (int) (255 * t.getAlpha()), Canvas.ALL_SAVE_FLAG);
                float[] values = new float[9];
                t.getMatrix().getValues(values);
                // Only the vertical translation of the animation is applied, so the header follows
                // the child's vertical slide.
                animationOffsetY = values[Matrix.MTRANS_Y];
            }
            canvas.translate(headerViewLeft, headerViewTop + animationOffsetY);
            headerView.draw(canvas);
            canvas.restoreToCount(restoreCount);
        }
    }

    /**
     * Calcula a altura do cabeçalho para evitar sobreposições entre cabeçalhos e views
     */
    private int getHeaderTop(@NonNull RecyclerView parent, @NonNull View firstViewTop, @NonNull View header, int adapterPosition, int layoutPosition) {
        // The default position is directly above the item; for an item at y=200 with a 48px header
        // this gives 152.
        int headerY = (int) firstViewTop.getY() - header.getHeight();
        // Se o primeiro elemento na tela
        if (layoutPosition == 0) {
            final int count = parent.getChildCount();
            final long headerItemDecorationId = itemDecorationAdapter.getHeaderItemDecorationId(adapterPosition);
            // Looks for the first visible child in a different group, whose header may push the
            // sticky one upward.
            for (int i = 1; i < count; i++) {
                int adapterPositionNext = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPositionNext == -1) {
                    continue;
                }
                // Se a view pertencer a outro cabeçalho
                final long headerItemDecorationIdNext = itemDecorationAdapter.getHeaderItemDecorationId(adapterPositionNext);
                if (headerItemDecorationIdNext != headerItemDecorationId) {
                    // O próximo cabeçalho empurra o atual para cima
                    final View next = parent.getChildAt(i);
                    // The current header must end above the next one. With next at y=100 and both
                    // headers 48px tall this gives 4, so a topOffset of 10 means the header is
                    // pushed.
                    final int pushedHeaderY = (int) next.getY() - header.getHeight() - getHeader(parent, adapterPositionNext, itemDecorationAdapter).itemView.getHeight();

                    // O cabeçalho atual já está sendo empurrado para fora do topo
                    if (pushedHeaderY < topOffset){
                        return pushedHeaderY;
                    }
                    // Only the nearest following group matters; later groups cannot push this
                    // header further.
                    break;
                }
            }
        }
        // Clamps to topOffset so the header never goes above it unless it is being pushed out.
        return (int) Math.max(topOffset, headerY);
    }

}
