/*
 * Screen that derives weight figures from a height, a weight and a gender choice, and separately
 * turns thirteen checkboxes into two verdicts. Edits to either text field and changes to the
 * gender group all go through updateResults, which reads the inputs, computes ideal weight,
 * corrected weight, BMI and lean mass, and writes each to its text view. Checkbox changes set a
 * 0/1 flag per box and then recount two groups of flags. Every view is looked up and every
 * listener registered in onCreate, so callbacks expect onCreate to have finished.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class fp extends AppCompatActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    TextView backView, bmiView, idealWeightView, correctedWeightView, leanMassView, intakeView, judgementView, riskView;

    EditText heightInput, weightInput;

    RadioGroup genderGroup;

    /**
     * BMI multiplies weight by 10000 before dividing by height twice, so height is taken in
     * centimetres and weight in kilograms.
     */
    float height, weight, bmi, idealWeight, correctedWeight, leanMass;
    /**
     * factor1 to factor13 each hold 1 while the matching box chk1 to chk13 is checked and 0
     * otherwise; factorCount sums boxes 2 to 5 and totalFactors sums boxes 6 to 13.
     */
    int  factorCount,
        factor1, factor2, factor3, factor4, factor5, factor6, factor7, factor8, factor9, factor10,
        factor11, factor12, factor13, totalFactors;

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to either field, so the results follow each keystroke.
        updateResults();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * An empty field is read as 0 and the formulas still run, so partial input gives partial
     * results instead of an error.
     */
    public void updateResults(){

        //获取身高，计算理想体重 =  身高－ 100(105 )
        if(heightInput.getText().length() == 0){
            // Zeroing idealWeight here makes the corrected weight below fall back to 0.4 × weight.
            height = 0;
            idealWeight = 0;
            idealWeightView.setText("理想体重：???kg");
        }else{
            height = NumberText.toFloat(heightInput);
            // Any checked id other than r1, including -1 when nothing is checked, takes the second
            // branch. Example: height 170 gives 70 here and 65 in the other branch.
            if(genderGroup.getCheckedRadioButtonId() == R.id.r1){
                //男，理想体重 =  身高－ 100
                idealWeight = height - 100;
                idealWeightView.setText("理想体重：" + idealWeight + "kg");
            } else{
                //女，理想体重 =  身高－ 105
                idealWeight = height - 105;
                idealWeightView.setText("理想体重：" + idealWeight + "kg");
            }
        }

        //获取体重
        if(weightInput.getText().length() == 0){
            weight = 0;
        }else{
            weight = NumberText.toFloat(weightInput);
        }

        //计算校正体重
        correctedWeight = (float)(idealWeight * 0.6 + weight * 0.4);
        correctedWeightView.setText("校正体重：" + correctedWeight + "kg");



        // BMI and lean mass need both values. The zero test also keeps the division by height away
        // from 0.
        if(height == 0 || weight == 0){
            bmiView.setText("      BMI=??kg/m^2");
            leanMassView.setText("瘦体重=??kg");
        }else{
            //计算 BMI

            bmi = weight * 10000 / height / height;
            // Math.round gives an integer; casting it to float before dividing by 10 keeps one
            // decimal, so 31.14 becomes 311 and then 31.1.
            bmi = (float)Math.round(bmi*10)/10;

            //计算瘦体重leanMass
            if(genderGroup.getCheckedRadioButtonId() == R.id.r1){
                //男，瘦体重 = 9270×体重（千克） ÷（6680 + 216×BMI）
                leanMass = weight * 9270 / (6680 + 216 * bmi);
            } else{
                //女，瘦体重 = 9270×体重（千克） ÷（8780 + 244×BMI）
                leanMass = weight * 9270 / (8780 + 244 * bmi);
            }

            // Bands are tested from the bottom and the first match wins, so a BMI of exactly 24
            // lands in the third band and 31.1 in the last.
            if(bmi < 18.5){
                //体重过低
                bmiView.setText("BMI=" + bmi + "kg/m^2,体重过低");
            }else if(bmi < 24){
                //正常
                bmiView.setText("BMI=" + bmi + "kg/m^2,体重正常");
            }else if(bmi < 28){
                //超重
                bmiView.setText("BMI=" + bmi + "kg/m^2,超重");
            }else{
                //肥胖
                bmiView.setText("BMI=" + bmi + "kg/m^2,肥胖");
            }
            leanMassView.setText("瘦体重=" + leanMass + "kg");
        }
    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fp);

        // Listing the ids lets one loop register this activity on all thirteen boxes.
        int[] checkBoxIds = new int[]{R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8, R.id.chk9, R.id.chk10, R.id.chk11, R.id.chk12, R.id.chk13};

        CheckBox ck;
        for(int checkBoxId:checkBoxIds){
            ck = (CheckBox) findViewById(checkBoxId);
            ck.setOnCheckedChangeListener(this);
        }

        backView = (TextView)findViewById(R.id.fanghui);
        backView.setOnClickListener(new FinishClickListener(this));
        leanMassView = (TextView) findViewById(R.id.bmiix);
        intakeView = (TextView) findViewById(R.id.yxsll);

        genderGroup = (RadioGroup) findViewById(R.id.ko);
        // The gender choice changes both ideal weight and lean mass, so switching it recomputes
        // everything.
        genderGroup.setOnCheckedChangeListener(this);

        heightInput = (EditText) findViewById(R.id.shenggao);
        heightInput.addTextChangedListener(this);

        weightInput = (EditText) findViewById(R.id.tizhong);
        weightInput.addTextChangedListener(this);

        bmiView = (TextView) findViewById(R.id.bmii);
        idealWeightView = (TextView) findViewById(R.id.bmiiio);
        correctedWeightView = (TextView) findViewById(R.id.bmiiii);

        judgementView = (TextView) findViewById(R.id.te48);
        riskView = (TextView) findViewById(R.id.tex48);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only the block whose id matches the clicked box changes a flag; the other flags keep
        // their earlier values, so the sums below reflect every box's current state.
        if(compoundButton.getId() == R.id.chk1){
            if(b){
                factor1 = 1;
            }else{
                factor1 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk2){
            if(b){
                factor2 = 1;
            }else{
                factor2 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk3){
            if(b){
                factor3 = 1;
            }else{
                factor3 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk4){
            if(b){
                factor4 = 1;
            }else{
                factor4 = 0;
            }
        }


        if(compoundButton.getId() == R.id.chk5){
            if(b){
                factor5 = 1;
            }else{
                factor5 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk6){
            if(b){
                factor6 = 1;
            }else{
                factor6 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk7){
            if(b){
                factor7 = 1;
            }else{
                factor7 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk8){
            if(b){
                factor8 = 1;
            }else{
                factor8 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk9){
            if(b){
                factor9 = 1;
            }else{
                factor9 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk10){
            if(b){
                factor10 = 1;
            }else{
                factor10 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk11){
            if(b){
                factor11 = 1;
            }else{
                factor11 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk12){
            if(b){
                factor12 = 1;
            }else{
                factor12 = 0;
            }
        }

        if(compoundButton.getId() == R.id.chk13){
            if(b){
                factor13 = 1;
            }else{
                factor13 = 0;
            }
        }

        // Counts how many of boxes 2 to 5 are checked, giving 0 to 4.
        factorCount = factor2 + factor3 + factor4 + factor5;

        // Gives a yes only when box 1 is checked and at least two of boxes 2 to 5 are; example:
        // chk1, chk3 and chk5 give factorCount 2 and a yes.
        if(factor1 == 0 || factorCount < 2){
            judgementView.setText("根据以下代谢综合征判断：否");
        }else{
            judgementView.setText("根据以下代谢综合征判断：是");
        }

        // Boxes 6 to 13 give 0 to 8; three or more checked selects the second text. Until the
        // first box is toggled both verdict views show their layout text.
        totalFactors = factor6 + factor7 + factor8 + factor9 + factor10 + factor11 + factor12 + factor13;
        if(totalFactors < 3){
            riskView.setText("< 3个因素，阻塞性睡眠呼吸暂停低通气综合征:低危");
        }else{
            riskView.setText("≥ 3个因素，阻塞性睡眠呼吸暂停低通气综合征:高危");
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        updateResults();

    }


}
