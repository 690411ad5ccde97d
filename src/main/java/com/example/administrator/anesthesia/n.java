/*
 * Sums three spinner choices into a score and shows a severity message. Each spinner maps its
 * position to a value starting at 1, up to 4, 5 and 6 respectively. The values are stored in one,
 * two and three, and every selection recomputes the sum from all three. Tapping the fanghui text
 * finishes the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

public class n extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener{
    TextView fanghui,ctppp;
    Spinner spinner2,spinner6,spinner7;
    /**
     * Each part stays 0 until its spinner reports a selection, so an early sum can fall below 3.
     */
    int one = 0;
    int two = 0;
    int three = 0;
    int sum = 0;
    @Override
    public void onClick(View v) {
        finish();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n);
        spinner2 = (Spinner)findViewById(R.id.spinner2);
        spinner2.setOnItemSelectedListener(this);
        spinner6 = (Spinner)findViewById(R.id.spinner6);
        spinner6.setOnItemSelectedListener(this);
        spinner7 = (Spinner)findViewById(R.id.spinner7);
        spinner7.setOnItemSelectedListener(this);
        ctppp =(TextView)findViewById(R.id.ctppp);
        fanghui = (TextView) findViewById(R.id.fanghui);
        fanghui.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()){
            case R.id.spinner2:
                // Every position past 2 maps to 4, so any extra entries score the same as the last
                // one.
                if (position==0)
                    one = 1;
                else if (position==1)
                    one = 2;
                else if (position==2)
                    one = 3;
                else
                    one = 4;
                break;
            case R.id.spinner6:
                if (position==0)
                    two = 1;
                else if (position==1)
                    two = 2;
                else if (position==2)
                    two = 3;
                else if (position==3)
                    two = 4;
                else
                    two = 5;
                break;
            case R.id.spinner7:
                if (position==0)
                    three = 1;
                else if (position==1)
                    three = 2;
                else if (position==2)
                    three = 3;
                else if (position==3)
                    three = 4;
                else if (position==4)
                    three = 5;
                else
                    three = 6;
                break;
        }
        // The sum ranges from 3 to 15 once all three spinners have reported; e.g. positions 3, 4
        // and 5 give 4+5+6 = 15.
        sum = one + two +three;
        // Below 9 is reported as a severe head injury with up to 33% mortality, 9 to 12 as
        // moderate, and 13 or more as mild.
        if (sum < 9)
            ctppp.setText(sum+"分，重度颅脑损伤，死亡率可达33%");
        else if (sum < 13)
            ctppp.setText(sum+"分，中度颅脑损伤，50%患者可能后遗致残和认知功能障碍");
        else
            ctppp.setText(sum+"分，轻度颅脑损伤，50%患者可能后遗致残和认知功能障碍");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clears the message when a spinner loses its selection; the stored parts keep their
        // values.
        ctppp.setText("");
    }
}
