/*
 * Works out three infusion rates in ml/h from a drug mass, a volume, a weight and three dose
 * fields, and shows one rate at a time. Every watched EditText triggers recalculate, which rereads
 * all inputs and rewrites all three rate labels whatever the mode. The mode spinner only changes
 * which dose field and rate label are visible, so hidden fields still feed their rates. onClick is
 * registered only on the back button and closes the activity.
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

public class wb extends AppCompatActivity implements TextWatcher,View.OnClickListener,
        AdapterView.OnItemSelectedListener{

    /**
     * rate1 to rate3 are already rounded to one decimal; dose1Factor is dose1's input times
     * 60/1000, so 5 gives 0.3.
     */
    double drugMass,volume,weight,dose1Factor,dose2Value,dose3Value,rate1,rate2,rate3;

    EditText drugMassInput,volumeInput,weightInput,dose1Input,dose2Input,dose3Input;
    Spinner modeSpinner;
    TextView resultTitleView,extraLabelA,extraLabelB,extraLabelC,extraLabelD,extraLabelE,extraLabelF,
            extraLabelG,extraLabelH,extraLabelI,backButton;
    TextView rate1View,rate2View,rate3View;


    /**
     * Both this and onTextChanged call recalculate, so each edit recomputes the rates twice from
     * the same text.
     */
    public void afterTextChanged(Editable s) {
        recalculate();
    }
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    /**
     * Empty fields count as 0, as does text that is not a number yet, such as ".". An empty or
     * zero drug mass sets all rates to 0.
     */
    public void recalculate(){
        if (dose1Input.getText().length()==0){dose1Factor=0;}else{
            dose1Factor=NumberText.toDouble(dose1Input)*60/1000;}

        if (dose2Input.getText().length()==0){dose2Value=0;}else{
            dose2Value=NumberText.toDouble(dose2Input);}
        if (dose3Input.getText().length()==0){dose3Value=0;}else{
            dose3Value=NumberText.toDouble(dose3Input);}

        if(volumeInput.getText().length()==0){volume=0;}else{
            volume=NumberText.toDouble(volumeInput);}
        if (weightInput.getText().length()==0){weight=0;}else {
            weight=NumberText.toDouble(weightInput);}

        // A zero mass is caught here so the divisions below never divide by zero; all rates then
        // show 0.0.
        if (drugMassInput.getText().length()==0||NumberText.toDouble(drugMassInput)==0){
            drugMass=0;rate1=0;rate2=0;rate3=0;
        } else{
            drugMass=NumberText.toDouble(drugMassInput);
            // Each rate is rounded to one decimal via round(x*10)/10. Mass 50, volume 50, 70 kg,
            // dose1 5: 50*70*0.3/50=21.0.
            rate1=((double) Math.round(volume*weight*dose1Factor/drugMass *10))/10;
            // The double cast keeps /10 from being long division: 21.36 becomes 214/10=21.4, not
            // 21. dose2 is used as typed, with no 60/1000 factor, so volume 50, 70 kg, dose 2 and
            // mass 50 give 140.0.
            rate2=((double) Math.round(volume*weight*dose2Value/drugMass*10))/10;
            // No weight term here: volume 50, dose 4 and mass 50 give 4.0.
            rate3=((double) Math.round(volume*dose3Value/drugMass*10))/10;
        }

        // All three labels are rewritten each time, including the two the mode spinner hides.
        rate1View.setText("由以上可得："+rate1+"ml/h");
        rate2View.setText("由以上可得："+rate2+"ml/h");
        rate3View.setText("由以上可得："+rate3+"ml/h");
    }

    /**
     * Only backButton is wired to this listener, so any click that arrives here closes the
     * activity.
     */
    @Override

    public void onClick(View v) {finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wb);

        // Listeners are attached as fields are found; recalculate reads all six inputs and the
        // three rate views, so no text may be set on them until the last is looked up.
        drugMassInput=(EditText) findViewById(R.id.mg);
        drugMassInput.addTextChangedListener(this);
        volumeInput=(EditText) findViewById(R.id.ml);
        volumeInput.addTextChangedListener(this);
        weightInput=(EditText) findViewById(R.id.kg);
        weightInput.addTextChangedListener(this);

        dose1Input=(EditText) findViewById(R.id.dwei1);
        dose1Input.addTextChangedListener(this);
        dose3Input=(EditText) findViewById(R.id.dwei3);
        dose3Input.addTextChangedListener(this);
        dose2Input=(EditText) findViewById(R.id.dwei2);
        dose2Input.addTextChangedListener(this);

        rate3View=(TextView) findViewById(R.id.mlh3);
        rate1View=(TextView) findViewById(R.id.mlh1);
        rate2View=(TextView) findViewById(R.id.mlh2);

        resultTitleView=(TextView) findViewById(R.id.ddbbaa);
        extraLabelA=(TextView) findViewById(R.id.jjqqaa);
        extraLabelB=(TextView) findViewById(R.id.mmhhjj);
        extraLabelC=(TextView) findViewById(R.id.qqyyss);
        extraLabelD=(TextView) findViewById(R.id.qqjjss);
        extraLabelE=(TextView) findViewById(R.id.ssssxx);
        extraLabelF=(TextView) findViewById(R.id.yybbss);
        extraLabelG=(TextView) findViewById(R.id.xxssgg);
        extraLabelH=(TextView) findViewById(R.id.ffttll);
        extraLabelI=(TextView) findViewById(R.id.xixididi);

        modeSpinner=(Spinner) findViewById(R.id.spinner);
        modeSpinner.setOnItemSelectedListener(this);

        backButton=(TextView) findViewById(R.id.fanghui);backButton.setOnClickListener(this);
    }

    /**
     * Position 0 shows dose1 and rate1, position 1 shows dose2 and rate2, and any other position
     * shows dose3 and rate3; nothing is recomputed here.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId()==R.id.spinner){
            if (position==0){
                dose2Input.setVisibility(View.GONE);
                dose3Input.setVisibility(View.GONE);
                dose1Input.setVisibility(View.VISIBLE);
                rate2View.setVisibility(View.GONE);
                rate1View.setVisibility(View.VISIBLE);
                rate3View.setVisibility(View.GONE);
            }else if(position==1){
                dose3Input.setVisibility(View.GONE);
                dose1Input.setVisibility(View.GONE);
                dose2Input.setVisibility(View.VISIBLE);
                rate1View.setVisibility(View.GONE);
                rate3View.setVisibility(View.GONE);
                rate2View.setVisibility(View.VISIBLE);
            }else{
                dose1Input.setVisibility(View.GONE);
                dose2Input.setVisibility(View.GONE);
                dose3Input.setVisibility(View.VISIBLE);
                rate1View.setVisibility(View.GONE);
                rate2View.setVisibility(View.GONE);
                rate3View.setVisibility(View.VISIBLE);



            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Also recalculates during the change itself, before afterTextChanged repeats the work.
     */
    public void onTextChanged(CharSequence s, int start, int before,int count) {recalculate();}
}
