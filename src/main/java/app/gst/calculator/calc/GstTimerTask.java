/*
 * Timer callback that posts a GstRateUpdater onto the activity's UI thread, because the timer's
 * own thread may not touch views.
 */
package app.gst.calculator.calc;

import java.util.TimerTask;

class GstTimerTask extends TimerTask {
    final ExclusiveGstTextWatcher timerHost;
    GstTimerTask(ExclusiveGstTextWatcher timerHost) {
        this.timerHost = timerHost;
    }
    public void run() {
        this.timerHost.host.getActivity().runOnUiThread(new GstRateUpdater(this));
    }
}
