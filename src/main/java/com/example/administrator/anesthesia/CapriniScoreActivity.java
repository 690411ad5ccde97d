/*
 * Runs a checklist screen that scores three bedside risk scales from checkboxes: a Caprini total,
 * a pulmonary-embolism score and a lower-limb deep-vein-thrombosis score. onCreate attaches one
 * shared listener to every box. Each check or uncheck writes either the item's weight or 0 into
 * that item's own field. The same callback then re-adds all three groups from those fields and
 * rewrites the three result views, so the fields are the only state and every total is rebuilt in
 * full on every event. A back view closes the screen.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class CapriniScoreActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Rebuilt from the seven fhNValue fields on every checkbox event. It ranges from 0 to 12.5
     * (3+3+1.5+1.5+1.5+1+1).
     */
    double embolismScore;  //肺栓塞总分
    /**
     * Shows the embolism total together with its low, moderate or high band.
     */
    TextView embolismResultView;
    /**
     * Shows the Caprini total, written as "Caprini" plus the number plus "分", with no space.
     */
    TextView capriniTotalView;
    /**
     * Each chNPoints field holds 0 while its box is unchecked and the weight in its trailing
     * comment while checked. Java's default of 0 means nothing counts until a box is first
     * checked.
     */
    int ch1Points;  // 1
    int ch4Points;  // 1
    int ch11Points; // 1
    int ch12Points; // 1
    int ch13Points; // 1
    int ch17Points;  // 1
    int ch15Points;  // 1
    int ch20Points;  // 1
    int ch18Points;  // 1
    int ch9Points;   // 1
    int ch10Points;   // 1
    int ch7Points;   // 1
    int ch8Points;   // 1
    int unassignedPoints;   //不赋值，始终为0

    /**
     * These fields continue the Caprini inputs with weights 1, 2, 3 and 5. The split into two
     * blocks has no effect, because every field in both blocks goes into the single sum that fills
     * capriniScore.
     */
    int ch27Points;  // 1
    int ch33Points;  // 1
    int ch40Points;  // 1
    int ch31Points;  // 1
    int ch2Points;   // 2
    int ch21Points;  // 2
    int ch16Points;  // 2
    int ch30Points;  // 2
    int ch28Points;  // 2
    int ch14Points;  // 2
    int ch32Points;  // 2
    int ch22Points;  // 2
    int ch3Points;   // 3
    int ch24Points;  // 3
    int ch25Points;  // 3
    int ch34Points;  // 3
    int ch26Points;  // 3
    int ch35Points;  // 3
    int ch36Points;  // 3
    int ch37Points;  // 3
    int ch38Points;  // 3
    int ch39Points;  // 3
    int ch5Points;   // 5
    int ch6Points;   // 5
    int ch23Points;  // 5
    int ch19Points;  // 5
    int ch29Points;  // 5

    /**
     * These are doubles, unlike the int point fields, so that the 1.5 weights add exactly into
     * embolismScore.
     */
    double fh1Value;   // ３
    double fh2Value;   // ３
    double fh3Value;   // 1.5
    double fh4Value;   // 1.5
    double fh5Value;   // 1.5
    double fh6Value;   // 1
    double fh7Value;   // 1

    /**
     * Ranges from -2 (only w9 checked) to 8 (w1 to w8 checked, w9 not).
     */
    int wTotalScore;  //下肢深静脉血栓总分

    /**
     * As with the Caprini fields, each field holds either its weight or 0. The field is
     * overwritten, never adjusted, when its box changes.
     */
    int w1Points;  // 1
    int w2Points; // 1
    int w3Points; // 1
     int w4Points; // 1
    int w5Points; // 1
    int w6Points; // 1
    int w7Points; // 1
    int w8Points; // 1
    /**
     * The only negative weight, so checking this box lowers the leg-vein total.
     */
    int w9Points; // －2
    /**
     * Sum of the 40 ch weights: seventeen 1s, eight 2s, ten 3s and five 5s. It therefore ranges
     * from 0 to 88.
     */
    int capriniScore;


    /**
     * Shows the leg-vein total with a message for below 2 or for 2 and above.
     */
    TextView legVeinResultView;
    /**
     * A plain TextView used as a back control through its click listener.
     */
    TextView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. Otherwise findViewById returns null
        // and the next call on that view throws.
        setContentView(R.layout.xs);

        embolismResultView = (TextView) findViewById(R.id.fhpf);

        capriniTotalView = (TextView)findViewById(R.id.t66);

        // Holds the 56 boxes (ch1–ch40, fh1–fh7, w1–w9) that share one listener. Their order here
        // does not matter, because every box is handled the same way.
        int[] checkboxIds = {R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5, R.id.ch6, R.id.ch7, R.id.ch8, R.id.ch9, R.id.ch10,
                R.id.ch11, R.id.ch12, R.id.ch14, R.id.ch15, R.id.ch13, R.id.ch16, R.id.ch17, R.id.ch18, R.id.ch19, R.id.ch20, R.id.ch21,
                R.id.ch22, R.id.ch23, R.id.ch24, R.id.ch25, R.id.ch26, R.id.ch27, R.id.ch28, R.id.ch29, R.id.ch30, R.id.ch31,
                R.id.ch32, R.id.ch33, R.id.ch34, R.id.ch35, R.id.ch36, R.id.ch37, R.id.ch38, R.id.ch39, R.id.ch40, R.id.fh1,R.id.fh2, R.id.fh3, R.id.fh4,R.id.fh5,R.id.fh6,R.id.fh7,
                R.id.w1, R.id.w2, R.id.w3, R.id.w4, R.id.w5, R.id.w6, R.id.w7, R.id.w8, R.id.w9};

        // Each view is cast to CheckBox, so an id bound to another widget type throws
        // ClassCastException. Registering the listener does not fire it, so the three result views
        // keep their layout text until the first box changes.
        for (int checkboxId: checkboxIds) {
            CheckBox ch = (CheckBox) findViewById(checkboxId);
            ch.setOnCheckedChangeListener(this);
        }

        legVeinResultView = (TextView) findViewById(R.id.jkop);

        backButton = (TextView)findViewById(R.id.fanghui);
        // The activity is the only click listener registered here, so onClick needs no check of
        // which view was clicked.
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view){
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Setting the field to an absolute value, rather than adding or subtracting, keeps the
        // totals right even if the same state is delivered twice.
        if(buttonView.getId() == R.id.ch1){
            if(isChecked){
                ch1Points = 1;
            }else{
                ch1Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch4){
            if(isChecked){
                ch4Points = 1;
            }else{
                ch4Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch11){
            if(isChecked){
                ch11Points = 1;
            }else{
                ch11Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch12){
            if(isChecked){
                ch12Points = 1;
            }else{
                ch12Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch13){
            if(isChecked){
                ch13Points = 1;
            }else{
                ch13Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch17){
            if(isChecked){
                ch17Points = 1;
            }else{
                ch17Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch15){
            if(isChecked){
                ch15Points = 1;
            }else{
                ch15Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch20){
            if(isChecked){
                ch20Points = 1;
            }else{
                ch20Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch18){
            if(isChecked){
                ch18Points = 1;
            }else{
                ch18Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch9){
            if(isChecked){
                ch9Points = 1;
            }else{
                ch9Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch10){
            if(isChecked){
                ch10Points = 1;
            }else{
                ch10Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch7){
            if(isChecked){
                ch7Points = 1;
            }else{
                ch7Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch8){
            if(isChecked){
                ch8Points = 1;
            }else{
                ch8Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch27){
            if(isChecked){
                ch27Points = 1;
            }else{
                ch27Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch33){
            if(isChecked){
                ch33Points = 1;
            }else{
                ch33Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch40){
            if(isChecked){
                ch40Points = 1;
            }else{
                ch40Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch31){
            if(isChecked){
                ch31Points = 1;
            }else{
                ch31Points = 0;
            }
        }

        // From here the Caprini items are worth 2 points each.
        if(buttonView.getId() == R.id.ch2){
            if(isChecked){
                ch2Points = 2;
            }else{
                ch2Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch21){
            if(isChecked){
                ch21Points = 2;
            }else{
                ch21Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch16){
            if(isChecked){
                ch16Points = 2;
            }else{
                ch16Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch30){
            if(isChecked){
                ch30Points = 2;
            }else{
                ch30Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch28){
            if(isChecked){
                ch28Points = 2;
            }else{
                ch28Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch14){
            if(isChecked){
                ch14Points = 2;
            }else{
                ch14Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch32){
            if(isChecked){
                ch32Points = 2;
            }else{
                ch32Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch22){
            if(isChecked){
                ch22Points = 2;
            }else{
                ch22Points = 0;
            }
        }

        // From here the Caprini items are worth 3 points each.
        if(buttonView.getId() == R.id.ch3){
            if(isChecked){
                ch3Points = 3;
            }else{
                ch3Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch24){
            if(isChecked){
                ch24Points = 3;
            }else{
                ch24Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch25){
            if(isChecked){
                ch25Points = 3;
            }else{
                ch25Points = 0;
            }
        }


        if(buttonView.getId() == R.id.ch34){
            if(isChecked){
                ch34Points = 3;
            }else{
                ch34Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch26){
            if(isChecked){
                ch26Points = 3;
            }else{
                ch26Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch35){
            if(isChecked){
                ch35Points = 3;
            }else{
                ch35Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch36){
            if(isChecked){
                ch36Points = 3;
            }else{
                ch36Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch37){
            if(isChecked){
                ch37Points = 3;
            }else{
                ch37Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch38){
            if(isChecked){
                ch38Points = 3;
            }else{
                ch38Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch39){
            if(isChecked){
                ch39Points = 3;
            }else{
                ch39Points = 0;
            }
        }
        // From here the Caprini items are worth 5 points each.
        if(buttonView.getId() == R.id.ch5){
            if(isChecked){
                ch5Points = 5;
            }else{
                ch5Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch6){
            if(isChecked){
                ch6Points = 5;
            }else{
                ch6Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch19){
            if(isChecked){
                ch19Points = 5;
            }else{
                ch19Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch23){
            if(isChecked){
                ch23Points = 5;
            }else{
                ch23Points = 0;
            }
        }

        if(buttonView.getId() == R.id.ch29){
            if(isChecked){
                ch29Points = 5;
            }else{
                ch29Points = 0;
            }
        }

        //肺栓塞评分
        if(buttonView.getId() == R.id.fh1){
            // fh1 and fh2 weigh 3, fh3 to fh5 weigh 1.5, and fh6 and fh7 weigh 1.
            if(isChecked){
                fh1Value = 3;
            }else{
                fh1Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh2){
            if(isChecked){
                fh2Value = 3;
            }else{
                fh2Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh3){
            if(isChecked){
                fh3Value = 1.5;
            }else{
                fh3Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh4){
            if(isChecked){
                fh4Value = 1.5;
            }else{
                fh4Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh5){
            if(isChecked){
                fh5Value = 1.5;
            }else{
                fh5Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh6){
            if(isChecked){
                fh6Value = 1;
            }else{
                fh6Value = 0;
            }
        }

        if(buttonView.getId() == R.id.fh7){
            if(isChecked){
                fh7Value = 1;
            }else{
                fh7Value = 0;
            }
        }

        // Runs on every event, including ch and w boxes, so this view is rewritten even when no fh
        // box changed.
        embolismScore =  fh1Value + fh2Value + fh3Value + fh4Value + fh5Value + fh6Value + fh7Value;
        // There are three bands: below 2, above 6, and everything from 2 to 6 inclusive. For
        // example, fh3+fh4 = 3.0 falls in the middle band. The text starts "3.0分", because
        // concatenating a double always prints a decimal part.
        if(embolismScore < 2){
            embolismResultView.setText(embolismScore + "分<2分,肺栓塞可能性小");

        }else if(embolismScore > 6){
            embolismResultView.setText(embolismScore + "分,肺栓塞可能性大");
        }else {
            // Reached for totals from 2.0 through 6.0, for example 4.5 from fh1 plus fh3.
            embolismResultView.setText(embolismScore + "分,在2-6分之间，肺栓塞可能性中等");
        }


        // Leg-vein items w1 to w8 are worth 1 point each.
        if(buttonView.getId() == R.id.w1){
            if(isChecked){
                w1Points = 1;
            }else{
                w1Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w2){
            if(isChecked){
                w2Points = 1;
            }else{
                w2Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w3){
            if(isChecked){
                w3Points = 1;
            }else{
                w3Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w4){
            if(isChecked){
                w4Points = 1;
            }else{
                w4Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w5){
            if(isChecked){
                w5Points = 1;
            }else{
                w5Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w6){
            if(isChecked){
                w6Points = 1;
            }else{
                w6Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w7){
            if(isChecked){
                w7Points = 1;
            }else{
                w7Points = 0;
            }
        }
        if(buttonView.getId() == R.id.w8){
            if(isChecked){
                w8Points = 1;
            }else{
                w8Points = 0;
            }
        }
        // Checking w9 can cancel two positive items. For example, w1+w2+w9 = 0, which falls into
        // the below-2 message.
        if(buttonView.getId() == R.id.w9){
            if(isChecked){
                w9Points = -2;
            }else{
                w9Points = 0;
            }
        }

        // Recomputed on every event, like the embolism total, so the leg-vein view is always
        // rewritten.
        wTotalScore = w1Points + w2Points + w3Points + w4Points + w5Points + w6Points + w7Points +w8Points + w9Points;
        // The cutoff is 2. A total of 1 gives the low message, which also advises further tests if
        // D-dimer is positive. A total of 2, such as w1+w2, gives the "≥2" message.
        if(wTotalScore < 2){
            legVeinResultView.setText(wTotalScore + "分<2分,下肢深静脉血栓形成可能性小，若D-二聚体阳性，仍有需要进一步检查");
        }else{
            legVeinResultView.setText(wTotalScore + "分≥2分，有下肢深静脉血栓形成可能性");
        }

        // Adds all 40 Caprini fields plus unassignedPoints. For example, checking ch1, ch2 and ch5
        // gives 1+2+5 = 8.
        capriniScore = ch1Points + ch4Points + ch11Points + ch12Points + ch13Points + ch17Points + ch15Points + ch20Points +
                ch18Points + ch9Points + ch10Points + ch7Points + ch8Points + unassignedPoints + ch27Points + ch33Points +
                ch40Points + ch31Points + ch2Points + ch21Points + ch16Points + ch30Points + ch28Points + ch14Points + ch32Points
                + ch22Points + ch3Points + ch24Points + ch25Points + ch34Points + ch26Points + ch35Points + ch36Points + ch37Points
                + ch38Points + ch39Points + ch5Points + ch6Points + ch23Points + ch19Points + ch29Points;
        // For the example above the view reads "Caprini8分". There is no risk band for this total,
        // only the number.
        capriniTotalView.setText("Caprini" + capriniScore + "分");

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        recalculate();

    }



    /**
     * TextWatcher requires this method and beforeTextChanged. Neither does any work; the text hook
     * acts only in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Called after an edit has been applied to the watched text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        recalculate();

    }

    /**
     * Shared entry point for the radio-group and text-watcher callbacks. The three checkbox totals
     * are computed inside onCheckedChanged(CompoundButton, boolean), not here.
     */
    public void recalculate() {
    }
}
