/*
 * Handles the subtract-GST button, treating the entered amount as already including tax at the
 * spinner's rate and splitting that tax back out. The pre-tax base is amount / (100 + rate) × 100,
 * and it goes into totalOutput. The tax on that base goes to gstOutput, together with a CGST/SGST
 * half split. For 1180 at 18 %: base 1,000, GST 180, and 90 for each half. All inputs and outputs
 * are the host's views and decimalFormat.
 */
package app.gst.calculator.calc;

import android.view.View;

class SubtractGstClickListener implements View.OnClickListener {
    final OtherGstFragment host;

    SubtractGstClickListener(OtherGstFragment host) {
        this.host = host;
    }

    public void onClick(View v) {
        double base;
        double halfGst;
        String amount = this.host.amountInput.getText().toString();
        String gstMode = this.host.percentSpinner.getSelectedItem().toString();
        // An empty or non-numeric amount puts an error on the field, focuses it and stops.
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
        double gstAmount;
        // Labels must match exactly; any other label except Others leaves all outputs unchanged.
        if (gstMode.equals("5 %")) {

            base = (parsedAmount/105.0)*100.0;

            // totalOutput here shows the net base, not the gross amount that was entered.
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(base));
            gstAmount = ((base*5)/100);
            halfGst = gstAmount/2;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.gstDivText.setText("(CGST:2.5% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:2.5% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("12 %")) {

            base = (parsedAmount/112.0)*100.0;

            this.host.totalOutput.setText("" + this.host.decimalFormat.format(base));
            gstAmount = ((base*12)/100);
            halfGst = gstAmount/2;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.gstDivText.setText("(CGST:6.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:6.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("18 %")) {

            base = (parsedAmount/118.0)*100.0;

            this.host.totalOutput.setText("" + this.host.decimalFormat.format(base));
            gstAmount = ((base*18)/100);
            halfGst = gstAmount/2;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.gstDivText.setText("(CGST:9.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:9.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equals("28 %")) {

            // For 640 at 28 %: base 500, GST 140, and 70 for each half.
            base = (parsedAmount/128.0)*100.0;

            this.host.totalOutput.setText("" + this.host.decimalFormat.format(base));
            gstAmount = ((base*28)/100);
            halfGst = gstAmount/2;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.gstDivText.setText("(CGST:14.0% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:14.0% = " + this.host.decimalFormat.format(halfGst) + ")");
        } else if (gstMode.equalsIgnoreCase("Others")) {

            // The custom rate is read only for Others; an empty value flags the field without
            // moving focus.
            String percentText = this.host.gstPercentInput.getText().toString();
            if (percentText == null || percentText.isEmpty()) {
                this.host.gstPercentInput.setError("Should not be Empty");
                return;
            }

            int gstPercentage = Integer.parseInt(this.host.gstPercentInput.getText().toString());

            // CGST and SGST each take half of the entered rate
            double halfRate = gstPercentage / 2.0;

            // With a rate of 10 the divisor is 110, so 550 gives base 500, GST 50, 25 for each
            // half, and a label of 5.0%.
            int totalpercentage = 100 + gstPercentage;
            base = (parsedAmount / totalpercentage)*100.0;

            this.host.totalOutput.setText("" + this.host.decimalFormat.format(base));
            gstAmount = ((base*gstPercentage)/100);
            halfGst = gstAmount/2;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            // halfRate is concatenated as a raw double, so an odd rate such as 7 prints 3.5%.
            this.host.gstDivText.setText("(CGST:" + halfRate + "% = " + this.host.decimalFormat.format(halfGst) + "),(SGST:" + halfRate + "% = " + this.host.decimalFormat.format(halfGst) + ")");
        }
    }
}
