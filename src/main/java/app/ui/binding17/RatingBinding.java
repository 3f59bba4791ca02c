/*
 * Abstract binding for a rating card. Subclasses implement each setter to store a bound value and
 * refresh the rating bar, card and text views held in the final fields. Each protected field keeps
 * the last value passed to its setter, and the matching getter returns it, so a value can be read
 * back before any rebind has run.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;
import ui.callback2.SimpleCallback;

public abstract class RatingBinding extends ViewDataBinding {
    /**
     * All nine bound values use boxed types, so any of them can be null, and nothing in this class
     * gives them a default.
     */
    protected String label;
    public abstract void setLabel(String label);
    protected Float rating;
    public abstract void setRating(Float rating);
    protected Integer count;
    public abstract void setCount(Integer count);
    protected Boolean featured;
    public abstract void setFeatured(Boolean featured);
    protected Boolean verified;
    public abstract void setVerified(Boolean verified);
    protected String subtitle;
    public abstract void setSubtitle(String subtitle);
    protected Boolean enabled;
    public abstract void setEnabled(Boolean enabled);
    protected SimpleCallback handler;
    public abstract void setHandler(SimpleCallback handler);
    protected Boolean selected;
    public abstract void setSelected(Boolean isSelected);

    /**
     * Subclasses pass these views in from the inflated layout, and they cannot be reassigned after
     * construction.
     */
    public final CustomRatingBar ratingBar;
    public final TextView titleView;
    public final CardView card;
    public final ConstraintLayout container;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView footerView;

    protected RatingBinding(Object component, View root, int count, CustomRatingBar ratingBar, TextView titleView, CardView card, ConstraintLayout container, TextView priceView, TextView subtitleView, TextView footerView

    ) {
        // The int count parameter shadows the Integer count field. It reaches ViewDataBinding as
        // the local field count and does not set the bound count value.
        super(component, root, count);

        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.card = card;
        this.container = container;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;

    }

    public String getLabel() {
        return label;
    }

    public Float getRating() {
        return rating;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public Boolean getVerified() {
        return verified;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public SimpleCallback getHandler() {
        return handler;
    }

    public Boolean getSelected() {
        return selected;
    }
}
