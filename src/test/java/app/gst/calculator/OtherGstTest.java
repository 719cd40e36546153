/*
 * Checks the Other GST tab, where a rate is picked from a spinner and the add and sub buttons put
 * GST onto an amount or take it out. Spinner positions 0 to 3 are fixed slabs of 5, 12, 18 and 28
 * percent, and position 4 shows a field for a custom rate. Outputs are the GST, the total (the
 * base price after sub) and the CGST/SGST split; an empty or non-numeric input sets an error on
 * its field and leaves the outputs blank.
 */
package app.gst.calculator;

import static app.gst.calculator.AppHost.click;
import static app.gst.calculator.AppHost.enter;
import static app.gst.calculator.AppHost.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.gst.calculator.calc.OtherGstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherGstTest {

    /**
     * Spinner position of the custom-rate entry.
     */
    private static final int OTHERS = 4;

    private View page;

    @Before
    public void openOtherGstTab() throws Exception {
        page = AppHost.openTab(AppHost.launch(), R.id.calctab, 1, OtherGstFragment.class).getView();
    }

    /**
     * Picks a spinner position, then lets the selection handling finish before the next step.
     */
    private void rate(int position) {
        ((Spinner) page.findViewById(R.id.other_percentage)).setSelection(position);
        AppHost.settle();
    }

    private void assertOutputs(String gst, String total, String split) {
        assertEquals(gst, text(page, R.id.other_amount_gst));
        assertEquals(total, text(page, R.id.other_amount_total));
        assertEquals(split, text(page, R.id.other_gst_div));
    }

    @Test
    public void addGstAtSlabAndCustomRate() {
        enter(page, R.id.other_amount, "1000");
        click(page, R.id.add_gst);
        // With the spinner left at its first rate, 5%: 1000 gains 50 tax for 1,050, split 25 each
        // way.
        assertOutputs("50", "1,050", "(CGST:2.5% = 25),(SGST:2.5% = 25)");
        rate(OTHERS);
        enter(page, R.id.other_gst_percentage, "15");
        enter(page, R.id.other_amount, "200");
        click(page, R.id.add_gst);
        // A custom 15% on 200 gives 30 tax and 230 total, 7.5% = 15 each way.
        assertOutputs("30", "230", "(CGST:7.5% = 15),(SGST:7.5% = 15)");
    }

    @Test
    public void subtractGstAtSlabAndCustomRate() {
        rate(2);
        enter(page, R.id.other_amount, "1180");
        click(page, R.id.sub_gst);
        // 1180 at 18% splits into 1,000 base and 180 tax, with half the rate printed as 9.0%.
        assertOutputs("180", "1,000", "(CGST:9.0% = 90),(SGST:9.0% = 90)");
        rate(OTHERS);
        enter(page, R.id.other_gst_percentage, "15");
        enter(page, R.id.other_amount, "1150");
        click(page, R.id.sub_gst);
        // 1150 / 1.15 = 1,000 base and 150 tax.
        assertOutputs("150", "1,000", "(CGST:7.5% = 75),(SGST:7.5% = 75)");
    }

    @Test
    public void othersShowsTheCustomRateRowAndOtherRatesHideIt() {
        // Row holding the custom-rate field; it shows only while Others is picked.
        View row = page.findViewById(R.id.other_percentage_layout);
        rate(OTHERS);
        assertEquals(View.VISIBLE, row.getVisibility());
        rate(1);
        // GONE, not INVISIBLE, so the hidden row takes no space.
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void eachFixedSlabBothWays() {
        // spinner position, amount added to, its GST; amount taken from, its base
        String[][] cases = {
            {"0", "100", "5", "(CGST:2.5% = 2.5),(SGST:2.5% = 2.5)", "105", "100"},
            {"1", "100", "12", "(CGST:6.0% = 6),(SGST:6.0% = 6)", "112", "100"},
            {"2", "100", "18", "(CGST:9.0% = 9),(SGST:9.0% = 9)", "118", "100"},
            {"3", "100", "28", "(CGST:14.0% = 14),(SGST:14.0% = 14)", "128", "100"},
        };
        // For each fixed slab, 100 gains its GST and then that total is taken back to 100 with the
        // same GST and split.
        for (String[] c : cases) {
            rate(Integer.parseInt(c[0]));
            enter(page, R.id.other_amount, c[1]);
            click(page, R.id.add_gst);
            // Arguments run GST, total, split, so c[4] is the total here and c[3] the split.
            assertOutputs(c[2], c[4], c[3]);
            enter(page, R.id.other_amount, c[4]);
            click(page, R.id.sub_gst);
            assertOutputs(c[2], c[5], c[3]);
        }
    }

    @Test
    public void emptyOrNonNumericAmountOrEmptyCustomRatePutsAnErrorAndLeavesOutputs() {
        EditText amount = page.findViewById(R.id.other_amount);
        EditText percent = page.findViewById(R.id.other_gst_percentage);
        for (int button : new int[] {R.id.add_gst, R.id.sub_gst}) {
            // Errors from the previous button's round are cleared, so each assertion sees a new
            // message.
            amount.setError(null);
            percent.setError(null);
            rate(0);
            enter(page, R.id.other_amount, "");
            click(page, button);
            assertEquals("Initial Amount should not be empty", amount.getError().toString());
            // A lone dot is not empty but is not a number, so it gets the second message.
            enter(page, R.id.other_amount, ".");
            click(page, button);
            assertEquals("Initial Amount should be a number", amount.getError().toString());
            rate(OTHERS);
            enter(page, R.id.other_amount, "100");
            click(page, button);
            // With Others picked and its rate left empty, the error goes on the rate field.
            assertEquals("Should not be Empty", percent.getError().toString());
            // Every press in this test was rejected, so no output was ever filled.
            assertOutputs("", "", "");
        }
    }
}
