/*
 * Abstract binding for a theme form screen with a theme list, a preview image, two input sections,
 * a header and an action button. It also holds the action listener and idle item that the concrete
 * subclass reads. Inflation goes through the data binding runtime with Layouts.recyclerForm.
 * Getters return the last values given to the abstract setters, or null before any call.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.promotion.domain.CardThemesViewModel;

import ifood.card.ui.ThemeState;

import resources.Layouts;

public abstract class RecyclerFormBinding extends ViewDataBinding {

    public final RecyclerView themeList;

    public final TextView secondInputHint;

    public final TextInputEditText secondInput;

    public final TextInputLayout secondInputLayout;

    public final TextView secondInputCounter;

    public final TextView secondInputTitle;

    public final TextView actionButton;

    public final AppCompatImageView previewImage;

    public final TextInputEditText firstInput;

    public final TextInputLayout firstInputLayout;

    public final TextView headerTitle;

    /**
     * View model whose view state feeds the theme list and which receives the item when the action
     * button is clicked.
     */
    protected CardThemesViewModel actionListener;

    /**
     * Passed to the action listener on click, and changing it alone does not update any view.
     */
    protected ThemeState.Idle item;

    protected RecyclerFormBinding(final Object o, final View view, final int n, final RecyclerView themeList, final TextView secondInputHint, final TextInputEditText secondInput, final TextInputLayout secondInputLayout, final TextView secondInputCounter, final TextView secondInputTitle, final TextView actionButton, final AppCompatImageView previewImage, final TextInputEditText firstInput, final TextInputLayout firstInputLayout, final TextView headerTitle) {
        super(o, view, n);
        this.themeList = themeList;
        this.secondInputHint = secondInputHint;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInputCounter = secondInputCounter;
        this.secondInputTitle = secondInputTitle;
        this.actionButton = actionButton;
        this.previewImage = previewImage;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.headerTitle = headerTitle;
    }

    @Deprecated
    public static RecyclerFormBinding inflateWithComponent(final LayoutInflater layoutInflater, final Object o) {
        // Inflated with no parent and not attached, so the caller adds the root view to a
        // hierarchy.
        return (RecyclerFormBinding)ViewDataBinding.inflateInternal(layoutInflater, Layouts.recyclerForm, null, false, o);
    }

    public static RecyclerFormBinding inflate(final LayoutInflater layoutInflater) {
        // Relies on the default component registered with DataBindingUtil.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public CardThemesViewModel getActionListener() {
        return actionListener;
    }

    public ThemeState.Idle getItem() {
        return item;
    }

    public abstract void setActionListener(final CardThemesViewModel p0);

    public abstract void setItem(final ThemeState.Idle p0);
}
