/*
 * Activity that derives three texts from four typed whole numbers. The first is an FEV1 value from
 * preFev1 * (1 - S/19). The second divides that result by a predicted value and classes the
 * quotient against 0.30 and 0.40. The third is weight times 15 ml. Every edit in any field runs
 * calculate(), which rebuilds all three from scratch. The image tiles only start other activities.
 */
package com.example.administrator.anesthesia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class hx extends AppCompatActivity implements TextWatcher, View.OnClickListener{
    /**
     * Parsed inputs and derived values, all rewritten by each calculate() call; weight and
     * fluidVolume hold the weight and weight * 15.
     */
    float preFev1,segments, postFev1, ppoPercent, predictedFev1; int weight,fluidVolume;
    EditText preFev1Input; EditText segmentsInput; EditText predictedInput; EditText weightInput;
    TextView fev1Text;TextView ppoText; TextView kgText;
    PhotoView photoView1;PhotoView photoView2;PhotoView photoView3;PhotoView photoView4;
    TextView backButton;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both watcher callbacks recompute, so each edit runs calculate twice.
        calculate();
    }

    @Override
    public void afterTextChanged(Editable s) {
        calculate();
    }
    public void calculate() {
        // Only whole numbers are read, even though the result is stored in a float; other text
        // counts as 0.
        if (preFev1Input.getText().length() == 0) { preFev1 = 0; } else { preFev1 = NumberText.toInt(preFev1Input); }
        // 两个输入都有值时才计算术后FEV1
        if (preFev1Input.getText().length() != 0 && segmentsInput.getText().length() != 0) {
            // segments is a float, so segments/19 divides in floating point: preFev1 2000 with 5
            // segments gives 2000 * (1 - 0.263...) ≈ 1473.7.
            segments = NumberText.toInt(segmentsInput);
            postFev1 =  preFev1 *(1-segments/19);
            fev1Text.setText("术后FEV1=术前FEV1（1-S/19）="+postFev1+"ml");
        } else { segments = 0; postFev1 = 0; fev1Text.setText("术后FEV1=术前FEV1（1-S/19）=????ml"); }
         // An empty predicted value sets both predictedFev1 and ppoPercent to 0.
         if (predictedInput.getText().length() == 0) {
           predictedFev1=0;ppoPercent=0;ppoText.setText("FEV1-ppo%=？？%") ;
        } else { predictedFev1 = NumberText.toInt(predictedInput);
              // ppoPercent is the plain quotient, e.g. 1473.7 / 3000 ≈ 0.49, and the checks below
              // compare it with 0.40 and 0.30.
              ppoPercent =  postFev1/predictedFev1;
              // The checks below overwrite whatever text is set here. 0.49 gives the low-risk
              // text, while exactly 0.40 or 0.30 falls to the middle one.
              if(postFev1==0){ ppoText.setText("FEV1-ppo%=？？%");}else{  ppoText.setText("FEV1-ppo%="+ppoPercent+"%"); } }
          // These checks set ppoText last, once both FEV1 values are known; until then it shows
          // the ？？ placeholder.
          if (postFev1==0 || predictedFev1==0){   ppoText.setText("FEV1-ppo%=？？%");}
          else if (ppoPercent>0.40){   ppoText.setText("FEV1-ppo%＞40%：低危，肺切除后发生呼吸并发症危险低");}
          else if (ppoPercent<0.30){    ppoText.setText("FEV1-ppo%＜30%：高危，术后容易呼吸功能不全");}
          else{   ppoText.setText("30%＜FEV1-ppo%＜40%：中危");}

        // An empty weight shows the ？？？ text; otherwise the weight is multiplied by 15, e.g. 60 kg
        // gives 900 ml.
        if (weightInput.getText().length() == 0) { weight=0; fluidVolume=0; kgText.setText("kg*15ml/kg=？？？ml");} else { weight = NumberText.toInt(weightInput);fluidVolume=weight*15;
               kgText.setText("kg*15ml/kg="+fluidVolume+"ml"); }
    }

    // 点击返回上一个页面
    @Override
    public void onClick(View v) {
        // Only the back text uses this listener, so a click that reaches here closes the activity.
        finish();
    }

    // 界面第一次显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups; all four inputs share this activity as their
        // watcher.
        setContentView(R.layout.hx);
        weightInput=(EditText)findViewById(R.id.ddw);
        weightInput.addTextChangedListener(this);
        preFev1Input=(EditText)findViewById(R.id.aaa);
        preFev1Input.addTextChangedListener(this);
        segmentsInput=(EditText)findViewById(R.id.bbb);
        segmentsInput.addTextChangedListener(this);
        predictedInput=(EditText)findViewById(R.id.fff);
        predictedInput.addTextChangedListener(this);

        fev1Text=(TextView)findViewById(R.id.fuio);
        ppoText=(TextView)findViewById(R.id.fppo);
        kgText=(TextView)findViewById(R.id.ptt);

        photoView1 = (PhotoView) findViewById(R.id.img1);
        photoView2=(PhotoView)findViewById(R.id.img2);

        // In each pair the first tile gets enable() and the second disable(); every tile opens an
        // activity when clicked.
        photoView1.enable();
        photoView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hx.this,gz.class);
                startActivity(intent);
            }
        });
        photoView2.disable();
        photoView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hx.this,hx.class);
                startActivity(intent);
            }
        });

        photoView3 = (PhotoView) findViewById(R.id.img3);
        photoView4=(PhotoView)findViewById(R.id.img4);

        photoView3.enable();
        photoView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hx.this, hes.class);
                startActivity(intent);
            }
        });
        photoView4.disable();
        photoView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hx.this, gz.class);
                startActivity(intent);
            }
        });

        backButton=(TextView)findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }




}
