/*
 * Activity that computes two scores on one screen and shows each as text that updates on every
 * edit or selection. A MELD value comes from three typed numbers and a radio choice; text and
 * radio changes both call calculate(). A CTP total comes from four spinners; onItemSelected stores
 * each spinner's points and adds all four. onCreate must run first, because it finds every view
 * and registers this activity as listener. The eight PhotoView tiles start other activities when
 * clicked, and the back text finishes this one.
 */
package com.example.administrator.anesthesia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class gz extends AppCompatActivity implements TextWatcher, View.OnClickListener,AdapterView.OnItemSelectedListener,RadioGroup.OnCheckedChangeListener{
   /**
    * Last parsed numbers and the MELD result; each calculate() call overwrites all of them.
    */
   double   bilirubin;    double creatinine;    double inr;    double meldScore;
    RadioGroup radioGroup;

    Spinner  firstSpinner; Spinner secondSpinner;
    /**
     * Per-spinner CTP points: 1 to 3 once that spinner has reported a selection, 0 before.
     */
    int firstScore;
    int secondScore;
    EditText bilirubinInput; EditText creatinineInput; EditText inrInput;
    TextView fuioText;TextView fppoText; TextView ctpText;  TextView resultText;
    PhotoView photoView1;PhotoView photoView2;PhotoView photoView3;PhotoView photoView4;PhotoView photoView5;PhotoView photoView6;PhotoView photoView7;PhotoView photoView8;
    TextView backButton;     Spinner thirdSpinner;     Spinner fourthSpinner;
    View firstPanel;    View firstPanelAlt;    View secondPanel;    View secondPanelAlt;
    /**
     * totalScore is the sum of the four spinner points, 4 to 12 once all four have reported.
     */
    int thirdScore;    int fourthScore;    int totalScore;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the three fields, since they all share this watcher.
        calculate();
    }

    /**
     * An empty field counts as 0, and Math.log(0) is negative infinity, so the MELD text reads
     * -Infinity until all three fields hold positive numbers. Text that is not a number, such as a
     * lone ".", counts as 0 too.
     */
    public void calculate() {
        if (bilirubinInput.getText().length() == 0) {  bilirubin=0;   } else {  bilirubin = NumberText.toDouble(bilirubinInput); }
        if (creatinineInput.getText().length() == 0) {  creatinine=0; } else {  creatinine = NumberText.toDouble(creatinineInput);  }
        if (inrInput.getText().length() == 0) {  inr=0;   } else { inr = NumberText.toDouble(inrInput); }
        meldScore=   3.8 *  Math.log(bilirubin/17.1) + 11.2 *  Math.log(inr) + 9.6 *  Math.log(creatinine/88.4) +  6.43;

        // getCheckedRadioButtonId returns -1 when nothing is checked, which takes the branch
        // without the constant.
        // 选中 r1 时公式加上常数 6.43
        if (radioGroup.getCheckedRadioButtonId() == R.id.r1) {
            // Worked example: bilirubin 17.1, INR 1 and creatinine 88.4 make
            // every log term 0, giving 6.43 with r1 checked and 0 otherwise.
            meldScore=   3.8 *  Math.log(bilirubin/17.1) + 11.2 *  Math.log(inr) + 9.6 *  Math.log(creatinine/88.4) +  6.43;
        } else {
            meldScore=   3.8 *  Math.log(bilirubin/17.1) + 11.2 *  Math.log(inr) + 9.6 *  Math.log(creatinine/88.4);
       }
        // The double is joined into the text unrounded, so every digit Java prints for it is
        // shown.
        resultText.setText("MELD为"+ meldScore +"分");
      }






    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changing the checked radio button recomputes MELD with or without the constant.
        calculate();
    }
    // 点击返回上一个页面
    @Override
    public void onClick(View v) {
        // Only the back text is registered with this listener, so any click that reaches here
        // closes the activity.
        finish();
    }

    // 界面第一次显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz);
        // Every view is looked up in R.layout.gz, so these lookups need setContentView to have run
        // first.
        radioGroup= (RadioGroup) findViewById(R.id.ko);
        radioGroup.setOnCheckedChangeListener(this);
        // 找到下拉框
        firstSpinner = (Spinner) findViewById(R.id.spinner2);
        firstSpinner.setOnItemSelectedListener(this);

        secondSpinner = (Spinner) findViewById(R.id.spinner6);
        secondSpinner.setOnItemSelectedListener(this);
        thirdSpinner = (Spinner) findViewById(R.id.spinner7);
        thirdSpinner.setOnItemSelectedListener(this);
        fourthSpinner = (Spinner) findViewById(R.id.spinner8);
        fourthSpinner.setOnItemSelectedListener(this);



        bilirubinInput=(EditText)findViewById(R.id.ddhs);
        // All three fields share one watcher, so an edit in any of them recomputes MELD from all
        // three.
        bilirubinInput.addTextChangedListener(this);
        creatinineInput=(EditText)findViewById(R.id.jjgan);
        creatinineInput.addTextChangedListener(this);
        inrInput=(EditText)findViewById(R.id.inr);
        inrInput.addTextChangedListener(this);

        fuioText=(TextView)findViewById(R.id.fuio);
        fppoText=(TextView)findViewById(R.id.fppo);
        ctpText=(TextView)findViewById(R.id.ctppp);
        resultText=(TextView)findViewById(R.id.fghjk);

        photoView1 = (PhotoView) findViewById(R.id.img1);
        photoView2=(PhotoView)findViewById(R.id.img2);

        // In each pair the first tile gets enable() and the second disable(); every tile gets a
        // click listener that starts an activity.
        photoView1.enable();
        photoView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this,gz.class);
                startActivity(intent);
            }
        });
        photoView2.disable();
        photoView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this,hx.class);
                startActivity(intent);
            }
        });

        photoView3 = (PhotoView) findViewById(R.id.img3);
        photoView4=(PhotoView)findViewById(R.id.img4);

        photoView3.enable();
        photoView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, hes.class);
                startActivity(intent);
            }
        });
        photoView4.disable();
        photoView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, gz.class);
                startActivity(intent);
            }
        });
        photoView5 = (PhotoView) findViewById(R.id.img5);
        photoView6=(PhotoView)findViewById(R.id.img6);

        photoView5.enable();
        photoView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, gz.class);
                startActivity(intent);
            }
        });
        photoView6.disable();
        photoView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, gz.class);
                startActivity(intent);
            }
        });
        photoView7 = (PhotoView) findViewById(R.id.img7);
        photoView8=(PhotoView)findViewById(R.id.img8);

        photoView7.enable();
        photoView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, gz.class);
                startActivity(intent);
            }
        });
        photoView8.disable();
        photoView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(gz.this, gz.class);
                startActivity(intent);
            }
        });

        backButton=(TextView)findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    // 下拉框选项发生变化
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each spinner maps position 0 to 1 point, 1 to 2 and any later position to 3; the total
        // is then recomputed from all four stored scores.
        switch (parent.getId()) {
            case R.id.spinner2:{
                if (position == 0) {
                    firstScore = 1;
                } else if (position == 1) {
                    firstScore = 2;
                } else {
                    firstScore = 3;
                }
                break;
            }

            case R.id.spinner6:{
                if (position == 0) {
                    secondScore = 1;
                } else if (position == 1) {
                    secondScore = 2;
                } else {
                    secondScore = 3;
                }

                break;
            }

            case R.id.spinner7:{
                if (position == 0) {
                    thirdScore = 1;
                } else if (position == 1) {
                    thirdScore = 2;
                } else {
                    thirdScore = 3;
                }
                break;
            }

            case R.id.spinner8:{
                if (position == 0) {
                    fourthScore = 1;
                } else if (position == 1) {
                    fourthScore = 2;
                } else {
                    fourthScore = 3;
                }
                break;
            }


        }

        // Example: positions 0, 1, 1 and 2 give 1 + 2 + 2 + 3 = 8, which takes the below-10
        // branch. Exactly 7 has its own text, and 10 or more gets the last one. Spinners that have
        // not yet reported count as 0, so the total can be below 4.
        totalScore = firstScore + secondScore + thirdScore + fourthScore;
        if (totalScore < 7) {
            ctpText.setText("CTP" + totalScore + "分，手术危险小（相当于轻度肝损害）");
        } else if (totalScore==7) {
            ctpText.setText( "CTP7分,手术危险介于轻度到中度之间");
        } else if (totalScore < 10) {
            ctpText.setText( "CTP" + totalScore + "分，手术危险中等（相当于中度肝损害）");
        } else {
            ctpText.setText( "CTP" + totalScore + "分，手术危险大（相当于重度肝损害）");
        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clears the CTP text; the stored scores keep their values.
        ctpText.setText("");
    }


}
