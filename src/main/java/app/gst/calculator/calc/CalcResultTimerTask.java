/*
 * Runs on the Timer's background thread and hands a CalcResultTask to the activity's UI thread,
 * where views may be updated.
 */
package app.gst.calculator.calc;

import java.util.TimerTask;

class CalcResultTimerTask extends TimerTask
{
    final CalcTextWatcher owner;

    CalcResultTimerTask(CalcTextWatcher calcTextWatcher)
    {
        owner=  calcTextWatcher;
    }

    @Override
    public void run()
    {
        owner.host.getActivity().runOnUiThread(new CalcResultTask(this));
    }
}
