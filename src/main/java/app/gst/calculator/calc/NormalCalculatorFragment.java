/*
 * Runs the plain calculator tab. onCreateView inflates the keypad, stores every key and text view
 * in package-private fields, and gives each key its own listener object that keeps this fragment
 * as its host. Those listeners work through the shared state held here: the input line in
 * displayText, the result in resultText, the infoText and infoImage indicators, the calcState and
 * calcMode integers, and decimalFormat for output. clearAll and applyPercent are helpers that
 * reset or transform that shared state.
 */
package app.gst.calculator.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.gst.calculator.R;

import java.text.DecimalFormat;
import java.util.Timer;

public class NormalCalculatorFragment extends Fragment {

    Button buttonOne;
    Button buttonTwo;
    Button buttonThree;
    Button buttonFour;
    Button buttonFive;
    Button buttonSix;
    Button buttonSeven;
    Button buttonEight;
    Button buttonNine;
    Button buttonZero;
    Button buttonDot;
    Button buttonEmpty,buttonAllClear;
    Button buttonDivide;
    Button buttonMultiply,buttonPercent;

    ImageButton buttonAdd;
    ImageButton buttonSubtract;
    ImageButton buttonClear;
    ImageButton buttonEqual;

    /**
     * Integer state shared with the key listeners; applyPercent sets both this and calcMode back
     * to 0.
     */
    int calcState = 0;

    int calcMode = 0;

    TextView displayText;
    TextView resultText;
    TextView infoText;
    ImageView infoImage;

    Timer timer;

    /**
     * Created in onCreateView with the pattern #.####, so results show at most four decimals and
     * no grouping; for example, 1/3 shows as 0.3333.
     */
    DecimalFormat decimalFormat;

    /**
     * Empties the input, result and info texts. Resource id 0 leaves the info image with no
     * drawable.
     */
    final void clearAll() {
        this.displayText.setText("");
        this.resultText.setText("");
        this.infoText.setText("");
        this.infoImage.setImageResource(0);
    }

    /**
     * Divides the current result by 100 and shows it in both the result and the input line, then
     * clears the info indicators and resets both state integers. The error text, a lone dot or an
     * empty result all count as 0, so the display becomes 0. A result of 250 becomes 2.5.
     */
    final void applyPercent()
    {
        this.calcState = 0;
        double result = 0.0d;
        String resultTextString = this.resultText.getText().toString();
        // These guards keep parseDouble away from text that is known not to be a number.
        if (!(resultTextString.equalsIgnoreCase(".") || resultTextString.equalsIgnoreCase("Can't Divided by Zero") || resultTextString.equalsIgnoreCase("") || resultTextString.isEmpty())) {
            result = Double.parseDouble(resultTextString);
        }
        // The format rounds to four decimals: 12.34567 becomes 0.1235.
        this.resultText.setText("" + this.decimalFormat.format(result / 100));
        this.displayText.setText(this.decimalFormat.format(result / 100));
        this.infoText.setText("");
        this.infoImage.setImageResource(0);
        this.calcMode = 0;
    }

    // builds the calculator view and wires up its keys
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_normal_calculator, container, false);
        decimalFormat = new DecimalFormat("#.####");
        // The keyboard stays hidden because input comes from the on-screen keys.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        buttonOne = (Button) v.findViewById(R.id.buttonOne);
        buttonTwo = (Button) v.findViewById(R.id.buttonTwo);
        buttonThree = (Button) v.findViewById(R.id.buttonThree);
        buttonFour = (Button) v.findViewById(R.id.buttonFour);
        buttonFive = (Button) v.findViewById(R.id.buttonFive);
        buttonSix = (Button) v.findViewById(R.id.buttonSix);
        buttonSeven = (Button) v.findViewById(R.id.buttonSeven);
        buttonEight = (Button) v.findViewById(R.id.buttonEight);
        buttonNine = (Button) v.findViewById(R.id.buttonNine);
        buttonZero = (Button) v.findViewById(R.id.buttonZero);
        buttonAdd = (ImageButton) v.findViewById(R.id.buttonAdd);
        buttonSubtract = (ImageButton) v.findViewById(R.id.buttonSubtract);
        buttonMultiply = (Button) v.findViewById(R.id.buttonMultiply);
        buttonDivide = (Button) v.findViewById(R.id.buttonDivide);
        buttonDot = (Button) v.findViewById(R.id.buttonDot);
        buttonEqual = (ImageButton) v.findViewById(R.id.buttonEqual);
        buttonEmpty = (Button) v.findViewById(R.id.buttonEmpty);
        buttonAllClear = (Button) v.findViewById(R.id.buttonAC);
        buttonPercent = (Button)v.findViewById(R.id.buttonPer);
        buttonClear = (ImageButton) v.findViewById(R.id.buttonClear);
        displayText = (TextView) v.findViewById(R.id.editText);
        resultText = (TextView) v.findViewById(R.id.editText3);
        infoText = (TextView) v.findViewById(R.id.infoTextView);
        infoImage = (ImageView) v.findViewById(R.id.infoTextView2);
        // Each key gets its own listener object holding this fragment as host, and the listener
        // reads the host's fields on every click.
        buttonOne.setOnClickListener(new Digit1Listener(this));
        buttonTwo.setOnClickListener(new Digit2Listener(this));
        buttonThree.setOnClickListener(new Digit3Listener(this));
        buttonFour.setOnClickListener(new Digit4Listener(this));
        buttonFive.setOnClickListener(new Digit5Listener(this));
        buttonSix.setOnClickListener(new Digit6Listener(this));
        buttonSeven.setOnClickListener(new Digit7Listener(this));
        buttonEight.setOnClickListener(new Digit8Listener(this));
        buttonNine.setOnClickListener(new Digit9Listener(this));
        buttonZero.setOnClickListener(new Digit0Listener(this));
        buttonDot.setOnClickListener(new DotKeyListener(this));
        // The text watcher on the input line reacts to every change to displayText, including the
        // changes the digit listeners make.
        displayText.addTextChangedListener(new CalcTextWatcher(this));
        buttonAdd.setOnClickListener(new AddOperatorListener(this));
        buttonSubtract.setOnClickListener(new SubtractOperatorListener(this));
        buttonDivide.setOnClickListener(new DivideOperatorListener(this));
        buttonMultiply.setOnClickListener(new MultiplyOperatorListener(this));
        buttonPercent.setOnClickListener(new PercentListener(this));
        buttonEqual.setOnClickListener(new EqualsListener(this));
        buttonEmpty.setOnClickListener(new SecondEqualsListener(this));
        // The clear key carries two listeners: one for a long press and one for a normal click.
        buttonClear.setOnLongClickListener(new ClearAllLongClickListener(this));
        buttonClear.setOnClickListener(new BackspaceListener(this));
        buttonAllClear.setOnClickListener(new AllClearListener(this));
        // Lets the fragment add to the activity's options menu; onActivityCreated sets this again.
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

}
