/*
 * Builds the Other GST tab and holds its views in package-private fields that three listeners
 * read. The spinner listener toggles the custom-rate row, and the add and subtract buttons compute
 * tax into the output fields. The spinner labels and the number format are also kept here for
 * those listeners.
 */
package app.gst.calculator.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.gst.calculator.R;

import java.text.DecimalFormat;

public class OtherGstFragment extends Fragment {

    EditText amountInput;
    EditText totalOutput;
    EditText gstOutput;
    EditText gstPercentInput;
    Spinner percentSpinner;
    TextView gstDivText;
    Button addGstButton;
    Button subGstButton;

    LinearLayout percentLayout;
    /**
     * Indexed by the spinner's selected position, so it must list the same items in the same order
     * as the spinner.
     */
    String[] percentLabels;
    /**
     * The pattern #,###.### groups thousands and keeps up to three decimals; for example, 1180
     * shows as 1,180 and 12.3456 as 12.346.
     */
    DecimalFormat decimalFormat;

    // builds the GST view and wires up its inputs
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other_gst, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.decimalFormat = new DecimalFormat("#,###.###");
        this.amountInput = (EditText) v.findViewById(R.id.other_amount);
        this.totalOutput = (EditText) v.findViewById(R.id.other_amount_total);
        this.gstOutput = (EditText) v.findViewById(R.id.other_amount_gst);
        this.gstPercentInput = (EditText) v.findViewById(R.id.other_gst_percentage);
        this.percentLayout = (LinearLayout) v.findViewById(R.id.other_percentage_layout);
        this.percentSpinner = (Spinner) v.findViewById(R.id.other_percentage);
        this.gstDivText = (TextView) v.findViewById(R.id.other_gst_div);
        this.addGstButton = (Button) v.findViewById(R.id.add_gst);
        this.subGstButton = (Button) v.findViewById(R.id.sub_gst);
        // Loaded before the spinner listener is attached, so the first selection callback can
        // already index into it.
        this.percentLabels = getResources().getStringArray(R.array.gst_arrays);
        this.percentSpinner.setOnItemSelectedListener(new OtherPercentageListener(this));
        this.addGstButton.setOnClickListener(new AddGstClickListener(this));
        this.subGstButton.setOnClickListener(new SubtractGstClickListener(this));
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }
}
