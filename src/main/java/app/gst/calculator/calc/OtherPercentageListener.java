/*
 * Shows the custom-rate row when the selected spinner label equals Others in any case, and hides
 * it otherwise. The label is looked up in the host's percentLabels by position, and GONE also
 * frees the space the row took.
 */
package app.gst.calculator.calc;

import android.view.View;
import android.widget.AdapterView;

class OtherPercentageListener implements AdapterView.OnItemSelectedListener {
    final OtherGstFragment host;

    OtherPercentageListener(OtherGstFragment host) {
        this.host = host;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int selectedItemPosition, long id) {
        if (this.host.percentLabels[selectedItemPosition].equalsIgnoreCase("Others")) {
            this.host.percentLayout.setVisibility(View.VISIBLE);
        } else {
            this.host.percentLayout.setVisibility(View.GONE);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
