/*
 * Declares the four views of a personalization item (its root layout, title and subtitle texts and
 * a selected theme image) and a nullable item model that subclasses apply through setItemModel.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ifood.card.ui.DralaTecPersonalizationConfirmedUIModel;

public abstract class PaymentItemBinding extends ViewDataBinding {


        /**
         * Stores the views located by the subclass; they cannot change after construction.
         */
        protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout, TextView titleText, TextView subtitleText, AppCompatImageView selectedThemeImage) {
            super(_bindingComponent, _root, _localFieldCount);
            this.itemLayout = itemLayout;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.selectedThemeImage = selectedThemeImage;
        }
        
        public final LinearLayout itemLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final AppCompatImageView selectedThemeImage;


    public abstract void setItemModel(@Nullable DralaTecPersonalizationConfirmedUIModel ItemModel);
    @Nullable
    protected DralaTecPersonalizationConfirmedUIModel mItemModel;
}
