/*
 * Computes stroke volume variation from a typed maximum and minimum: their difference divided by
 * their mean, as a percentage. It is recomputed on every edit of either field and shown
 * unformatted.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

//SVV计算
public class svv extends AppCompatActivity implements TextWatcher,View.OnClickListener{
    //项目
    double maxValue,minValue;
    //EditText
    EditText maxInput,minInput;
    //输出
    TextView svvText;
    double sum,svv;
    TextView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.svv);
        //输出
        svvText=(TextView) findViewById(R.id.tgbn);
        //输入
        maxInput=(EditText)findViewById(R.id.svmax);
        maxInput.addTextChangedListener(this);
        minInput=(EditText) findViewById(R.id.svmin);
        minInput.addTextChangedListener(this);
        //返回键
        backButton = (TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // afterTextChanged repeats this with the same inputs, so each edit computes twice.
        updateSvv();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSvv();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.fanghui){
            finish();
        }
    }
    //运算
    public void  updateSvv(){
        if (maxInput.getText().length()==0){
            maxValue=0;
        }
        else {
            maxValue=NumberText.toDouble(maxInput);
        }
        if (minInput.getText().length()==0){
            minValue=0;
        }
        else {
            minValue=NumberText.toDouble(minInput);
        }
        sum=maxValue+minValue;
        // sum only guards the division. A zero sum, such as when both fields are empty, would
        // otherwise give NaN or an infinity, so the result shows 0 instead.
        if (sum==0){
            svv=0;
        }
        else {
            // Multiplying by 2 divides by the mean (max+min)/2. E.g. max 80 and min 70 give
            // 10*2/150*100, about 13.33, displayed with every digit of the double.
            svv=((maxValue-minValue)*2)/(minValue+maxValue)*100;
        }
        svvText.setText("SVV为："+svv+"%");
    }
}
