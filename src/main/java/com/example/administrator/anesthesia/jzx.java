/*
 * Estimates a metabolic-rate percentage from typed systolic pressure, diastolic pressure and
 * pulse, and shows the formula with its result and a banded analysis. The activity watches all
 * three fields, and every edit runs calculate, which rereads all three before computing. Tapping
 * the back label closes the screen.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class jzx extends AppCompatActivity implements TextWatcher, View.OnClickListener {
    EditText etInputSystolic;
    EditText etInputDiastolic;
    EditText etInputPulse;
    TextView tvFanghui;
    TextView tvfh;
    TextView tvdwjsjg;

    /**
     * Overwritten on every calculate; xjdw holds the last percentage.
     */
    int systolic=0;
    int diastolic=0;
    int pulse=0;
    int xjdw;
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
    /**
     * Only the back label registers this listener, so any click it receives closes the screen.
     */
    @Override
    public void onClick(View v) {

            finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jzx);
         tvfh=(TextView) findViewById(R.id.fanghui);
        tvfh.setOnClickListener(this);
        etInputSystolic= (EditText) findViewById(R.id.aaa);
        etInputSystolic.addTextChangedListener(this);
        etInputDiastolic= (EditText) findViewById(R.id.bbb);
        etInputDiastolic.addTextChangedListener(this);
        etInputPulse= (EditText) findViewById(R.id.ccc);
        etInputPulse.addTextChangedListener(this);

        // fuio gets the analysis text and fppo the formula and result; the back control is the
        // separate fanghui view.
        tvdwjsjg=(TextView) findViewById(R.id.fuio);
        tvFanghui= (TextView) findViewById(R.id.fppo);

    }




    /**
     * Empty fields count as 0. Only whole numbers are read, so text such as "120.5" counts as 0
     * too.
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





            // basal metabolic rate estimate: systolic - diastolic + pulse - 111
            xjdw=systolic-diastolic+pulse-111;
            // The casts truncate toward zero: systolic 117 gives 0.8f × 117 = 93.6, stored as 93.
            dwjcs=(int) (0.8f*systolic);
            dwjcs1=(int) (1.2f*systolic);
            dwjdd=(int) (0.8f*diastolic);
            dwjgz=(int) (1.2f*diastolic);
            dwjml=(int) (0.8f*pulse);
            dwjml1=(int) (1.2f*pulse);
            dwjcs2=(int) (0.7f*systolic);
            dwjcs3=(int) (1.3f*systolic);
            dwjdd1=(int) (0.7f*diastolic);
            dwjgz1=(int) (1.3f*diastolic);
            dwjml2=(int) (0.7f*pulse);
            dwjml3=(int) (1.3f*pulse);
        // Systolic 120, diastolic 80 and pulse 75 give 120 - 80 + 75 - 111 = 4, shown as 4% and
        // analysed as normal.
        tvFanghui.setText("基础代谢率=收缩压—舒张压+脉率—111="+xjdw+"%");
        // Bands run below -10 (placeholder), -10 to 10, 11 to 19, 20 to 30, 31 to 60 and above 60;
        // the 11 to 19 text combines the two neighbouring bands.
        if (xjdw<-10)
        tvdwjsjg .setText("分析：？？？");
        else {
            if (xjdw<=10)
                tvdwjsjg .setText("分析：代谢率在-10%～10%，属正常。");
            else {
                if (xjdw<20)
                    tvdwjsjg .setText("分析：代谢率在-10%～10%，属正常；在+20%～30%，属轻度甲亢。");
                else {

                    if (xjdw <=30)
                tvdwjsjg .setText("分析：代谢率在+20%～30%，属轻度甲亢");
                    else {

                        if (xjdw <=60)
                            tvdwjsjg .setText("分析：代谢率在+30%～60%，属中度甲亢");
                        else tvdwjsjg .setText("分析：代谢率>60%，属重度甲亢");
                    }
                }
                }
            }
        }



@Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

    /**
     * This and afterTextChanged both call calculate, so each edit computes twice from the same
     * text.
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
