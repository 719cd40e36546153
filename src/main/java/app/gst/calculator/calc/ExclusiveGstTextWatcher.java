/*
 * Reacts to each change of the sell amount by cancelling any pending Timer and scheduling a
 * GstTimerTask with no delay, so the recomputation runs on a timer thread and not inside the
 * text-change callback.
 */
package app.gst.calculator.calc;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Recomputes the ADD GST fields whenever the sell amount changes.
 */
class ExclusiveGstTextWatcher implements TextWatcher {
    final ExclusiveGstFragment host;
    Timer timer;

    ExclusiveGstTextWatcher(ExclusiveGstFragment exclusiveGstFragment) {
        this.host = exclusiveGstFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cancelling drops a task the old timer has not started yet and ends its thread; a task
        // already running still finishes.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new GstTimerTask(this), 0L);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
