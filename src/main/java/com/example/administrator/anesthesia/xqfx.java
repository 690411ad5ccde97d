/*
 * Interprets six blood gas and electrolyte inputs (pH, HCO3-, PaCO2, Na+, Cl-, BE). calculate
 * classifies each gas value against a fixed low/normal/high band, derives the anion gap and
 * AG-10+[HCO3-], and runs three compensation tests that choose fixed sentences. Nothing carries
 * over between calls; each numeric and text field is overwritten every time. onCreate must bind
 * all views before the first edit, since calculate writes to each of the six result views.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class xqfx extends AppCompatActivity implements TextWatcher, View.OnClickListener {
    TextView backButton;
    TextView acidBaseText;
    TextView agResultText;
    TextView hco3ConclusionText;
    TextView hco3MetabolicText;
    TextView paco2ChronicText;
    TextView paco2RespiratoryText;

    EditText paco2Input;
    EditText hco3Input;
    EditText phInput;
    EditText naInput;
    EditText clInput;
    EditText beInput;
    /**
     * Pieces that calculate joins into acidBaseText and agResultText; each is reassigned on every
     * call.
     */
    String agText;
    String agCorrectedText;
    String phText;
    String hco3Text;
    String paco2Text;

    double ph;
    double hco3;
    double paco2;
    double sodium;
    double chloride;
    double baseExcess;

    /**
     * Sodium minus chloride minus HCO3-; it can be negative while the inputs are empty or partial.
     */
    double anionGap;

    /**
     * anionGap - 10 + hco3 reduces to sodium - chloride - 10, so this value does not depend on
     * HCO3- at all.
     */
    double correctedAnionGap;

    /**
     * 1.5 × HCO3- + 6 − PaCO2; positive when the measured PaCO2 is below 1.5 × HCO3- + 6.
     */
    double expectedHco3Diff;

    /**
     * 0.4 × (PaCO2 − 40) − BE; negative when BE exceeds 0.4 × (PaCO2 − 40).
     */
    double expectedPaco2Diff;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        calculate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        calculate();
    }

    /**
     * Rebuilds every result view from all six fields on each edit. An empty field counts as 0, so
     * an empty pH reads as 酸 and an empty HCO3- reads as ↓. Text that is not a number yet, such
     * as a lone "-", counts as 0 too.
     */
    public void calculate() {
        if (phInput.getText().length() == 0) {
            ph = 0.0D;
        } else {
            ph = NumberText.toDouble(phInput);
        }

        if (hco3Input.getText().length() == 0) {
            hco3 = 0.0D;
        } else {
            hco3 = NumberText.toDouble(hco3Input);
        }

        if (paco2Input.getText().length() == 0) {
            paco2 = 0.0D;
        } else {
            paco2 = NumberText.toDouble(paco2Input);
        }

        if (naInput.getText().length() == 0) {
            sodium = 0.0D;
        } else {
            sodium = NumberText.toDouble(naInput);
        }

        if (clInput.getText().length() == 0) {
            chloride = 0.0D;
        } else {
            chloride = NumberText.toDouble(clInput);
        }

        if (beInput.getText().length() == 0) {
            baseExcess = 0.0D;
        } else {
            baseExcess = NumberText.toDouble(beInput);
        }

        // The normal band includes both its bounds: PaCO2 of 35 and 45 are normal, 34.9 is low and
        // 45.1 is high. pH and HCO3- below follow the same pattern with 7.35–7.45 and 22–27.
        if(paco2<35) {

            paco2Text = "PaCO2↓ 碱";

        }

        else if(paco2<=45) {

            paco2Text= "PaCO2正常";
        }
        else {
            paco2Text = "PaCO2↑ 酸";
        }


        if(ph<7.35)  {

            phText= "pH↓ 酸\n";
        }

        else if(ph<=7.45) {
            phText= "pH正常\n";
        }

        else {
            phText= "pH↑ 碱\n";
        }

        if(hco3<22) {
            hco3Text= "HCO3-↓ 酸\n";
        }

        else if(hco3<=27) {
            hco3Text= "HCO3-正常\n";
        }

        else {
            hco3Text= "HCO3-↑ 碱\n";
        }

        // phText and hco3Text end in a newline and paco2Text does not, so the view shows three
        // lines in the order pH, HCO3-, PaCO2.
        acidBaseText.setText(phText + hco3Text + paco2Text);

        // 计算AG=[Na+]-[Cl-]-[HCO3-]，再计算AG-10+[HCO3-]

        anionGap = sodium - chloride - hco3;


         // Example: Na+ 140, Cl- 100 and HCO3- 12 give AG 28, which selects the >14 text; a gap of
         // exactly 14 takes the first branch.
         if(anionGap<=14) {
            agText = "  AG<14意义不大\n";
        }

        else {
            agText= "  AG>14,有高AG代酸性中毒\n";
        }


         // Continuing the example, 28 − 10 + 12 = 30, which is above 26 and selects the last text.
         correctedAnionGap=anionGap - 10 + hco3;

         if(correctedAnionGap<22) {
             agCorrectedText= "  <22,有其他的代谢性酸中毒";
         }

         else if(correctedAnionGap<=26) {
             agCorrectedText= "  在22-26之间，无符合代酸或代碱";
         }
         else {
             agCorrectedText= "  >26，有其他的代谢性碱中毒";
         }

         agResultText.setText("计算AG=[Na+]-[cl-]-[HCO3-]：\n" + agText + "计算AG-10+[HCO3-]：\n" + agCorrectedText);


        // Example: HCO3- 12 and PaCO2 20 give 18 + 6 − 20 = 4, which is positive and shows the
        // combined respiratory alkalosis sentence. PaCO2 24 gives 0 and the "none" sentence.
        expectedHco3Diff = 1.5 * hco3 + 6 - paco2;

        if (expectedHco3Diff > 0) {
            hco3MetabolicText.setText("假设原发变化HCO3-↓继发PaCO2↓，可知合并呼吸性碱中毒");
        } else {
            hco3MetabolicText.setText("假设原发变化HCO3-↓继发PaCO2↓，不存在呼吸性碱中毒");
        }


        // Only HCO3- decides this sentence and PaCO2 is not consulted. The bands are below 25, 25
        // to 31 inclusive, and above 31.
        if (hco3 < 25) {
            paco2RespiratoryText.setText("假设原发变化PaCO2↑继发HCO3-↑且急性，不存在合并代谢性碱中毒");
        } else if (hco3 <= 31) {
            paco2RespiratoryText.setText("假设原发变化PaCO2↑继发HCO3-↑且急性，可能合并代谢性碱中毒");
        } else {
            paco2RespiratoryText.setText("假设原发变化PaCO2↑继发HCO3-↑且急性，可知合并代谢性碱中毒");
        }

        // Example: PaCO2 60 and BE 10 give 0.4 × 20 − 10 = −2, which is negative and shows the
        // combined metabolic alkalosis sentence. BE 8 gives 0 and the "none" sentence.
        expectedPaco2Diff = 0.4 * (paco2 - 40) - baseExcess;

        if (expectedPaco2Diff < 0) {
            paco2ChronicText.setText("假设原发变化PaCO2↑继发HCO3-↑且慢性，可知合并代谢性碱中毒");
        } else {
            paco2ChronicText.setText("假设原发变化PaCO2↑继发HCO3-↑且慢性，不存在代谢性碱中毒");
        }


        // Same test and texts as the hco3MetabolicText branch above, so both views always show the
        // same sentence.
        if (expectedHco3Diff > 0) {
            hco3ConclusionText.setText("假设原发变化HCO3-↓继发PaCO2↓，可知合并呼吸性碱中毒");
        } else {
            hco3ConclusionText.setText("假设原发变化HCO3-↓继发PaCO2↓，不存在呼吸性碱中毒");
        }

    }

    @Override
    public void onClick(View v) {
        // Only fanghui is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.fanghui:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xqfx);



        this.backButton = (TextView) findViewById(R.id.fanghui);
        this.backButton.setOnClickListener(this);


        // The ids map aaa to pH, bbb to HCO3- and ccc to PaCO2. Each of the six inputs registers
        // this activity, so one keystroke in any of them runs calculate twice, once from
        // onTextChanged and once from afterTextChanged.
        this.phInput = (EditText) findViewById(R.id.aaa);
        this.phInput.addTextChangedListener(this);

        this.hco3Input = (EditText) findViewById(R.id.bbb);
        this.hco3Input.addTextChangedListener(this);

        this.paco2Input = (EditText) findViewById(R.id.ccc);
        this.paco2Input.addTextChangedListener(this);

        this.hco3ConclusionText = (TextView) findViewById(R.id.fuiopp);

        this.agResultText = (TextView) findViewById(R.id.fuio);

        this.acidBaseText = (TextView) findViewById(R.id.fppo);

        this.hco3MetabolicText = (TextView) findViewById(R.id.fuiot);

        this.paco2RespiratoryText = (TextView) findViewById(R.id.hssj);

        this.paco2ChronicText = (TextView) findViewById(R.id.hssm);

        this.naInput = (EditText) findViewById(R.id.na);
        this.naInput.addTextChangedListener(this);

        this.clInput = (EditText) findViewById(R.id.cl);
        this.clInput.addTextChangedListener(this);

        this.beInput = (EditText) findViewById(R.id.be);
        this.beInput.addTextChangedListener(this);
    }
}
