/*
 * Activity that multiplies a typed whole-number weight by a factor chosen in one spinner and shows
 * the product in ml. The text watcher and the spinner both call calculate(), so the result follows
 * either change. Until the spinner reports a position, factor is 0 and so is the product.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class hes extends AppCompatActivity implements TextWatcher, View.OnClickListener,AdapterView.OnItemSelectedListener{
    int weight;
    EditText weightInput; Spinner spinner;  TextView resultText;TextView backButton;
    /**
     * Multiplier chosen by spinner position: 0, 16, 36 or 50.
     */
    int factor;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // calculate also runs from afterTextChanged, so each edit computes the same text twice.
        calculate();
    }

    @Override
    public void afterTextChanged(Editable s) {
        calculate();
    }
    public void calculate() {
        // Text that is not a whole number, or too long for an int, counts as 0.
        if (weightInput.getText().length() == 0) {  weight=0; } else {  weight = NumberText.toInt(weightInput);  }
        // int multiplication, e.g. factor 36 and weight 70 give 2520 ml, with no fractions.
        resultText.setText("该胶体最大用量为："+ factor*weight +"ml");

    }

    // 点击返回上一个页面
    @Override
    public void onClick(View v) {
        finish();
    }

    // 界面第一次显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hes);
        weightInput=(EditText)findViewById(R.id.mbmlop);
        weightInput.addTextChangedListener(this);

        spinner = (Spinner) findViewById(R.id.spinner2);
        spinner.setOnItemSelectedListener(this);
        resultText=(TextView)findViewById(R.id.mlh1p);

        backButton=(TextView)findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    // 下拉框选项发生变化
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only spinner2 is handled; position 3 and any later one give 50.
        if (parent.getId() == R.id.spinner2) {
            if (position == 0) {
                factor = 0;
            } else if (position == 1) {
                factor = 16;
            } else if (position == 2) {
                factor = 36;
            } else {
                factor = 50;
            }
            calculate();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {    }


}
