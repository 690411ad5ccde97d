/*
 * Computes the pulse to systolic pressure ratio as the user types. Editing either field runs
 * calculate through the TextWatcher callbacks. calculate reads pulse (id ccc) into dividend and
 * systolic (id aaa) into divisor, then writes the quotient to resultText, or ??? when the divisor
 * is 0. onCreate wires both fields, the result view and a back view that ends the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class xkzs extends AppCompatActivity implements TextWatcher, View.OnClickListener {


    /**
     * 结果=脉搏/收缩压
     * aaa 输入收缩压
     * ccc 输入脉搏
     */
   double ratio;

    /**
     * Pulse read from dividendInput; 0 when that field is empty.
     */
    double dividend;

    /**
     * Systolic pressure read from divisorInput; a 0 here selects the ??? branch.
     */
    double divisor;
    TextView backButton;
    TextView resultText;

    EditText divisorInput;

    EditText dividendInput;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        calculate();

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {

    }

    @Override
    public void afterTextChanged(Editable editable)
    {

        calculate();
    }


    /**
     * Runs twice per edit of either field, once from onTextChanged and once from afterTextChanged,
     * and both runs give the same result. An empty field counts as 0, and so does text that is not
     * a number yet, such as a lone ".".
     */
    public void calculate()
    {
       if(divisorInput.getText().length()==0) {
            divisor = 0;
       }
       else
           {
            divisor = NumberText.toDouble(divisorInput);
       }


        if(dividendInput.getText().length()==0){
            dividend=0;
        }

        else
            {
            dividend = NumberText.toDouble(dividendInput);
        }

        // Dividing a double by 0 yields Infinity or NaN rather than an exception, so this check is
        // what keeps those values off the screen.
        if (divisor == 0)
            {

            ratio =0;
            resultText.setText("脉搏：收缩压=???");
        }

        else
            {
                // Example: pulse 90 over systolic 120 shows 0.75, while 100 over 120 shows
                // 0.8333333333333334, since the double is concatenated without rounding.
                ratio=dividend/divisor;

            resultText.setText("脉搏：收缩压="+ ratio);
        }

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.fanghui:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xkzs);

        backButton=(TextView)findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);

        // Both inputs register this activity as watcher, so editing either one recomputes from
        // both fields.
        divisorInput=(EditText)findViewById(R.id.aaa);
        divisorInput.addTextChangedListener(this);

        dividendInput = (EditText) findViewById(R.id.ccc);
        dividendInput.addTextChangedListener(this);

        resultText=(TextView)findViewById(R.id.tmmm);
    }




}
