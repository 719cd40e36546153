/*
 * Fills the "SUBTRACT GST" page from a total that already includes GST, reading and writing fields
 * through owner.owner.host. The total's band sets the rate: no GST below 1000, 12% from 1000 up to
 * 7500, and 18% from 7500. The base price, the tax and an equal CGST/SGST split are then shown.
 */
package app.gst.calculator.calc;

import android.widget.Toast;

class GstComputeTask implements Runnable {
    final GstComputeTimerTask owner;

    GstComputeTask(GstComputeTimerTask gstComputeTimerTask) {
        owner = gstComputeTimerTask;
    }

    // The entered total includes GST: derive the base price and split the tax equally into CGST and SGST
    @Override
    public void run() {
        double gstAmount;
        String total = owner.owner.host.totalField.getText().toString();
        if (total == null || total.isEmpty()) {
            // An empty total only raises a toast and leaves the other fields as they were.
            Toast.makeText(owner.owner.host.getActivity(), "Please enter total amount", Toast.LENGTH_SHORT).show();
        } else {
            try {
                double value = Double.parseDouble(total);
                // Unreachable: the total is never null, and an empty one stopped above.
                if (total == null && total.isEmpty()) {
                    owner.owner.host.percentField.setText("0%");
                    owner.owner.host.gstAmountField.setText("0");
                    owner.owner.host.sellField.setText("0");
                } else if (value >= 0.0d && value < 1000.0d) {
                    owner.owner.host.percentField.setText("0%");
                    owner.owner.host.gstAmountField.setText("0");
                    owner.owner.host.sellField.setText("" + value);
                    owner.owner.host.gstBreakdownView.setText("");
                } else if (value >= 1000.0d && value < 7500.0d) {
                    owner.owner.host.percentField.setText("12%");
                    // Removes 12% tax from the total: 1120 / 112 * 100 = 1000 base price. 12% of
                    // that is 120, split into 60 CGST and 60 SGST.
                    gstAmount = (value / 112.0d) * 100.0d;
                    owner.owner.host.sellField.setText("" + owner.owner.host.formatter.format(gstAmount));
                    gstAmount = (12.0d * gstAmount) / 100.0d;
                    owner.owner.host.gstAmountField.setText("" + owner.owner.host.formatter.format(gstAmount));
                    gstAmount /= 2.0d;
                    owner.owner.host.gstBreakdownView.setText("(CGST:6% = " + owner.owner.host.formatter.format(gstAmount) + "),(SGST:6% = " + owner.owner.host.formatter.format(gstAmount) + ")");
                } else if (value >= 7500.0d) {
                    owner.owner.host.percentField.setText("18%");
                    // The same steps at 18%: a total of 11800 gives a base of 10,000 and tax of
                    // 1,800, with 900 each for CGST and SGST.
                    gstAmount = (value / 118.0d) * 100.0d;
                    owner.owner.host.sellField.setText("" + owner.owner.host.formatter.format(gstAmount));
                    gstAmount = (18.0d * gstAmount) / 100.0d;
                    owner.owner.host.gstAmountField.setText("" + owner.owner.host.formatter.format(gstAmount));
                    gstAmount /= 2.0d;
                    owner.owner.host.gstBreakdownView.setText("(CGST:9% = " + owner.owner.host.formatter.format(gstAmount) + "),(SGST:9% = " + owner.owner.host.formatter.format(gstAmount) + ")");
                } else {
                    owner.owner.host.percentField.setText("0%");
                    owner.owner.host.gstAmountField.setText("0");
                    owner.owner.host.sellField.setText("0");
                    Toast.makeText(owner.owner.host.getActivity(), "This value can't accept as per GST Rules", Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
                owner.owner.host.percentField.setText("0%");
                owner.owner.host.gstAmountField.setText("0");
                owner.owner.host.sellField.setText("0");
                owner.owner.host.gstBreakdownView.setText("");
            }
        }
    }
}
