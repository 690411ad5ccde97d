/*
 * Turns three typed baseline readings, systolic pressure, diastolic pressure and pulse, into two
 * bands of values, redrawn on every edit. The activity watches all three fields, and calculate
 * rereads them, scales each by four factors and writes the narrow band to tvdwjsjg and the wide
 * band to tvFanghui. Tapping the back label closes the screen.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class jzx2 extends AppCompatActivity implements TextWatcher, View.OnClickListener {
    EditText etInputSystolic;
    EditText etInputDiastolic;
    EditText etInputPulse;
    TextView tvFanghui;
    TextView tvfh;
    TextView tvdwjsjg;

    int systolic=0;
    int diastolic=0;
    int pulse=0;
    int dwjcs;
    int dwjcs1;
    int dwjdd;
    int dwjgz;
    int dwjml;
    int dwjml1;
    int dwjcs2;
    int dwjcs3;
    int dwjdd1;
    int dwjgz1;
    int dwjml2;
    int dwjml3;
    @Override
    public void onClick(View v) {

            finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jzx2);
         tvfh=(TextView) findViewById(R.id.fanghui);
        tvfh.setOnClickListener(this);
        etInputSystolic= (EditText) findViewById(R.id.aaa);
        etInputSystolic.addTextChangedListener(this);
        etInputDiastolic= (EditText) findViewById(R.id.bbb);
        etInputDiastolic.addTextChangedListener(this);
        etInputPulse= (EditText) findViewById(R.id.ccc);
        etInputPulse.addTextChangedListener(this);
        // tmmm receives the narrower band and tnnn the wider one.
        tvdwjsjg=(TextView) findViewById(R.id.tmmm);
        tvFanghui= (TextView) findViewById(R.id.tnnn);

    }




    /**
     * As in jzx, empty fields count as 0, and parsing accepts whole numbers only; other text
     * counts as 0 too.
     */
    public void calculate() {
        if (etInputSystolic.getText().length()==0){
            systolic=0;}
        else
        {
            systolic=NumberText.toInt(etInputSystolic);}

        if (etInputDiastolic.getText().length()==0){
            diastolic=0;}
        else
        {
            diastolic=NumberText.toInt(etInputDiastolic);}

            if (etInputPulse.getText().length()==0){
                pulse=0;}
            else
            {
                pulse=NumberText.toInt(etInputPulse);}


            // ranges of 80%-120% and 70%-130% of the baseline values
            dwjcs=(int) (0.8f*systolic);
            dwjcs1=(int) (1.2f*systolic);
            dwjdd=(int) (0.8f*diastolic);
            dwjgz=(int) (1.2f*diastolic);
            dwjml=(int) (0.8f*pulse);
            dwjml1=(int) (1.2f*pulse);
            // Casting to int truncates: systolic 117 gives 0.7f × 117 = 81.9, shown as 81, and
            // 1.3f × 117 = 152.1, shown as 152.
            dwjcs2=(int) (0.7f*systolic);
            dwjcs3=(int) (1.3f*systolic);
            dwjdd1=(int) (0.7f*diastolic);
            dwjgz1=(int) (1.3f*diastolic);
            dwjml2=(int) (0.7f*pulse);
            dwjml3=(int) (1.3f*pulse);
        // Pulse 75 gives 0.7 × 75 = 52.5 and 1.3 × 75 = 97.5 here, so heart rate reads 52～97.
        tvFanghui.setText("收缩压："+dwjcs2+"～"+dwjcs3+"mmHg\n"+"舒张压："+dwjdd1+"～"+dwjgz1+"mmHg"+"\n心率："+dwjml2+"～"+dwjml3+"次/min");
            // For the same pulse, 0.8 × 75 = 60 and 1.2 × 75 = 90, so this band reads 60～90.
            tvdwjsjg .setText("收缩压："+dwjcs+"～"+dwjcs1+"mmHg\n"+"舒张压："+dwjdd+"～"+dwjgz+"mmHg"+"\n心率："+dwjml+"～"+dwjml1+"次/min");

        }



@Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

    /**
     * Each call rereads all three fields and rewrites both labels, so the output follows the
     * current text even though each edit calls calculate twice.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        calculate();
    }

    @Override
    public void afterTextChanged(Editable s) {
        calculate();

    }
}
