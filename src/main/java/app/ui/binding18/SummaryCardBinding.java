/*
 * Abstract binding exposing the summary card's title, subtitle and caption text views, its image
 * and its action button as final fields set once by the constructor. MainLayoutBinding holds one
 * as its included summaryCard.
 */
package app.ui.binding18;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView image;

  public final Button actionButton;

  public final TextView subtitle;

  public final TextView caption;

  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView image, Button actionButton, TextView subtitle, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
