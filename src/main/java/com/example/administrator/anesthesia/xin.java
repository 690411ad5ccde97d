/*
 * Displays a cardiac risk screen. Each of six checkboxes sets a 0/1 flag, the flags are summed
 * into riskCount, and one of four fixed risk texts is written to resultText. onCreate must run
 * first: it finds resultText and registers this activity as the listener for the checkboxes and
 * the back view. It also wires seven pairs of PhotoView objects, each view with its own click
 * listener. The back view ends the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class xin extends AppCompatActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    PhotoView photo3;
    PhotoView photo4;

    PhotoView photo1;
    PhotoView photo2;

    PhotoView photo5;
    PhotoView photo6;

    PhotoView photo7;
    PhotoView photo8;


    PhotoView photo9;
    PhotoView photo10;


    PhotoView photoC;
    PhotoView photoD;


    PhotoView photoE;
    PhotoView photoF;


    /**
     * Each chkNChecked flag is 1 while its checkbox was last reported checked and 0 otherwise. As
     * int fields they start at 0 and change only inside onCheckedChanged.
     */
    int chk1Checked;
    int chk4Checked;
    int chk7Checked;
    int chk9Checked;
    int chk11Checked;
    int chk13Checked;
    /**
     * Sum of the six flags, so it ranges from 0 to 6. It is recomputed from the flags on each
     * change rather than incremented, so repeated events for the same box cannot push it past 6.
     */
    int riskCount;

    TextView backButton;
    /**
     * Found in onCreate and written only by onCheckedChanged.
     */
    TextView resultText;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {

        updateRisk();

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {

    }

    @Override
    public void afterTextChanged(Editable editable)
    {

        updateRisk();

    }

    public void updateRisk()
    {

    }


    @Override
    public void onClick(View v)
    {

        // Only the view with id fanghui is handled; a click from any other view registered here
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.fanghui:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton OnCBox, boolean isChecked)
    {
        // The six checks are separate ifs, but a box has one id, so one call changes at most one
        // flag. An unknown id leaves every flag as it was, yet still recomputes and rewrites the
        // result.
        if (OnCBox.getId() == R.id.chk1) {
            if (isChecked) {
                chk1Checked = 1;
            } else {
                chk1Checked = 0;
            }
        }
        if (OnCBox.getId() == R.id.chk4) {
            if (isChecked) {
                chk4Checked = 1;
            } else {
                chk4Checked = 0;
            }
        }
        if (OnCBox.getId() == R.id.chk7) {
            if (isChecked) {
                chk7Checked = 1;
            } else {
                chk7Checked = 0;
            }
        }
        if (OnCBox.getId() == R.id.chk9) {
            if (isChecked) {
                chk9Checked = 1;
            } else {
                chk9Checked = 0;
            }
        }
        if (OnCBox.getId() == R.id.chk11) {
            if (isChecked) {
                chk11Checked = 1;
            } else {
                chk11Checked = 0;
            }
        }
        if (OnCBox.getId() == R.id.chk13) {
            if (isChecked) {
                chk13Checked = 1;
            } else {
                chk13Checked = 0;
            }
        }

        // 已勾选的危险因素个数
        riskCount = chk1Checked + chk4Checked + chk7Checked + chk9Checked + chk11Checked + chk13Checked;


        // Example: chk1 and chk9 checked, the rest clear, gives 1+0+0+1+0+0 = 2 and the 6.6% text.
        // Counts 3 through 6 all reach the final branch, whose text reads ≥3.
        if (riskCount == 0) {
            // The shared prefix names the outcome (cardiac death, nonfatal myocardial infarction,
            // nonfatal cardiac arrest); only the suffix with the factor count and percentage
            // differs between branches.
            resultText.setText("心因性死亡、非致死性心梗、非致死性心跳骤停发生风险：" + "0个危险因素=0.4%");
        } else if (riskCount == 1) {
            resultText.setText("心因性死亡、非致死性心梗、非致死性心跳骤停发生风险：" + "1个危险因素=0.9%");
        } else if (riskCount == 2) {
            resultText.setText("心因性死亡、非致死性心梗、非致死性心跳骤停发生风险：" + "2个危险因素=6.6%");
        } else {
            resultText.setText("心因性死亡、非致死性心梗、非致死性心跳骤停发生风险：" + "≥3个危险因素=11%");
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null
        // and the method calls on them fail.
        setContentView(R.layout.xin);


        photo1 = (PhotoView) findViewById(R.id.img1);
        photo2 = (PhotoView) findViewById(R.id.img2);

        // Each pair is set up the same way. The first view gets enable(), the second gets disable(),
        // and each view gets its own click listener built with this activity.
        photo1.enable();

        photo1.setOnClickListener(new XinShowPhoto2Click(xin.this ));

        photo2.disable();


        photo2.setOnClickListener(new XinShowPhoto1Click(xin.this ));



        photo3 = (PhotoView) findViewById(R.id.img3);
        photo4 = (PhotoView) findViewById(R.id.img4);

        photo3.enable();

        photo3.setOnClickListener(new XinShowPhoto4Click(xin.this ));


        photo4.disable();
        photo4.setOnClickListener(new XinShowPhoto3Click(xin.this ));


        photo5 = (PhotoView) findViewById(R.id.img5);
        photo6 = (PhotoView) findViewById(R.id.img6);

        photo5.enable();

        photo5.setOnClickListener(new XinShowPhoto6Click(xin.this ));


        photo6.disable();
        photo6.setOnClickListener(new XinShowPhoto5Click(xin.this ));


        photo7 = (PhotoView) findViewById(R.id.img7);
        photo8 = (PhotoView) findViewById(R.id.img8);

        photo7.enable();

        photo7.setOnClickListener(new XinShowPhoto8Click(xin.this ));


        photo8.disable();
        photo8.setOnClickListener(new XinShowPhoto7Click(xin.this ));



        photo9 = (PhotoView) findViewById(R.id.img9);

        photo10 = (PhotoView) findViewById(R.id.img10);

        photo9.enable();

        photo9.setOnClickListener(new XinShowPhoto10Click(xin.this ));


        photo10.disable();
        photo10.setOnClickListener(new XinShowPhoto9Click(xin.this ));


        photoC = (PhotoView) findViewById(R.id.imgc);
        photoD = (PhotoView) findViewById(R.id.imgd);

        photoC.enable();

        photoC.setOnClickListener(new XinShowPhotoDClick(xin.this ));


        photoD.disable();
        photoD.setOnClickListener(new XinShowPhotoCClick(xin.this ));


        photoE = (PhotoView) findViewById(R.id.imge);
        photoF = (PhotoView) findViewById(R.id.imgf);

        photoE.enable();

        photoE.setOnClickListener(new XinShowPhotoFClick(xin.this ));


        photoF.disable();
        photoF.setOnClickListener(new XinShowPhotoEClick(xin.this ));

        // These six ids must match the six flags tested in onCheckedChanged. Adding a box means
        // adding its id here, adding a flag, and adding that flag to the sum.
        int[] checkboxes = {R.id.chk1, R.id.chk4, R.id.chk7, R.id.chk9, R.id.chk11, R.id.chk13};

        for (int i = 0; i < checkboxes.length; i++) {
            CheckBox checkBox = (CheckBox) findViewById(checkboxes[i]);
            
            checkBox.setOnCheckedChangeListener(this);

            // The same view is looked up on every pass. It must be set before the user can toggle
            // a box, because onCheckedChanged writes to it with no null check.
            resultText = (TextView) findViewById(R.id.yxsll);

            // This does not touch the flags, and the shown text changes only on the first checkbox
            // event.
            riskCount = 0;

        }

        backButton = (TextView) findViewById(R.id.fanghui);
        // The back view shares this activity's onClick, which matches it by the fanghui id.
        backButton.setOnClickListener(this);

    }

}
