/*
 * Forwards the percent key to the fragment's applyPercent; unlike the operator keys, it does not
 * reset calcMode here.
 */
package app.gst.calculator.calc;

import android.view.View;

class PercentListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    PercentListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View arg0) {
        this.host.applyPercent();
    }
}
