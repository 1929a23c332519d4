/*
 * Robolectric tests that drive MainActivity through its views: setUp builds a fresh activity
 * before each test, the helpers find views, click and read numbers, and check types an answer,
 * presses Test and returns the comment. The tests read the operands from the screen, so they pass
 * whatever numbers a drill shows.
 */
package com.example.vorldbottomnavigationaddsubmult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setupActivity runs onCreate with no saved state, so each test starts on the addition
        // drill.
        this.activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The search covers the whole activity, so the same id finds the view of whichever drill is
     * currently shown.
     */
    private TextView view(int id) {
        return this.activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // The fragment switch is committed asynchronously; idling the main looper runs it before
        // the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A view that does not hold an integer throws here and fails the test.
     */
    private int number(int id) {
        return Integer.parseInt(view(id).getText().toString());
    }

    /** Types answer into tnumber3, presses Test and returns the comment shown. */
    private String check(String answer) {
        view(R.id.tnumber3).setText(answer);
        click(R.id.bntest);
        return view(R.id.tvcomment).getText().toString();
    }

    private String text(int id) {
        return this.activity.getString(id);
    }

    @Test
    public void barSwitchesBetweenDrills() {
        assertEquals("Addition", view(R.id.tvtitleadd).getText().toString());
        click(R.id.bnsub);
        assertEquals("Subtraction", view(R.id.tvtitleadd).getText().toString());
        click(R.id.bnadd);
        assertEquals("Addition", view(R.id.tvtitleadd).getText().toString());
    }

    @Test
    public void additionDrill() {
        // The expected answer comes from the shown operands, e.g. 3 and 4 give 7.
        int sum = number(R.id.tnumber1) + number(R.id.tnumber2);
        assertEquals("?", view(R.id.tnumber3).getText().toString());
        assertEquals(text(R.string.correctnumber), check(Integer.toString(sum)));

        click(R.id.bnagain);
        assertEquals("?", view(R.id.tnumber3).getText().toString());
        assertEquals("", view(R.id.tvcomment).getText().toString());

        // The keyboard's Done checks the answer too.
        view(R.id.tnumber3).setText(Integer.toString(number(R.id.tnumber1) + number(R.id.tnumber2)));
        view(R.id.tnumber3).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(text(R.string.correctnumber), view(R.id.tvcomment).getText().toString());
    }

    @Test
    public void subtractionDrill() {
        // Switch first so the operands are read from the subtraction drill.
        click(R.id.bnsub);
        int difference = number(R.id.tnumber1) - number(R.id.tnumber2);
        assertEquals(text(R.string.correctnumber), check(Integer.toString(difference)));
    }

    @Test
    public void answerRules() {
        int sum = number(R.id.tnumber1) + number(R.id.tnumber2);
        // Neither "?" nor an empty answer parses as an integer, so both must get the format
        // message, not the wrong-number one.
        assertEquals(text(R.string.wrongnumberformat), check("?"));
        assertEquals(text(R.string.wrongnumberformat), check(""));
        assertEquals(text(R.string.wrongnumber), check(Integer.toString(sum + 1)));
        // A negative number is read as a number, only a wrong one for a sum.
        assertEquals(text(R.string.wrongnumber), check(Integer.toString(-sum)));
        assertEquals(text(R.string.correctnumber), check(Integer.toString(sum)));
    }
}
