/*
 * Handles the multiply key. It stores operator code 4, shows the multiply icon, and carries the
 * current result into infoText as the first factor. It then empties the display for the second
 * factor and resets calcMode.
 */
package app.gst.calculator.calc;

import android.view.View;

import app.gst.calculator.R;

class MultiplyOperatorListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    MultiplyOperatorListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        this.host.calcState = 4;
        this.host.infoImage.setImageResource(R.drawable.multiply);
        String result = this.host.resultText.getText().toString();
        // A previous divide-by-zero message, a lone "." or empty text becomes a factor of 0.
        double valueDouble = result.equalsIgnoreCase(".") || result.equalsIgnoreCase("Can't Divided by Zero") || result.equalsIgnoreCase("") || result.isEmpty() ? 0.0d : Double.parseDouble(result);
        this.host.infoText.setText(this.host.decimalFormat.format(valueDouble));
        this.host.displayText.setText("");
        this.host.calcMode = 0;
    }
}
