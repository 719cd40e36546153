/*
 * Appends 1 to the operand text; digits are joined as characters, so pressing 1 after "0.5" gives
 * "0.51".
 */
package app.gst.calculator.calc;

import android.view.View;

class Digit1Listener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    Digit1Listener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        this.host.displayText.setText(this.host.displayText.getText() + "1");
    }
}
