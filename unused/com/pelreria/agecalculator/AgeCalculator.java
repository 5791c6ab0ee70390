package com.pelreria.agecalculator;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts the age calculator screen. The back arrow finishes the activity instead of stepping back
 * through fragments.
 */
public class AgeCalculator extends AppCompatActivity {

    public ImageView arrowback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);
        arrowback= findViewById(R.id.age_arrowback);
        arrowback.setOnClickListener(view -> finish());

        // A new CalculationFragment goes into the container on the first onCreate; a recreated
        // activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(manager);
            // Operation 1 adds the fragment to the container
            transaction.doAddOp(R.id.fragmentcontainer, new CalculationFragment(), null, 1);
            transaction.g();
        }
    }


}
