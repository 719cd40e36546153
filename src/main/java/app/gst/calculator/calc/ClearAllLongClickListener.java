/*
 * A long press clears everything, like the clear key, and resets calcMode. Returning false leaves
 * the long click unconsumed, so a normal click may still follow.
 */
package app.gst.calculator.calc;

import android.view.View;

class ClearAllLongClickListener implements View.OnLongClickListener {
    final NormalCalculatorFragment host;

    ClearAllLongClickListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        this.host.clearAll();
        this.host.calcMode = 0;
        return false;
    }
}
