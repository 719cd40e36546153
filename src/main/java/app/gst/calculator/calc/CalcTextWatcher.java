/*
 * Recalculates whenever the watched text changes. afterTextChanged replaces the host's shared
 * timer and schedules a CalcResultTimerTask with no delay. That task then posts CalcResultTask to
 * the UI thread.
 */
package app.gst.calculator.calc;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

class CalcTextWatcher implements TextWatcher {
    final NormalCalculatorFragment host;

    CalcTextWatcher(NormalCalculatorFragment normalCalculatorFragment) {
        this.host = normalCalculatorFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A new Timer per keystroke; the previous one is cancelled so its thread ends.
        if (this.host.timer != null) {
            this.host.timer.cancel();
        }
        this.host.timer = new Timer();
        // A delay of 0 runs the task as soon as the new timer thread picks it up.
        this.host.timer.schedule(new CalcResultTimerTask(this), 0L);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // With no first operand in infoText, the result simply mirrors displayText; CalcResultTask
        // repeats this check after the edit.
        String infoText = this.host.infoText.getText().toString();
        if (infoText == null || infoText.isEmpty()) {
            this.host.resultText.setText("" + this.host.displayText.getText().toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
