/*
 * Abstract binding base for a timeline screen: it holds the container and the RecyclerView, plus
 * three variables (flag, model, statusEvents) that a subclass assigns through the abstract setters
 * and then binds.
 */
package waiting.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.order.delivery.commons.domain.model.StatusEvent;
import qr.delivery.listeners.QrDeliveryStateListener;

import java.util.List;

public abstract class StatusEventsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * Boxed, so it can stay null before a value is set.
     */
    protected Boolean flag;
    public final RecyclerView timelineList;
    protected QrDeliveryStateListener model;
    protected List<StatusEvent> statusEvents;

    protected StatusEventsBinding(final Object o, final View view, final int n, final RecyclerView timelineList, final ConstraintLayout container) {
        super(o, view, n);
        this.timelineList = timelineList;
        this.container = container;
    }

    public abstract void setFlag(final Boolean p0);

    /**
     * Reads the model field that setClickListener stores in the subclass; it is null until then.
     */
    public QrDeliveryStateListener getClickListener() {
        return this.model;
    }

    public abstract void setClickListener(final QrDeliveryStateListener p0);

    public abstract void setStatusEvents(final List<StatusEvent> p0);
}
