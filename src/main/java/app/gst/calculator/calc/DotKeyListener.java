/*
 * Lets a decimal point enter the operand at most once per number. calcMode 0 permits the point,
 * and any press sets calcMode to 1 until an operator, equals or clear key resets it.
 */
package app.gst.calculator.calc;

import android.view.View;

class DotKeyListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    DotKeyListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.host.calcMode == 0) {
            // If the text already holds a point, none is added, but calcMode still becomes 1.
            if (!this.host.displayText.getText().toString().contains(".")) {
                this.host.displayText.setText(this.host.displayText.getText() + ".");
            }
            this.host.calcMode = 1;
            return;
        }
        // In calcMode 1 the text is written back unchanged, so nothing is added.
        this.host.displayText.setText(this.host.displayText.getText());
    }
}
