/*
 * Calculates BMI, a standard weight, a lean weight and 25 milligram ranges scaled by a chosen
 * weight, redrawing them whenever height, weight or either radio group changes. Each text edit
 * runs readWeight and then updateResults, and each radio change runs only updateResults.
 * updateResults works in three stages that pass values through fields. BMI comes first, then
 * standard and lean weight from the rgsex option, then the basis p from rgp and the dosage labels,
 * so the stages must keep this order.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Acts as its own listener for text, clicks and radio changes, so every input path ends in the
 * same recalculation.
 */
public class js extends AppCompatActivity implements TextWatcher, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    EditText etInputHeight;
    EditText etInputWeight;
    TextView tvFanghui, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19;
    TextView tv44, tv77, tv1010, tv1313, tv1616, tv1919;
    /**
     * Both hold 0 when not entered; weight is written only by readWeight, height only inside
     * updateResults.
     */
    double height;
    double weight;
    RadioGroup rgsex;
    TextView tvbztz, tvstz;
    double bmi;
    double bzzl;
    double stz;
    TextView tvbmiii;
    RadioGroup rgp;
    /**
     * Every dosage range is a multiple of p; as a field it starts at 0, and it keeps its last
     * value while no rgp button is checked.
     */
    double p;
    double roundedBmi;
    double roundedBzzl;
    double roundedStz;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js);

        etInputHeight= (EditText) findViewById(R.id.shenggao);
        // Both edit fields share this watcher, so a change in either recomputes every result.
        etInputHeight.addTextChangedListener(this);
        etInputWeight= (EditText) findViewById(R.id.v);
        etInputWeight.addTextChangedListener(this);
        tvFanghui= (TextView) findViewById(R.id.fanghui);
        tvFanghui.setOnClickListener(this);
        tv1=(TextView) findViewById(R.id.q1);
        tvbmiii=(TextView) findViewById(R.id.bmii);
        tv2=(TextView) findViewById(R.id.q2);
        tv3=(TextView) findViewById(R.id.q3);
        tv4=(TextView) findViewById(R.id.q4);
        tv44=(TextView) findViewById(R.id.q44);
        tv5=(TextView) findViewById(R.id.q5);
        tv6=(TextView) findViewById(R.id.q6);
        tv7=(TextView) findViewById(R.id.q7);
        tv77=(TextView) findViewById(R.id.q77);
        tv8=(TextView) findViewById(R.id.q8);
        tv9=(TextView) findViewById(R.id.q9);
        tv10=(TextView) findViewById(R.id.q10);
        tv1010=(TextView) findViewById(R.id.q1010);
        tv11=(TextView) findViewById(R.id.q11);
        tv12=(TextView) findViewById(R.id.q12);
        tv13=(TextView) findViewById(R.id.q13);
        tv1313=(TextView) findViewById(R.id.q1313);
        tv14=(TextView) findViewById(R.id.q14);
        tv15=(TextView) findViewById(R.id.q15);
        tv16=(TextView) findViewById(R.id.q16);
        tv1616=(TextView) findViewById(R.id.q1616);
        tv17=(TextView) findViewById(R.id.q17);
        tv18=(TextView) findViewById(R.id.q18);
        tv19=(TextView) findViewById(R.id.q19);
        tv1919=(TextView) findViewById(R.id.q1919);
        rgsex=findViewById(R.id.ko);
        rgsex.setOnCheckedChangeListener(this);
        tvbztz=findViewById(R.id.bztz);
        tvstz=findViewById(R.id.stz);
        rgp=findViewById(R.id.kop);
        // Both radio groups route to onCheckedChanged, so switching either option redraws every
        // label without any text edit.
        rgp.setOnCheckedChangeListener(this);

    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fanghui) {
            js.this.finish();
        }
    }

    /**
     * This must run before updateResults, which reads the weight field rather than the text box.
     * Empty text counts as 0, which leads to the "??" placeholders, and so does text that is not a
     * number yet, such as ".".
     */
    public void readWeight() {
        if (etInputWeight.getText().length() == 0) {
            weight = 0.0;
        }else {
            weight = NumberText.toDouble(etInputWeight);
        }
    }
    /**
     * The lean weight reads bmi from the first stage, and p may be bzzl or stz from the second, so
     * moving a stage breaks the one after it.
     */
    public void updateResults(){
        if(etInputHeight.getText().length()==0) {
            height = 0.0;
            tvbmiii.setText("0BMI=??kg/m^2");
        }else {
            height = NumberText.toDouble(etInputHeight);

            if (height == 0) {
                tvbmiii.setText("0BMI=??kg/m^2");
            } else if (weight == 0) {
                tvbmiii.setText("1BMI=??kg/m^2");
            } else {
                // height is entered in cm
                bmi = 10000 * weight / height / height;
                // Rounds to one decimal: weight 70 and height 175 give bmi 22.857..., times 10 is
                // 228.57, Math.round gives 229, and dividing by 10 shows 22.9.
                double round = Math.round(bmi * 10);
                roundedBmi = round / 10;
                // Bands test the unrounded bmi: below 18.5 underweight, below 24 normal, below 28
                // overweight, else obese, so 22.9 from the example reads normal.
                if (bmi < 18.5) {
                    tvbmiii.setText("BMI=" + roundedBmi + "kg/m^2,体重过低");
                } else {
                    if (bmi < 24) {
                        tvbmiii.setText("BMI=" + roundedBmi + "kg/m^2,体重正常");
                    } else {
                        if (bmi < 28) {
                            tvbmiii.setText("BMI=" + roundedBmi + "kg/m^2,超重");
                        } else {
                            tvbmiii.setText("BMI=" + roundedBmi + "kg/m^2,肥胖");
                        }

                    }
                }
            }
        }


        // With no height, standard and lean weight are set to 0, so choosing either as the basis
        // leaves p at 0.
        if(etInputHeight.getText().length()==0) {
            height = 0.0;
            bzzl = 0;
            stz = 0;
            tvbztz.setText("标准体重：???kg");
            tvstz.setText("瘦体重:???kg");
        }else {

            height = NumberText.toDouble(etInputHeight);

            // When neither r1 nor r2 is checked, both branches are skipped and bzzl, stz and their
            // labels keep their previous contents.
            if(rgsex.getCheckedRadioButtonId()==R.id.r1){
                // height is a double, so this is not integer division: height 175 gives 95 × 7 /
                // 10 = 66.5 kg.
                bzzl=(height-80)*7/10;
        long round = Math.round(bzzl * 10);
        roundedBzzl = round / 10.0;
        tvbztz.setText( "标准体重："+roundedBzzl + "kg");
        // With weight 70 and bmi 22.857, this is 77 - 0.896 × 22.857 ≈ 56.52, shown as 56.5 kg.
        stz=1.1*weight-0.0128*weight*bmi;
         round = Math.round(stz * 10);
        roundedStz = round / 10.0;
        tvstz.setText("瘦体重:"+roundedStz+"kg");}
            if(rgsex.getCheckedRadioButtonId()==R.id.r2){
                bzzl=(height-70)*6/10;
                long round = Math.round(bzzl * 10);
                roundedBzzl = round / 10.0;
                tvbztz.setText( "标准体重："+roundedBzzl + "kg");
                stz=1.07*weight-0.0148*weight*bmi;
                round = Math.round(stz * 10);
                roundedStz = round / 10.0;
                tvstz.setText("瘦体重:"+roundedStz+"kg");}
            }

        // weight basis for the dosage ranges: actual, standard or lean body weight
       if(rgp.getCheckedRadioButtonId()==R.id.p11){
          p=weight;  }
        // A RadioGroup has at most one button checked, so at most one of these three assignments
        // takes effect.
        if(rgp.getCheckedRadioButtonId()==R.id.p12){
          p=bzzl;  }
        if(rgp.getCheckedRadioButtonId()==R.id.p13){
          p=stz;  }






        // The placeholders show while there is no actual weight, or the chosen basis is 0, such as
        // a standard or lean weight with no height.
        if(weight==0 || p==0) {
            // Every label is reset here; otherwise ranges from an earlier valid input would stay
            // on screen after the weight is cleared.
            tv1.setText("??mg");
            tv2.setText("??mg");
            tv3.setText("??mg");
            tv4.setText("??mg");
            tv5.setText("??mg");
            tv6.setText("??mg");
            tv7.setText("??mg");
            tv8.setText("??mg");
            tv9.setText("??mg");
            tv10.setText("??mg");
            tv11.setText("??mg");
            tv12.setText("??mg");
            tv13.setText("??mg");
            tv14.setText("??mg");
            tv15.setText("??mg");
            tv16.setText("??mg");
            tv17.setText("??mg");
            tv18.setText("??mg");
            tv19.setText("??mg");
            tv44.setText("??mg");
            tv77.setText("??mg");
            tv1010.setText("??mg");
            tv1313.setText("??mg");
            tv1616.setText("??mg");
            tv1919.setText("??mg");
        }else
        {
            // Each range is p times a low and a high factor, rounded to two decimals by
            // Math.round(x * 100) / 100; round1 and round2 are doubles, so a whole result still
            // prints with .0.
            double round1;
            double round2;
            round1= Math.round((p*6/10)*100);
            round1/=100;
            round2= Math.round(p*100);
            round2/=100;
            // With p = 60 this shows 36.0-60.0mg, since 60 × 6 / 10 = 36.
            tv1.setText(round1+"-"+round2+"mg");

            round1= Math.round((p*2/10)*100);
            round1/=100;
            round2= Math.round((p*25/100)*100);
            round2/=100;
            tv2.setText(round1+"-"+round2+"mg");

            round1= Math.round((p*5/100)*100);
            round1/=100;
            round2= Math.round((p/10)*100);
            round2/=100;
            tv3.setText(round1+"-"+round2+"mg");

            // p = 65 gives 65 × 78 / 1000 = 5.07 and 65 × 156 / 1000 = 10.14, shown as
            // 5.07-10.14mg.
            round1= Math.round((p*78/1000)*100);
            round1/=100;
            round2= Math.round((p*156/1000)*100);
            round2/=100;
            tv4.setText(round1+"-"+round2+"mg");

            // The tv44 range starts at the factor where tv4 ends, 0.156, and widens by the same
            // 0.078; tv7/tv77, tv10/tv1010, tv13/tv1313, tv16/tv1616 and tv19/tv1919 follow the
            // same pattern.
            round1= Math.round((p*156/1000)*100);
            round1/=100;
            round2= Math.round((p*234/1000)*100);
            round2/=100;
            tv44.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*5/10)*100);
            round1/=100;
            round2= Math.round((p*6/10)*100);
            round2/=100;
            tv5.setText(round1+"-"+round2+"mg");

            // tv6, tv9, tv12, tv15 and tv18 get a single value, so only round1 is computed for
            // them.
            round1= Math.round((p/10)*100);
            round1/=100;
            tv6.setText(round1+"mg");
            round1= Math.round((p*23/100)*100);
            round1/=100;
            round2= Math.round((p*46/100)*100);
            round2/=100;
            tv7.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*46/100)*100);
            round1/=100;
            round2= Math.round((p*69/100)*100);
            round2/=100;
            tv77.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*15/100)*100);
            round1/=100;
            round2= Math.round((p*2/10)*100);
            round2/=100;
            tv8.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*2/100)*100);
            round1/=100;
            tv9.setText(round1+"mg");
            round1= Math.round((p*5/100)*100);
            round1/=100;
            round2= Math.round((p/10)*100);
            round2/=100;
            tv10.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*10/100)*100);
            round1/=100;
            round2= Math.round((p*15/100)*100);
            round2/=100;
            tv1010.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*6/10)*100);
            round1/=100;
            round2= Math.round(p*100);
            round2/=100;
            tv11.setText(round1+"-"+round2+"mg");
            round1= Math.round((p/10)*100);
            round1/=100;
            tv12.setText(round1+"mg");
            round1= Math.round((p*3/10)*100);
            round1/=100;
            round2= Math.round((p*6/10)*100);
            round2/=100;
            tv13.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*6/10)*100);
            round1/=100;
            round2= Math.round((p*9/10)*100);
            round2/=100;
            tv1313.setText(round1+"-"+round2+"mg");
            round1= Math.round((p/10)*100);
            round1/=100;
            round2= Math.round((p*2/10)*100);
            round2/=100;
            tv14.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*2/100)*100);
            round1/=100;
            tv15.setText(round1+"mg");
            round1= Math.round((p*5/100)*100);
            round1/=100;
            round2= Math.round((p/10)*100);
            round2/=100;
            tv16.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*10/100)*100);
            round1/=100;
            round2= Math.round((p*15/100)*100);
            round2/=100;
            tv1616.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*8/100)*100);
            round1/=100;
            round2= Math.round((p*12/100)*100);
            round2/=100;
            tv17.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*2/100)*100);
            round1/=100;
            tv18.setText(round1+"mg");
            round1= Math.round((p*7/100)*100);
            round1/=100;
            round2= Math.round((p*14/100)*100);
            round2/=100;
            tv19.setText(round1+"-"+round2+"mg");
            round1= Math.round((p*14/100)*100);
            round1/=100;
            round2= Math.round((p*21/100)*100);
            round2/=100;
            tv1919.setText(round1+"-"+round2+"mg");

        }}



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * afterTextChanged does the same, so one keystroke runs the whole calculation twice.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        readWeight();
        updateResults();

    }

    @Override
    public void afterTextChanged(Editable s) {
        readWeight();
        updateResults();
    }

    /**
     * A radio change leaves the weight text as it was, so updateResults uses the weight that
     * readWeight last stored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        updateResults();
    }
}
