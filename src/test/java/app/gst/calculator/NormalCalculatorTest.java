/*
 * Exercises the plain calculator tab by pressing its keys in order and checking four outputs: the
 * entry line, the live result, the stored left operand and the image of the pending operator.
 * Presses go through AppHost.click, so each key's timer and main-thread work has run before the
 * next key. Covers digit and dot entry, chained operators, both equals keys, divide-by-zero and
 * placeholder results, percent, and the clear keys including a long press.
 */
package app.gst.calculator;

import static app.gst.calculator.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import app.gst.calculator.calc.NormalCalculatorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalCalculatorTest {

    /**
     * Indexed by digit value, so DIGITS[c - '0'] maps a character to its key.
     */
    private static final int[] DIGITS = {R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo,
        R.id.buttonThree, R.id.buttonFour, R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven,
        R.id.buttonEight, R.id.buttonNine};

    private View page;

    @Before
    public void openCalculatorTab() throws Exception {
        page = AppHost.openTab(AppHost.launch(), R.id.calctab, 2, NormalCalculatorFragment.class).getView();
    }

    /**
     * Presses keys one after another, as a user does, letting each result come in: digits and "."
     * by their character, other keys by their id.
     */
    private void press(Object... keys) {
        for (Object key : keys) {
            if (key instanceof String) {
                for (char c : ((String) key).toCharArray()) {
                    // Only '.' and '0' to '9' work here; any other character indexes outside
                    // DIGITS.
                    AppHost.click(page, c == '.' ? R.id.buttonDot : DIGITS[c - '0']);
                }
            } else {
                // Keys that are not strings must be Integer view ids, or the cast fails.
                AppHost.click(page, (Integer) key);
            }
        }
    }

    /**
     * A sign of 0 means no operator image may be set; otherwise it is the drawable resource the
     * image must come from.
     */
    private void assertScreen(String entry, String result, String stored, int sign) {
        assertEquals(entry, text(page, R.id.editText));
        assertEquals(result, text(page, R.id.editText3));
        assertEquals(stored, text(page, R.id.infoTextView));
        ImageView signView = page.findViewById(R.id.infoTextView2);
        if (sign == 0) {
            assertNull(signView.getDrawable());
        } else {
            assertEquals(sign, shadowOf(signView.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void digitAndDotKeysBuildTheEntryAndTheResultMirrorsIt() {
        // The second dot is ignored because the entry already holds one.
        press("12.5", ".");
        assertScreen("12.5", "12.5", "", 0);
        // AC allows a dot again, and the entry keeps a leading zero just as typed.
        press(R.id.buttonAC, "0123456789");
        assertScreen("0123456789", "0123456789", "", 0);
    }

    @Test
    public void operatorsGiveALiveResult() {
        // Each operator stores the entry as left operand and shows its image, and the result
        // updates as the right operand is typed: 12 + 30 = 42.
        press("12", R.id.buttonAdd, "30");
        assertScreen("30", "42", "12", R.drawable.addd);
        press(R.id.buttonAC, "50", R.id.buttonSubtract, "8");
        assertScreen("8", "42", "50", R.drawable.minuss);
        press(R.id.buttonAC, "6", R.id.buttonMultiply, "7");
        assertScreen("7", "42", "6", R.drawable.multiply);
        press(R.id.buttonAC, "84", R.id.buttonDivide, "2");
        assertScreen("2", "42", "84", R.drawable.divide);
        // The next operator takes the result as its left operand, with a new dot allowed.
        press(R.id.buttonAdd, "0.5", ".");
        // 42 + 0.5 = 42.5, and the second dot is dropped because the operator allowed only one new
        // dot.
        assertScreen("0.5", "42.5", "42", R.drawable.addd);
    }

    @Test
    public void bothEqualsKeysMoveTheResultIntoTheEntry() {
        // buttonEmpty is the second equals key, and both must behave alike.
        for (int equals : new int[] {R.id.buttonEqual, R.id.buttonEmpty}) {
            press(R.id.buttonAC, "12", R.id.buttonAdd, "30", equals);
            // Equals moves 42 into the entry and clears the stored operand and the operator image.
            assertScreen("42", "42", "", 0);
        }
    }

    @Test
    public void divisionByZeroAndPlaceholderResultsCountAsZero() {
        press("7", R.id.buttonDivide, "0");
        // 7 ÷ 0 shows the message in place of a number.
        assertScreen("0", "Can't Divided by Zero", "7", R.drawable.divide);
        press(R.id.buttonMultiply, "5");
        // The next operator reads the message as 0, so 0 is stored and 0 × 5 = 0.
        assertScreen("5", "0", "0", R.drawable.multiply);
        // A lone dot counts as 0 when equals is pressed.
        press(R.id.buttonAC, ".", R.id.buttonEqual);
        assertScreen("0", "0", "", 0);
        // Percent on an empty entry gives 0.
        press(R.id.buttonAC, R.id.buttonPer);
        assertScreen("0", "0", "", 0);
    }

    @Test
    public void percentAndTheClearKeys() {
        // 250 % = 2.5.
        press("250", R.id.buttonPer);
        assertScreen("2.5", "2.5", "", 0);
        // Clear takes off one character, turning 2.5 into 2.
        press(R.id.buttonClear);
        assertScreen("2.", "2.", "", 0);
        // Two more clears empty the entry; an operator pressed on nothing and cleared again leaves
        // all four outputs blank.
        press(R.id.buttonClear, R.id.buttonClear, R.id.buttonAdd, R.id.buttonClear);
        assertScreen("", "", "", 0);
        press("9", R.id.buttonSubtract, "4");
        // A long press on clear wipes entry, result, stored operand and image at once.
        page.findViewById(R.id.buttonClear).performLongClick();
        AppHost.settle();
        assertScreen("", "", "", 0);
        // AC leaves the same blank screen.
        press("9", R.id.buttonSubtract, "4", R.id.buttonAC);
        assertScreen("", "", "", 0);
    }
}
