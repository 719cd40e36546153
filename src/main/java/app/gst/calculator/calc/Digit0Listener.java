/*
 * Appends 0 to the operand text with no check, so leading zeros are kept: "007" is later parsed as
 * 7.
 */
package app.gst.calculator.calc;

import android.view.View;

class Digit0Listener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    Digit0Listener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        this.host.displayText.setText(this.host.displayText.getText() + "0");
    }
}
