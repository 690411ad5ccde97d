/*
 * Shows the yl layout and closes the screen when fanghui is clicked, since onClick calls finish()
 * for any view it is attached to.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class yl extends AppCompatActivity implements View.OnClickListener {
    TextView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yl);
        // Needs setContentView first; otherwise findViewById returns null and setOnClickListener
        // throws.
        backButton = (TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
