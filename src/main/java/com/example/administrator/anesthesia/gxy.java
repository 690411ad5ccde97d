/*
 * Screen that grades risk from four radio-group answers. Each answer is kept as a one-digit
 * string, and after any change the four digits are joined into a code in the order first, second,
 * third, fourth and matched against fixed codes. onCreate presets every answer to "1" and shows
 * the grade that code "1111" maps to, so the display and the fields agree before any choice is
 * made. Clicking the back view closes the screen.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public class gxy extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    TextView backView, resultView;

    /**
     * firstAnswer and fourthAnswer take "1" to "3", secondAnswer and thirdAnswer take "1" or "2".
     */
    String firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, answerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy);

        resultView = (TextView)findViewById(R.id.yuhg);
        backView = (TextView)findViewById(R.id.fanghui);
        backView.setOnClickListener(this);

        RadioGroup sex = (RadioGroup)findViewById(R.id.kop);
        sex.setOnCheckedChangeListener(this);

        RadioGroup age = (RadioGroup)findViewById(R.id.kop2);
        age.setOnCheckedChangeListener(this);

        RadioGroup pressure = (RadioGroup)findViewById(R.id.kop3);
        pressure.setOnCheckedChangeListener(this);

        RadioGroup confirm = (RadioGroup)findViewById(R.id.kop4);
        confirm.setOnCheckedChangeListener(this);

        // These defaults form code "1111", which matches the grade shown on the next line.
        firstAnswer = "1";
        secondAnswer = "1";
        thirdAnswer = "1";
        fourthAnswer = "1";

        resultView.setText("综合以上所得，危险分级为：低危");

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // One listener serves all four groups and only the checked button id decides which answer
        // changes, so ids must not repeat across groups; an id that matches no button, such as -1,
        // leaves every answer unchanged.
        if (i == R.id.p11){
            firstAnswer = "1";
        }
        if (i == R.id.p12){
            firstAnswer = "2";
        }
        if (i == R.id.p13){
            firstAnswer = "3";
        }


        if (i == R.id.p21){
            secondAnswer = "1";
        }
        if (i == R.id.p22){
            secondAnswer = "2";
        }


        if (i == R.id.p41){
            fourthAnswer = "1";
        }
        if (i == R.id.p42){
            fourthAnswer = "2";
        }
        if (i == R.id.p43){
            fourthAnswer = "3";
        }


        if (i == R.id.p31){
            thirdAnswer = "1";
        }
        if (i == R.id.p32){
            thirdAnswer = "2";
        }

        // Example: p12, p21, p32 and p43 give "2" + "1" + "2" + "3" = "2123", which is graded in
        // the second 2xxx group.
        answerCode = firstAnswer + secondAnswer + thirdAnswer + fourthAnswer;

        // With first answer 1, a second answer of 2 gives the top grade whatever the third and
        // fourth answers are.
        if(answerCode.equals("1211") || answerCode.equals("1212") || answerCode.equals("1213") || answerCode.equals("1221") || answerCode.equals("1222") || answerCode.equals("1223")){
            resultView.setText("综合以上所得，危险分级为：极高危");
        }else if(answerCode.equals("1121") || answerCode.equals("1122") || answerCode.equals("1123")){
            resultView.setText("综合以上所得，危险分级为：高危");
        }else if(answerCode.equals("1111")){
            resultView.setText("综合以上所得，危险分级为：低危");
        }else if(answerCode.equals("1112")){
            resultView.setText("综合以上所得，危险分级为：中危");
        }else if(answerCode.equals("1113")){
            resultView.setText("综合以上所得，危险分级为：高危");
        }else if(answerCode.equals("2211") || answerCode.equals("2212") || answerCode.equals("2213") || answerCode.equals("2221") || answerCode.equals("2222") || answerCode.equals("2223")){
            resultView.setText("综合以上所得，危险分级为：极高危");
        }else if(answerCode.equals("2121") || answerCode.equals("2122") || answerCode.equals("2123")){
            resultView.setText("综合以上所得，危险分级为：高危");
        }else if(answerCode.equals("2111")){
            resultView.setText("综合以上所得，危险分级为：低危");
        }else if(answerCode.equals("2112")){
            resultView.setText("综合以上所得，危险分级为：中危");
        }else if(answerCode.equals("2113")){
            resultView.setText("综合以上所得，危险分级为：高危");
        }else if(answerCode.equals("3111")){
            // "3111" is the only code starting with 3 matched here; any other, such as "3112",
            // falls through to the last branch.
            resultView.setText("综合以上所得，危险分级为：高危");
        }else{
            resultView.setText("综合以上所得，危险分级为：极高危");
        }

    }

    @Override
    public void onClick(View view) {
        // Only backView is registered, so this closes the screen.
        this.finish();
    }


}
