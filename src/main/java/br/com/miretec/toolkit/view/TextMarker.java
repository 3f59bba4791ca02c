/*
 * A view that, when a target TextView id comes from its layout attributes, forces its own height
 * to the cap height of that text and reports its baseline at its bottom edge. In a
 * baseline-aligned row, its bottom then lines up with the text's baseline and its top with the top
 * of the capitals. Without an id it measures like a plain View.
 */
package br.com.miretec.toolkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

public class TextMarker extends View {

  private final Rect rect = new Rect();
  private int id;

  public TextMarker(Context context) {
    super(context);
  }

  public TextMarker(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public TextMarker(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    // Load attributes
    if (attrs != null) {
      final TypedArray a = getContext().obtainStyledAttributes(
          attrs,
          R.styleable.TextMarker,
          defStyle,
          0
      );

      // Reads the target id from styleable index 1; 0 means no target, which is also the case for
      // a view made in code.
      id = a.getResourceId(1, 0);
      a.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (id != 0) {
      // The target must be a TextView found through this view's parent; any other view type makes
      // the cast fail.
      ViewGroup viewGroup = (ViewGroup) getParent();
      TextView txt = (TextView) viewGroup.findViewById(id);

      // Height matches the cap height of the target text
      Paint paint = txt.getPaint();
      // The bounds of "I" run from the cap top to the baseline; top -30 and bottom 0 give a height
      // of 30 px.
      paint.getTextBounds("I", 0, 1, rect);

      heightMeasureSpec = MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public int getBaseline() {
    // Baseline equals height, so the bottom edge aligns with neighbours' baselines.
    return getHeight();
  }
}
