/*
 * Runs an addition quiz. Two random numbers from 1 to 200 go into the first two fields, and the
 * user types their sum into the third. setRandomNumbers stores the expected sum in ergebnis.
 * bntest_Click later compares the parsed input against that value to pick a feedback message. The
 * views must be looked up before setRandomNumbers runs, since it writes to them. The again button
 * and the keyboard's Done action lead back into these same two paths.
 */
package com.example.vorldbottomnavigationaddsubmult.ui.add;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.vorldbottomnavigationaddsubmult.Basis;
import com.example.vorldbottomnavigationaddsubmult.R;

import java.util.Random;

public class AddFragment extends Fragment {
    private static final String TAG = AddFragment.class.getSimpleName();
    private TextView tvtitle = null;
    private EditText tnumber1 = null;
    private EditText tnumber2 = null;
    private EditText tnumber3 = null;
    private TextView tvcomment = null;
    private Button bntest = null;
    private Button bnagain = null;

    /**
     * zahl1 and zahl2 hold the operands on screen and ergebnis the answer expected from the user;
     * setRandomNumbers overwrites all three together.
     */
    private int zahl1 = 0;
    private int zahl2 = 0;
    private int ergebnis = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add, container, false);


        // init UI
        this.tvtitle = view.findViewById(R.id.tvtitleadd);
        this.tnumber1 = view.findViewById(R.id.tnumber1);
        this.tnumber2 = view.findViewById(R.id.tnumber2);
        this.tnumber3 = view.findViewById(R.id.tnumber3);
        this.tvcomment = view.findViewById(R.id.tvcomment);
        this.bntest =  view.findViewById(R.id.bntest);
        this.bnagain =  view.findViewById(R.id.bnagain);

        this.bntest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { bntest_Click(); }
         });

        this.bnagain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { bnagain_Click(); }
            });

        // Only the Done action checks the answer; Go, Next and Send are consumed without doing
        // anything.
        this.tnumber3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // action when user hits IME_ACTION_GO

                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    bntest_Click();
                    // Returning false leaves the Done action unconsumed, so the system's default
                    // handling for it still runs after the check.
                    return false;
                }
                return false;
            }
        });

        // Must come after the views are looked up because it writes into them, so every newly
        // created view starts with a fresh pair of numbers.
        setRandomNumbers();
        return view;
    }



    private void bntest_Click() {
        // A null result is treated as text that is not an integer, which includes the "?"
        // placeholder that setRandomNumbers leaves in this field.
        Integer Zahl3 = Basis.getIntegerNumber( this.tnumber3.getText().toString() );

        if ( Zahl3 == null ) {
            this.tvcomment.setText(getText(R.string.wrongnumberformat));
        } else {
            int eingabeErgebnis = Zahl3.intValue();
            // Example: with 150 and 37 shown, ergebnis is 187, so only an input of 187 yields the
            // correct message.
            if (eingabeErgebnis == this.ergebnis) {
                this.tvcomment.setText(getText(R.string.correctnumber));
            } else {
                this.tvcomment.setText(getText(R.string.wrongnumber));
            }
        }
    }



    private void bnagain_Click() {
        setRandomNumbers();
    }

    /**
     * Setze Zufallszahlen für die Rechnungen
     */
    private void setRandomNumbers() {
        Random rand = new Random();

        // nextInt(200) yields 0 to 199, so each operand lies in 1 to 200 and the expected sum in 2
        // to 400.
        this.zahl1 = rand.nextInt(200)+1;
        this.zahl2 = rand.nextInt(200)+1;
        this.ergebnis = this.zahl1 + this.zahl2;

        this.tnumber1.setText(Integer.toString(this.zahl1));
        this.tnumber2.setText(Integer.toString(this.zahl2));
        // Resetting the answer field and the feedback text keeps an earlier answer or verdict from
        // appearing next to the new numbers.
        this.tnumber3.setText("?");
        this.tvcomment.setText("");
    }
}
