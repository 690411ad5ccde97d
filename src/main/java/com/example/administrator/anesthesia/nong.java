/*
 * Runs five small dosing calculators that refresh on every keystroke. Each EditText registers this
 * activity as its TextWatcher, and both onTextChanged and afterTextChanged rerun all five update
 * methods. Each method reads its inputs, treats empty fields as 0 and writes its result into a
 * TextView. When a divisor is zero, the method shows a question-mark placeholder in place of a
 * number. Tapping fanghui finishes the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class nong extends AppCompatActivity implements TextWatcher, View.OnClickListener{
    TextView fanghui,calc1,calc2,calc3,qaz,wsx,edc,fatQ2;
    EditText sugar,fat,protein,water,aaa,bbb,ccc,ddd,eee,fff,aaaaa,bbbbb,ccccc,ddddd;
    /**
     * Latest inputs and results, overwritten on each recompute; only the TextViews display them.
     */
    float MASS,VOLUME,DOSAGE,SOLUTION,RATE,TIME,DOSE,SOLVENT,FACTOR,PERCENT,
            MassConcentration,ratio,TotalDose,DoseRatio,DoseResult,SolventResult,SUGAR,FAT,PROTEIN,WATER,TotalWeight,ratioResult;
    @Override
    public void afterTextChanged(Editable s) {
        // Runs all five calculators, so one edit refreshes every result, not just the group that
        // field belongs to.
        updateMassConcentration();
        updateDosageRatio();
        updateTotalDose();
        updateDoseCalculations();
        updateFatRatio();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onClick(View v) {
        finish();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nong);
        fanghui = (TextView) findViewById(R.id.fanghui);
        fanghui.setOnClickListener(this);
        fatQ2 = (TextView)findViewById(R.id.kkk2q);
        sugar = (EditText)findViewById(R.id.jmynd);
        sugar.addTextChangedListener(this);
        fat = (EditText)findViewById(R.id.qcjmy);
        fat.addTextChangedListener(this);
        protein = (EditText)findViewById(R.id.rybfb);
        protein.addTextChangedListener(this);
        water = (EditText)findViewById(R.id.qryrj);
        water.addTextChangedListener(this);
        calc1 = (TextView)findViewById(R.id.kkk2);
        calc2 = (TextView)findViewById(R.id.kkk3);
        calc3 = (TextView)findViewById(R.id.kkk4);
        qaz = (TextView)findViewById(R.id.qaz);
        wsx = (TextView)findViewById(R.id.wsx);
        edc = (TextView)findViewById(R.id.edc);
        aaa = (EditText)findViewById(R.id.aaa);
        aaa.addTextChangedListener(this);
        bbb = (EditText)findViewById(R.id.bbb);
        bbb.addTextChangedListener(this);
        ccc = (EditText)findViewById(R.id.ccc);
        ccc.addTextChangedListener(this);
        ddd = (EditText)findViewById(R.id.ddd);
        ddd.addTextChangedListener(this);
        eee = (EditText)findViewById(R.id.eee);
        eee.addTextChangedListener(this);
        fff = (EditText)findViewById(R.id.fff);
        fff.addTextChangedListener(this);
        aaaaa = (EditText)findViewById(R.id.aaaaa);
        aaaaa.addTextChangedListener(this);
        bbbbb = (EditText)findViewById(R.id.bbbbb);
        bbbbb.addTextChangedListener(this);
        ccccc = (EditText)findViewById(R.id.ccccc);
        ccccc.addTextChangedListener(this);
        ddddd = (EditText)findViewById(R.id.ddddd);
        ddddd.addTextChangedListener(this);
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same recompute as afterTextChanged, so each edit recalculates everything twice.
        updateMassConcentration();
        updateDosageRatio();
        updateTotalDose();
        updateDoseCalculations();
        updateFatRatio();
    }
    //第一个
    public void updateMassConcentration() {
        // An empty field counts as 0 and is not parsed.
        if (aaa.getText().length()==0)
            MASS = 0.0f;
        else
            MASS = NumberText.toFloat(aaa);
        if (bbb.getText().length()==0)
            VOLUME = 0.0f;
        else
            VOLUME = NumberText.toFloat(bbb);
        if (VOLUME==0.0f){
            MassConcentration = 0.0f;
            qaz.setText("ml，→？？？%");
        }else {
             // Dividing by 10 turns the per-ml ratio into the percent shown; e.g. 500 and 10 give
             // 500/10/10 = 5.0, displayed as 5.0%.
             MassConcentration = MASS/VOLUME/10;
            qaz.setText("ml，→"+MassConcentration+"%");
        }
    }
    //第二个
    public void updateDosageRatio() {
        if (ccc.getText().length()==0)
            DOSAGE = 0.0f;
        else
            DOSAGE = NumberText.toFloat(ccc);
        if (ddd.getText().length()==0)
            SOLUTION = 0.0f;
        else
            SOLUTION = NumberText.toFloat(ddd);
        if (DOSAGE==0.0f){
            ratio = 0.0f;
            wsx.setText("mg，→？？？ml");
        }else {
            // e.g. a dosage of 2 and a solution of 100 give 100/2/10 = 5.0 ml.
            ratio = SOLUTION/DOSAGE/10;
            wsx.setText("mg，→"+ratio+"ml");
        }
    }
    //第三个
    public void updateTotalDose() {
        if (eee.getText().length()==0)
            RATE = 0.0f;
        else
            RATE = NumberText.toFloat(eee);
        if (fff.getText().length()==0)
            TIME = 0.0f;
        else
            TIME = NumberText.toFloat(fff);
        // There is no divisor here, so there is no guard; e.g. rate 2 and time 3 give 60.0 mg, and
        // an empty field gives 0.
        TotalDose = RATE * TIME * 10;
        edc.setText("ml，→"+ TotalDose +"mg");
    }
    //第四五个
    public void updateDoseCalculations() {
        if (aaaaa.getText().length()==0)
            DOSE = 0.0f;
        else
            DOSE = NumberText.toFloat(aaaaa);
        if (bbbbb.getText().length()==0)
            SOLVENT = 0.0f;
        else
            SOLVENT = NumberText.toFloat(bbbbb);
        if (ccccc.getText().length()==0)
            FACTOR = 0.0f;
        else
            FACTOR = NumberText.toFloat(ccccc);
        if (ddddd.getText().length()==0)
            PERCENT = 0.0f;
        else
            PERCENT = NumberText.toFloat(ddddd);
        // SOLVENT divides both DoseRatio and DoseResult, so one guard covers calc1 and calc3; e.g.
        // dose 100, solvent 10 and percent 2 give 10.0 mg/ml and 20.0 mg.
        if (SOLVENT==0.0f){
            DoseRatio = 0.0f;
            calc1.setText("①计算："+"？mg/ml");
            DoseResult = 0.0f;
            calc3.setText("ml，即？mg");
        }else {
            DoseRatio = DOSE/SOLVENT;
            calc1.setText("①计算："+DoseRatio+"mg/ml");
            DoseResult = DOSE*PERCENT/SOLVENT;
            calc3.setText("ml，即"+DoseResult+"mg");
        }
        if (DOSE==0.0f){
            SolventResult = 0.0f;
            calc2.setText("mg，即？ml");
        }else {
            // e.g. solvent 10, factor 30 and dose 100 give 3.0 ml.
            SolventResult = SOLVENT*FACTOR/DOSE;
            calc2.setText("mg，即"+SolventResult+"ml");
        }
    }
    //第六个
    public void updateFatRatio() {
        if (fat.getText().length()==0)
            FAT = 0.0f;
        else
            FAT = NumberText.toFloat(fat);
        if (water.getText().length()==0)
            WATER = 0.0f;
        else
            WATER = NumberText.toFloat(water);
        // The divisor is the sum of the fat and water values, so the result below is an average
        // weighted by them.
        TotalWeight = FAT + WATER;
        if (protein.getText().length()==0)
            PROTEIN = 0.0f;
        else
            PROTEIN = NumberText.toFloat(protein);
        if (sugar.getText().length()==0)
            SUGAR = 0.0f;
        else
            SUGAR = NumberText.toFloat(sugar);
        if (TotalWeight==0.0f){
            ratioResult = 0.0f;
            fatQ2.setText("溶液比重为？？？");
        }else {
            // Weights sugar by fat and protein by water, divides by 100 and then adds 1; e.g.
            // sugar 10, fat 1, protein 0 and water 1 give 1 + 10/2/100 = 1.05.
            ratioResult = (SUGAR * FAT + PROTEIN * WATER)/TotalWeight/100;
            ratioResult = 1+ratioResult;
            fatQ2.setText("腰麻液比重："+ratioResult);
        }
    }
}
