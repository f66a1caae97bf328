/*
 * Inflates activity_main and makes its open_questions button start the question screen with a bare
 * intent; this screen keeps no state of its own.
 */
package com.sydalix;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen: its one button opens the question list. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.open_questions).setOnClickListener(v -> startActivity(new Intent(this, question.class)));
    }
}
