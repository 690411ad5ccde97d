/*
 * Works out, from an mg value, an ml value and a kg value, how many ml to draw up in six variants.
 * The draw is diluted to 50 ml or to 20 ml, each at rate steps of 1, 0.1 and 0.01 ug/kg/min per
 * ml/h, as the result texts state. Every text change reruns updateResults, which recomputes and
 * writes all six result views whether they are visible or not. The spinner only decides which
 * single result is visible. Because the two paths are independent, switching the spinner shows an
 * already current value without recomputing.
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

public class sss extends AppCompatActivity implements TextWatcher,View.OnClickListener,AdapterView.OnItemSelectedListener {
    //返回键
    TextView backButton;
    //溶入50ml
    double mass1;
    /**
     * volume1 to volume3 belong to the 50 ml results and volume4 to volume6 to the 20 ml results.
     * mass1 to mass6 all end up holding the same parsed mg value.
     */
    double volume1;
    double mass2;
    double volume2;
    double mass3;
    double volume3;
    //溶入20ml
    double mass4;
    double volume4;
    double mass5;
    double volume5;
    double mass6;
    double volume6;
    double kgValue;
    double mlValue;
    //输入框
    //mg
    EditText mgInput;
    //ml
    EditText mlInput;
    //kg
    EditText kgInput;
    /**
     * Positions 0 to 5 select result1 to result6 in onItemSelected.
     */
    Spinner spinner;
    TextView result1,result2,result3,result4,result5,result6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sss);
        //输入框
        //mg
        mgInput=(EditText)findViewById(R.id.mg);
        mgInput.addTextChangedListener(this);
        //ml
        mlInput=(EditText)findViewById(R.id.ml);
        mlInput.addTextChangedListener(this);
        //kg
        kgInput=(EditText)findViewById(R.id.kg);
        kgInput.addTextChangedListener(this);
        //result
        //溶入20ml-三个
        result4 = (TextView) findViewById(R.id.mlh4);
        result5= (TextView) findViewById(R.id.mlh5);
        result6= (TextView) findViewById(R.id.mlh6);
        //溶入50ml-三个
        result3 = (TextView) findViewById(R.id.mlh3);
        result1 = (TextView) findViewById(R.id.mlh1);
        result2= (TextView) findViewById(R.id.mlh2);
        //Spinner
        spinner=(Spinner)findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        //返回键
        backButton = (TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The same watcher serves all three fields, so any edit recomputes all six volumes.
        // afterTextChanged repeats the work with the same result.
        updateResults();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateResults();
    }
    //运算
    public void updateResults(){
        // An empty field becomes 0, and so does text that is not a number yet, such as ".".
        if (mlInput.getText().length()==0){
            mlValue= 0;
        }
        else {
            mlValue=NumberText.toDouble(mlInput);
        }
        if (kgInput.getText().length()==0){
            kgValue=0;
        }
        else {
            kgValue=NumberText.toDouble(kgInput);
        }
        // An empty or zero mg field returns before any division and shows placeholders. The volume
        // fields keep their last values.
        if (mgInput.getText().length()==0||NumberText.toDouble(mgInput)==0){
            mass1=0;
            mass2=0;
            mass3=0;
            mass4=0;
            mass5=0;
            mass6=0;
            result1.setText("③则相当于取出？？ml。");
            result2.setText("③则相当于取出？？ml。");
            result3.setText("③则相当于取出？？ml。");
            result4.setText("③则相当于取出？？ml。");
            result5.setText("③则相当于取出？？ml。");
            result6.setText("③则相当于取出？？ml。");
            return;
        }
        else {
            mass1=NumberText.toDouble(mgInput);
            // E.g. ml 5, kg 60 and mg 100 give 5*60*3/100 = 9. volume2 is then 0.9 and volume3
            // about 0.09, each a further tenth.
            volume1=(mlValue*kgValue*3)/mass1;
            mass2=NumberText.toDouble(mgInput);
            volume2=(mlValue*kgValue*3)/mass2/10;
            mass3=NumberText.toDouble(mgInput);
            volume3=(mlValue*kgValue*3)/mass3/100;
            mass4=NumberText.toDouble(mgInput);
            // The 20 ml family uses 1.2 in place of 3, the same 50:20 ratio as the dilution
            // volumes. With 5, 60 and 100, volume4 is about 3.6, which is 2/5 of volume1.
            volume4=(mlValue*kgValue*1.2)/mass4;
            mass5=NumberText.toDouble(mgInput);
            volume5=(mlValue*kgValue*1.2)/mass5/10;
            mass6=NumberText.toDouble(mgInput);
            volume6=(mlValue*kgValue*1.2)/mass6/100;
        }

        // Volumes are shown as unformatted doubles.
        result1.setText("③则相当于取出"+volume1+"ml，\n  将此ml数溶入50ml，每1ug/kg/min约等于1ml/h。");
        result2.setText("③则相当于取出"+volume2+"ml，\n  将此ml数溶入50ml，每0.1ug/kg/min约等于1ml/h。");
        result3.setText("③则相当于取出"+volume3+"ml，\n  将此ml数溶入50ml，每0.01ug/kg/min约等于1ml/h。");
        result4.setText("③则相当于取出"+volume4+"ml\n  将此ml数溶入20ml，每1ug/kg/min约等于1ml/h。");
        result5.setText("③则相当于取出"+volume5+"ml\n  将此ml数溶入20ml，每0.1ug/kg/min约等于1ml/h。");
        result6.setText("③则相当于取出"+volume6+"ml\n  将此ml数溶入20ml，每0.01ug/kg/min约等于1ml/h。");
    }

    /**
     * Any click handed to this listener closes the activity, and only the back view is registered
     * with it.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId()==R.id.spinner) {
            // Each branch makes exactly one result visible and hides the other five. A position
            // beyond 5 matches no branch and leaves the visibility as it was.
            if (position == 0) {
                result1.setVisibility(View.VISIBLE);
                result2.setVisibility(View.GONE);
                result3.setVisibility(View.GONE);
                result4.setVisibility(View.GONE);
                result5.setVisibility(View.GONE);
                result6.setVisibility(View.GONE);
            }
            else if (position == 1) {
                result2.setVisibility(View.VISIBLE);
                result1.setVisibility(View.GONE);
                result3.setVisibility(View.GONE);
                result4.setVisibility(View.GONE);
                result5.setVisibility(View.GONE);
                result6.setVisibility(View.GONE);
            }
            else if (position == 2) {
                result3.setVisibility(View.VISIBLE);
                result2.setVisibility(View.GONE);
                result1.setVisibility(View.GONE);
                result4.setVisibility(View.GONE);
                result5.setVisibility(View.GONE);
                result6.setVisibility(View.GONE);
            }
            else if (position == 3) {
                result4.setVisibility(View.VISIBLE);
                result2.setVisibility(View.GONE);
                result3.setVisibility(View.GONE);
                result1.setVisibility(View.GONE);
                result5.setVisibility(View.GONE);
                result6.setVisibility(View.GONE);
            }
            else if (position==4){
                result5.setVisibility(View.VISIBLE);
                result2.setVisibility(View.GONE);
                result3.setVisibility(View.GONE);
                result4.setVisibility(View.GONE);
                result1.setVisibility(View.GONE);
                result6.setVisibility(View.GONE);
            }
            else if (position==5){
                result6.setVisibility(View.VISIBLE);
                result2.setVisibility(View.GONE);
                result3.setVisibility(View.GONE);
                result4.setVisibility(View.GONE);
                result5.setVisibility(View.GONE);
                result1.setVisibility(View.GONE);
            }

        }
    }

    /**
     * When the spinner loses its selection, the current visibility is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
