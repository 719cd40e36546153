/*
 * Reacts to each change of the GST-inclusive total by cancelling any pending Timer and scheduling
 * a GstComputeTimerTask with no delay, so the recomputation runs on a timer thread and not inside
 * the text-change callback.
 */
package app.gst.calculator.calc;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Recomputes the SUBTRACT GST fields whenever the GST-inclusive total changes.
 */
class InclusiveGstTextWatcher implements TextWatcher {
    final InclusiveGstFragment host;
    Timer timer;

    InclusiveGstTextWatcher(InclusiveGstFragment inclusiveGstFragment) {
        this.host = inclusiveGstFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cancelling drops a task the old timer has not started yet and ends its thread; a task
        // already running still finishes.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new GstComputeTimerTask(this), 0L);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
