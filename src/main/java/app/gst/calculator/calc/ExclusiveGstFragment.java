/*
 * Builds the "ADD GST" page. It inflates the page layout and binds the sale price, rate, GST
 * amount, total and breakdown views. It then attaches an ExclusiveGstTextWatcher to the sale price
 * field, so edits there drive the calculation.
 */
package app.gst.calculator.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import app.gst.calculator.R;

public class ExclusiveGstFragment extends Fragment {


    /**
     * Groups thousands and keeps at most three fraction digits, rounding half-even: 12345.6789
     * shows as 12,345.679.
     */
    DecimalFormat formatter;

    EditText sellField;
    EditText percentField;
    EditText gstAmountField;
    EditText totalField;
    TextView gstBreakdownView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_gst_calculator, container, false);


        sellField = (EditText) view.findViewById(R.id.gst_sell);

        percentField = (EditText) view.findViewById(R.id.gst_percentage_cal);
        gstAmountField = (EditText) view.findViewById(R.id.gst_amount_cal);
        totalField = (EditText) view.findViewById(R.id.gst_total);

        gstBreakdownView = (TextView) view.findViewById(R.id.other_gst_div);


        formatter = new DecimalFormat("#,###.###");

        // The watcher is given this fragment so it can reach the package-visible fields above.
        sellField.addTextChangedListener(new ExclusiveGstTextWatcher(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment for options menu callbacks once its activity exists.
        setHasOptionsMenu(true);
    }




}
