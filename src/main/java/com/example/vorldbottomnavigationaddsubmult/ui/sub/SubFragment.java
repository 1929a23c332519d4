/*
 * Runs a subtraction quiz. Two random numbers from 1 to 200 are shown, and the user enters the
 * first minus the second. setRandomNumbers stores the expected difference in ergebnis. The check
 * button's handler compares the parsed input with that value, and the again button draws a new
 * pair. No keyboard action triggers the check here; only the button does.
 */
package com.example.vorldbottomnavigationaddsubmult.ui.sub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.vorldbottomnavigationaddsubmult.Basis;
import com.example.vorldbottomnavigationaddsubmult.R;

import java.util.Random;

public class SubFragment extends Fragment {
    private static final String TAG = SubFragment.class.getSimpleName();
    private TextView tvtitle = null;
    private EditText tnumber1 = null;
    private EditText tnumber2 = null;
    private EditText tnumber3 = null;
    private TextView tvcomment = null;
    private Button bntest = null;
    private Button bnagain = null;

    private int zahl1 = 0;
    private int zahl2 = 0;
    private int ergebnis = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub, container, false);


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
        // Called only after every view is found, because it fills them with the first task.
        setRandomNumbers();

        return view;
    }



    private void bntest_Click() {
        Integer Zahl3 = Basis.getIntegerNumber( this.tnumber3.getText().toString() );
        // Null means the text did not parse as an integer, including the "?" placeholder put there
        // by setRandomNumbers.
        if ( Zahl3 == null ) {
            this.tvcomment.setText(getText(R.string.wrongnumberformat));
        } else {
            int eingabeErgebnis = Zahl3.intValue();
            // Example: with 150 and 37 shown, ergebnis is 113, and any other parsed number gives
            // the wrong-number message.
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

        this.zahl1 = rand.nextInt(200)+1;
        this.zahl2 = rand.nextInt(200)+1;
        // zahl2 may exceed zahl1, so the expected answer ranges from -199 to 199. For example, 37
        // and 150 give -113, so the user must enter the minus sign for that answer to match.
        this.ergebnis = this.zahl1 - this.zahl2;

        this.tnumber1.setText(Integer.toString(this.zahl1));
        this.tnumber2.setText(Integer.toString(this.zahl2));
        this.tnumber3.setText("?");
        this.tvcomment.setText("");
    }
}
