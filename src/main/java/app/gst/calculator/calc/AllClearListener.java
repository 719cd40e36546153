/*
 * Handles the clear key by calling the fragment's clearAll. It then sets calcMode to 0, so the
 * next number may take a decimal point again.
 */
package app.gst.calculator.calc;

import android.view.View;

class AllClearListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    AllClearListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        this.host.clearAll();
        this.host.calcMode = 0;
    }
}
