/*
 * Runs on the Timer's background thread and posts GstComputeTask to the activity's UI thread,
 * where the fragment's views may be changed.
 */
package app.gst.calculator.calc;

import java.util.TimerTask;

class GstComputeTimerTask extends TimerTask {
    final InclusiveGstTextWatcher owner;

    GstComputeTimerTask(InclusiveGstTextWatcher textWatcher) {
        owner = textWatcher;
    }

    @Override
    public void run() {
        owner.host.getActivity().runOnUiThread(new GstComputeTask(this));
    }
}
