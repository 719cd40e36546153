/*
 * Builds the "SUBTRACT GST" page. It inflates the page layout and binds the sale price, rate, GST
 * amount, total and breakdown views. It then attaches an InclusiveGstTextWatcher to the total
 * field, so editing the total starts the calculation.
 */
package app.gst.calculator.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import app.gst.calculator.R;

public class InclusiveGstFragment extends Fragment {


    /**
     * Groups thousands and keeps at most three fraction digits: 1000 shows as 1,000 and 892.857142
     * as 892.857.
     */
    DecimalFormat formatter;

    EditText sellField;
    EditText percentField;
    EditText gstAmountField;
    EditText totalField;
    TextView gstBreakdownView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.inclusive_gst_fragment, container, false);

        // Pans the window so the keyboard does not cover the focused field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        sellField = (EditText) view.findViewById(R.id.gst_in_sell);
        percentField = (EditText) view.findViewById(R.id.gst_in_percentage_cal);
        gstAmountField = (EditText) view.findViewById(R.id.gst_in_amount_cal);
        totalField = (EditText) view.findViewById(R.id.gst_in_total);
        gstBreakdownView = (TextView) view.findViewById(R.id.other_gst_div);


        formatter = new DecimalFormat("#,###.###");

        // Only the total field is watched; the sale price, rate and amount fields are outputs.
        totalField.addTextChangedListener(new InclusiveGstTextWatcher(this));
        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment for options menu callbacks once its activity exists.
        setHasOptionsMenu(true);
    }

}
