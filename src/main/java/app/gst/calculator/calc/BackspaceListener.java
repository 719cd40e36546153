/*
 * Deletes the last character of the displayed operand. If the display is already empty, it clears
 * everything through clearAll instead.
 */
package app.gst.calculator.calc;

import android.view.View;

class BackspaceListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    BackspaceListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.host.displayText.getText().length() > 0) {
            CharSequence name = this.host.displayText.getText();
            this.host.displayText.setText(name.subSequence(0, name.length() - 1));
        } else {
            this.host.clearAll();
        }
        // calcMode returns to 0 in both cases, so DotKeyListener can add a point again after one
        // was deleted.
        this.host.calcMode = 0;
    }
}
