/*
 * Performs the same steps as EqualsListener. The result is copied into displayText as a formatted
 * number, reading the divide-by-zero message as 0. The operator icon and first operand are then
 * cleared, and calcMode is reset.
 */
package app.gst.calculator.calc;

import android.view.View;

class SecondEqualsListener implements View.OnClickListener {
    final NormalCalculatorFragment host;

    SecondEqualsListener(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void onClick(View v) {
        String result = this.host.resultText.getText().toString();
        double valueDouble = result.equalsIgnoreCase(".") || result.equalsIgnoreCase("Can't Divided by Zero") || result.equalsIgnoreCase("") || result.isEmpty() ? 0.0d : Double.parseDouble(result);
        this.host.displayText.setText("" + this.host.decimalFormat.format(valueDouble));
        this.host.infoImage.setImageResource(0);
        this.host.infoText.setText("");
        this.host.calcMode = 0;
    }
}
