/*
 * Shows two PhotoViews, calling enable on img3 and disable on img4. Each gets a click listener
 * built with this activity: FirstImageClickListener on img3 and SecondImageClickListener on img4.
 * Tapping the fanghui text finishes the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class ning extends AppCompatActivity implements View.OnClickListener{
    PhotoView img3, img4;
    TextView fanghui;
    @Override
    public void onClick(View v) {
        // Only fanghui registers this activity as its listener, so that click closes the screen.
        finish();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ning);

        img3 = (PhotoView)findViewById(R.id.img3);
        img4 = (PhotoView)findViewById(R.id.img4);
        img3.enable();
        img3.setOnClickListener(new FirstImageClickListener(this));
        img4.disable();
        img4.setOnClickListener(new SecondImageClickListener(this));
        fanghui = (TextView) findViewById(R.id.fanghui);
        fanghui.setOnClickListener(this);
    }

}
