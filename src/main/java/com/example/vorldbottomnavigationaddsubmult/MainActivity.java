package com.example.vorldbottomnavigationaddsubmult;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.vorldbottomnavigationaddsubmult.ui.add.AddFragment;
import com.example.vorldbottomnavigationaddsubmult.ui.sub.SubFragment;

/**
 * Shows the addition or the subtraction drill above a bar of two buttons that switch between them.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.bnadd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { showFragment(new AddFragment()); }
        });

        findViewById(R.id.bnsub).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { showFragment(new SubFragment()); }
        });

        // After a restart the fragment manager restores the drill that was shown.
        if (savedInstanceState == null) {
            showFragment(new AddFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
