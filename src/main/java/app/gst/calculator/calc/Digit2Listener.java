/*
 * Appends the digit 2 to the end of the host fragment's display text on each click of its key.
 */
package app.gst.calculator.calc;

import android.view.View;

class Digit2Listener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    Digit2Listener(NormalCalculatorFragment host) {
        this.host = host;
    }

    public void onClick(View v) {
        this.host.displayText.setText(this.host.displayText.getText() + "2");
    }
}
