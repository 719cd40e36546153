/*
 * Finishes a calculation. The result is formatted into displayText, with the divide-by-zero
 * message, "." or empty text read as 0. The operator icon and infoText are then cleared, so the
 * value stands alone as the next entry.
 */
package app.gst.calculator.calc;

import android.view.View;

class EqualsListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    EqualsListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        String result = this.host.resultText.getText().toString();
        double valueDouble = result.equalsIgnoreCase(".") || result.equalsIgnoreCase("Can't Divided by Zero") || result.equalsIgnoreCase("") || result.isEmpty() ? 0.0d : Double.parseDouble(result);
        this.host.displayText.setText("" + this.host.decimalFormat.format(valueDouble));
        // Resource 0 removes the operator icon.
        this.host.infoImage.setImageResource(0);
        this.host.infoText.setText("");
        this.host.calcMode = 0;
    }
}
