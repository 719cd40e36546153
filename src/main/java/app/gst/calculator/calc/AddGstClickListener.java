package app.gst.calculator.calc;

import android.view.View;

/**
 * Adds GST on top of the entered amount and splits it into equal CGST and SGST halves.
 */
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
        // Labels must match exactly, including the space before %. A label that matches no branch
        // leaves all outputs as they were.
        if (gstMode=="5 %" || gstMode.equals("5 %")==true) {

            // Example: 1000 at 5% gives GST 50, total 1050, and CGST and SGST 25 each.
            gstAmount = (5.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            // decimalFormat groups thousands and keeps up to three decimals.
            this.host.gstDivText.setText(new StringBuilder().append("(CGST:2.5% = ").append(this.host.decimalFormat.format(halfGst)).append("),(SGST:2.5% = ").append(this.host.decimalFormat.format(halfGst)).append(")").toString());
        } else if (gstMode=="12 %" || gstMode.equals("12 %")==true) {

            gstAmount = (12.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText(new StringBuilder().append("(CGST:6.0% = ").append(this.host.decimalFormat.format(halfGst)).append("),(SGST:6.0% = ").append(this.host.decimalFormat.format(halfGst)).append(")").toString());
        } else if (gstMode=="18 %" || gstMode.equals("18 %")==true) {

            gstAmount = (18.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText(new StringBuilder().append("(CGST:9.0% = ").append(this.host.decimalFormat.format(halfGst)).append("),(SGST:9.0% = ").append(this.host.decimalFormat.format(halfGst)).append(")").toString());
        } else if (gstMode=="28 %" || gstMode.equals("28 %")==true) {

            gstAmount = (28.0 * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            this.host.gstDivText.setText(new StringBuilder().append("(CGST:14.0% = ").append(this.host.decimalFormat.format(halfGst)).append("),(SGST:14.0% = ").append(this.host.decimalFormat.format(halfGst)).append(")").toString());
        } else if (gstMode=="Others" || gstMode.equalsIgnoreCase("Others")==true) {

            String percentText = this.host.gstPercentInput.getText().toString();
            // An empty custom rate shows an error on that field and stops.
            if (percentText == null || percentText.isEmpty()) {
                this.host.gstPercentInput.setError("Should not be Empty");
                return;
            }

            // CGST and SGST each take half of the entered rate
            double halfRate = Integer.parseInt(this.host.gstPercentInput.getText().toString()) / 2.0;
            // The custom rate is parsed as a whole number, so only integer rates are accepted.
            double gstPercentage = Integer.parseInt(this.host.gstPercentInput.getText().toString());
            gstAmount = (gstPercentage * parsedAmount) / 100.0;
            halfGst = gstAmount / 2.0;
            this.host.gstOutput.setText("" + this.host.decimalFormat.format(gstAmount));
            this.host.totalOutput.setText("" + this.host.decimalFormat.format(parsedAmount + gstAmount));
            // halfRate is appended as a double, so 15 shows as 7.5% and 18 as 9.0%. Example: 200
            // at 15 gives GST 30, total 230, halves 15.
            this.host.gstDivText.setText(new StringBuilder().append("(CGST:").append(halfRate).append("% = ").append(this.host.decimalFormat.format(halfGst)).append("),(SGST:").append(halfRate).append("% = ").append(this.host.decimalFormat.format(halfGst)).append(")").toString());
        }
    }
}
