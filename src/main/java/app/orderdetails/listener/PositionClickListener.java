/*
 * Turns a click on a View into a handleClick call that also carries a position, which is fixed
 * when the listener is built and never updated.
 */
package app.orderdetails.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickHandler handler;

    final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.handler.handleClick(this.position, v);
    }


    public interface ClickHandler {
        void handleClick(int position, View view);
    }
}
