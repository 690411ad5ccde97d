/*
 * Sums a burn area from 24 checkboxes, each worth a fixed amount when checked, and shows the
 * total. onCreate registers this activity as the check listener on every box. onCheckedChanged
 * then sets the field that belongs to the toggled box to its amount or to 0 and adds all 24 fields
 * again. The total is therefore rebuilt from the current box states each time rather than adjusted
 * by a delta. Clicking the back view finishes the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class ss extends AppCompatActivity implements TextWatcher,View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the sum of the 24 burnArea fields, rebuilt on every check change. The 0.0 set in
     * onCreate is only the starting value.
     */
    double totalArea;
    //返回键
    TextView backButton;
    //显示烧伤面积
    TextView areaText;
    //24项烧伤面积
    double burnArea17;
    double burnArea1,burnArea2,burnArea3,burnArea4,burnArea5,burnArea6;
    double burnArea7,burnArea8,burnArea9;
    double burnArea10;
    double burnArea11;
    double burnArea12;
    double burnArea13,burnArea14;
    double burnArea15 ,burnArea16;
    double burnArea18,burnArea19;
    double burnArea20,burnArea21;
    double burnArea22,burnArea23,burnArea24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss);
        // The ids run chk1 to chk24 to match the burnArea fields. Their order only sets the
        // registration order, since onCheckedChanged matches boxes by id, not by index.
        int checkboxIds[]={R.id.chk1,R.id.chk2,R.id.chk3,R.id.chk4,R.id.chk5,R.id.chk6,R.id.chk7,R.id.chk8,R.id.chk9,R.id.chk10,R.id.chk11,R.id.chk12,R.id.chk13,R.id.chk14,R.id.chk15,R.id.chk16,R.id.chk17,R.id.chk18,R.id.chk19,R.id.chk20,R.id.chk21,R.id.chk22,R.id.chk23,R.id.chk24};
        for (int checkboxId: checkboxIds) {
            // A layout without one of these ids would return null here and fail on the next line.
            CheckBox checkBox=(CheckBox) findViewById(checkboxId);
            checkBox.setOnCheckedChangeListener(this);
            // areaText is set here, before any box can fire, because onCheckedChanged writes to it
            // on every toggle.
            areaText=(TextView) findViewById(R.id.yxsll);
            totalArea=0.0;
        }

        backButton=(TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }
    //导入内容
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    //当内容改变
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateTotal();
    }
    @Override
    public void afterTextChanged(Editable s) {
        updateTotal();
    }

    public void updateTotal(){

    }
    //点击返回键
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The ifs are not chained with else, so every test runs on each call, but the box ids are
        // distinct and at most one matches. A view with none of these ids changes no field and
        // just redisplays the current total.
        if (buttonView.getId()==R.id.chk1){
            if (isChecked){
                // Checking assigns the amount rather than adding it, so a repeated checked event
                // for the same box cannot count it twice.
                burnArea1=3;
            }
            else {
                burnArea1=0;
            }
        }
        if (buttonView.getId()==R.id.chk2){
            if (isChecked){
                burnArea2=3;
            }
            else {
                burnArea2=0;
            }
        }
        if (buttonView.getId()==R.id.chk3){
            if (isChecked){
                burnArea3=3;
            }
            else {
                burnArea3=0;
            }
        }
        if (buttonView.getId()==R.id.chk4){
            if (isChecked){
                burnArea4=3.5;
            }
            else {
                burnArea4=0;
            }
        }
        if (buttonView.getId()==R.id.chk5){
            if (isChecked){
                burnArea5=7;
            }
            else {
                burnArea5=0;
            }
        }
        if (buttonView.getId()==R.id.chk6){
            if (isChecked){
                burnArea6=3;
            }
            else {
                burnArea6=0;
            }
        }
        if (buttonView.getId()==R.id.chk7){
            if (isChecked){
                burnArea7=6;
            }
            else {
                burnArea7=0;
            }
        }
        if (buttonView.getId()==R.id.chk8){
            if (isChecked){
                burnArea8=2.5;
            }
            else {
                burnArea8=0;
            }
        }
        if (buttonView.getId()==R.id.chk9){
            if (isChecked){
                burnArea9=5;
            }
            else {
                burnArea9=0;
            }
        }
        if (buttonView.getId()==R.id.chk10){
            if (isChecked){
                burnArea10=13;
            }
            else {
                burnArea10=0;
            }
        }
        if (buttonView.getId()==R.id.chk11){
            if (isChecked){
                burnArea11=13;
            }
            else {
                burnArea11=0;
            }
        }
        if (buttonView.getId()==R.id.chk12){
            if (isChecked){
                burnArea12=1;
            }
            else {
                burnArea12=0;
            }
        }
        if (buttonView.getId()==R.id.chk13){
            if (isChecked){
                burnArea13=2.5;
            }
            else {
                burnArea13=0;
            }
        }
        if (buttonView.getId()==R.id.chk14){
            if (isChecked){
                burnArea14=5;
            }
            else {
                burnArea14=0;
            }
        }
        if (buttonView.getId()==R.id.chk15){
            if (isChecked){
                burnArea15=3;
            }
            else {
                burnArea15=0;
            }
        }
        if (buttonView.getId()==R.id.chk16){
            if (isChecked){
                burnArea16=6;
            }
            else {
                burnArea16=0;
            }
        }
        if (buttonView.getId()==R.id.chk17){
            if (isChecked){
                burnArea17=10.5;
            }
            else {
                burnArea17=0;
            }
        }
        if (buttonView.getId()==R.id.chk18){
            if (isChecked){
                burnArea18=21;
            }
            else {
                burnArea18=0;
            }
        }
        if (buttonView.getId()==R.id.chk19){
            if (isChecked){
                burnArea19=6.5;
            }
            else {
                burnArea19=0;
            }
        }
        if (buttonView.getId()==R.id.chk20){
            if (isChecked){
                burnArea20=13;
            }
            else {
                burnArea20=0;
            }
        }
        if (buttonView.getId()==R.id.chk21){
            if (isChecked){
                burnArea21=3.5;
            }
            else {
                burnArea21=0;
            }
        }
        if (buttonView.getId()==R.id.chk22){
            if (isChecked){
                burnArea22=7;
            }
            else {
                burnArea22=0;
            }
        }
        if (buttonView.getId()==R.id.chk23){
            if (isChecked){
                burnArea23=3;
            }
            else {
                burnArea23=0;
            }
        }
        if (buttonView.getId()==R.id.chk24){
            if (isChecked){
                burnArea24=6;
            }
            else {
                burnArea24=0;
            }
        }
        // E.g. chk1 (3) and chk4 (3.5) checked give 6.5. Unchecking chk1 then resets burnArea1 to
        // 0, and the sum falls back to 3.5.
        totalArea=burnArea1+burnArea2+burnArea3+burnArea4+burnArea5+burnArea6+burnArea7+burnArea8+burnArea9+burnArea10+burnArea11+burnArea12+burnArea13+burnArea14+burnArea15+burnArea16+burnArea17+burnArea18+burnArea19+burnArea20+burnArea21+burnArea22+burnArea23+burnArea24;
        // The double is concatenated unformatted, so whole values show with a trailing .0, such as
        // 3.0.
        areaText.setText("烧伤面积为"+totalArea);
    }

}
