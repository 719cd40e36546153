/*
 * Recomputes hotel GST on the UI thread from the sell amount in the fragment reached through
 * timerTask.timerHost.host. It writes the slab percent, the tax, the gross total and a CGST/SGST
 * half split into that fragment's fields, using its formatter. An empty amount only shows a toast
 * and leaves all outputs as they were; unparseable text zeroes them.
 */
package app.gst.calculator.calc;

import android.widget.Toast;

class GstRateUpdater implements Runnable {
    final GstTimerTask timerTask;

    GstRateUpdater(GstTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    // Hotel slabs: below 1000 no GST, below 7500 at 12%, from 7500 at 18%
    public void run() {
        double sellAmount = 0;

        String sellAmt = this.timerTask.timerHost.host.sellField.getText().toString();
        if (sellAmt == null || sellAmt.isEmpty()) {
            Toast.makeText(this.timerTask.timerHost.host.getActivity(), "Please enter sell amount", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Non-numeric text makes parseDouble throw, so such input goes to the catch,
                // which resets all outputs.
                sellAmount = Double.parseDouble(sellAmt);
                if (sellAmt == null || sellAmt.isEmpty()) {
                    this.timerTask.timerHost.host.percentField.setText("0%");
                    this.timerTask.timerHost.host.gstAmountField.setText("0");
                    this.timerTask.timerHost.host.totalField.setText("0");
                } else if (sellAmount >= 0.0d && sellAmount < 1000.0d) {
                    this.timerTask.timerHost.host.percentField.setText("0%");
                    this.timerTask.timerHost.host.gstAmountField.setText("0");
                    // The total is concatenated without the formatter, so 500 shows as "500.0".
                    this.timerTask.timerHost.host.totalField.setText("" + sellAmount);
                    this.timerTask.timerHost.host.gstBreakdownView.setText("");
                } else if (sellAmount >= 1000.0d && sellAmount < 7500.0d) {
                    // For 2000: GST 240, total 2240, and 120 for each half, before formatting.
                    this.timerTask.timerHost.host.percentField.setText("12%");
                    double gst = (12.0d * sellAmount) / 100.0d;
                    this.timerTask.timerHost.host.gstAmountField.setText("" + this.timerTask.timerHost.host.formatter.format(gst));
                    this.timerTask.timerHost.host.totalField.setText("" + this.timerTask.timerHost.host.formatter.format(sellAmount + gst));
                    double halfGst = gst / 2.0d;
                    this.timerTask.timerHost.host.gstBreakdownView.setText("(CGST:6% = " + this.timerTask.timerHost.host.formatter.format(halfGst) + "),(SGST:6% = " + this.timerTask.timerHost.host.formatter.format(halfGst) + ")");
                } else if (sellAmount >= 7500.0d) {
                    this.timerTask.timerHost.host.percentField.setText("18%");
                    double gst = (18.0d * sellAmount) / 100.0d;
                    this.timerTask.timerHost.host.gstAmountField.setText("" + this.timerTask.timerHost.host.formatter.format(gst));
                    this.timerTask.timerHost.host.totalField.setText("" + this.timerTask.timerHost.host.formatter.format(sellAmount + gst));
                    double halfGst = gst / 2.0d;
                    this.timerTask.timerHost.host.gstBreakdownView.setText("(CGST:9% = " + this.timerTask.timerHost.host.formatter.format(halfGst) + "),(SGST:9% = " + this.timerTask.timerHost.host.formatter.format(halfGst) + ")");
                }
            } catch (NumberFormatException nfe) {
                // The parse error is printed to standard output, and then every field is reset so
                // that no stale result remains.
                System.out.println("Could not parse " + nfe);
                this.timerTask.timerHost.host.percentField.setText("0%");
                this.timerTask.timerHost.host.gstAmountField.setText("0");
                this.timerTask.timerHost.host.totalField.setText("0");
                this.timerTask.timerHost.host.gstBreakdownView.setText("");
            }
        }
    }
}
