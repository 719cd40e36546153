/*
 * Handles the add-GST button on the Other GST tab. It treats the entered amount as net and adds
 * tax at the rate chosen in the host's spinner. It then writes the tax, the gross total and a
 * CGST/SGST half split into the host's fields. The host supplies every view and its decimalFormat.
 * For example, 1000 at 18 % gives GST 180, a total of 1,180 and 90 for each half.
 */
package app.gst.calculator.calc;

import android.view.View;

class AddGstClickListener implements View.OnClickListener {
    final OtherGstFragment host;

    AddGstClickListener(OtherGstFragment host) {
        this.host = host;
    }

    public void onClick(View v) {
        double halfGst;
        double gstAmount;
        String amount = this.host.amountInput.getText().toString();
        String gstMode = this.host.percentSpinner.getSelectedItem().toString();
        // An empty or non-numeric amount puts an error on the field, focuses it and stops; no
        // output changes.
        if (amount == null || amount.isEmpty()) {
            this.host.amountInput.setError("Initial Amount should not be empty");
            this.host.amountInput.requestFocus();
            return;
        }
        double parsedAmount;
        try {
            parsedAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            this.host.amountInput.setError("Initial Amount should be a number");
            this.host.amountInput.requestFocus();
            return;
        }
        // Spinner labels are matched exactly, so a label other than these four and Others leaves
        // every output unchanged.
        if (gstMode.equals("5 %")) {

            // For 2000 at 5 %: GST 100, total 2,100, and 50 for each half.
            gstAmount = (5.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText("(CGST:2.5% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:2.5% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("12 %")) {

            gstAmount = (12.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText("(CGST:6.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:6.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("18 %")) {

            gstAmount = (18.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText("(CGST:9.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:9.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("28 %")) {

            gstAmount = (28.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText("(CGST:14.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:14.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equalsIgnoreCase("Others")) {

            // Only this branch reads the custom rate field, which the spinner listener shows just
            // for Others.
            String percentText = this.host.gstPercentInput.getText().toString();
            if (percentText == null || percentText.isEmpty()) {
                // Unlike the amount checks, this error does not move focus.
                this.host.gstPercentInput.setError("Should not be Empty");
                return;
            }

            // CGST and SGST each take half of the entered rate
            double halfRate = Integer.parseInt(this.host.gstPercentInput.getText().toString()) / 2.0;
            // For a rate of 10 and an amount of 500: GST 50, total 550, and 25 for each half.
            double gstPercentage = Integer.parseInt(this.host.gstPercentInput.getText().toString());
            gstAmount = (gstPercentage * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            // halfRate is concatenated as a raw double, so a rate of 7 prints 3.5% and a rate of
            // 10 prints 5.0%.
            this.host.gstDivText.setText("(CGST:" + halfRate + "% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:" + halfRate + "% = " + this.host.decimalFormat.format(halfGst) + ")");
        }
    }
}
