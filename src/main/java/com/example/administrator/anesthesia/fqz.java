/*
 * Screen that adds four spinner choices into one score and can open two information dialogs.
 * onCreate registers this activity for the spinners and every click, then builds both dialogs
 * before any click can arrive. onItemSelected turns the changed spinner's position into a score,
 * stores it in that spinner's field and shows the sum of all four fields. onClick tells its
 * sources apart by view id: the two blue text views open the dialogs, each dialog's close button
 * dismisses it, and the back view closes the screen.
 */
package com.example.administrator.anesthesia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

public class fqz extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView backView, scoreView, tip2Button, tip3Button;
    Spinner firstSpinner, secondSpinner, thirdSpinner, fourthSpinner;

    /**
     * Each dialog is paired with a view inflated on its own; the view is placed in the dialog's
     * window only when it is opened.
     */
    Dialog tip2Dialog, tip3Dialog;
    View tip2View, tip3View;

    int firstScore, secondScore, thirdScore, fourthScore, totalScore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fqz);

        firstSpinner = (Spinner)findViewById(R.id.spinner2);
        firstSpinner.setOnItemSelectedListener(this);
        secondSpinner = (Spinner) findViewById(R.id.spinner8);
        secondSpinner.setOnItemSelectedListener(this);
        thirdSpinner = (Spinner) findViewById(R.id.spinner6);
        thirdSpinner.setOnItemSelectedListener(this);
        fourthSpinner = (Spinner) findViewById(R.id.spinner7);
        fourthSpinner.setOnItemSelectedListener(this);

        scoreView = (TextView)findViewById(R.id.ctppp);

        tip2Button = (TextView) findViewById(R.id.ffqz);
        tip2Button.setOnClickListener(this);
        tip2Button.setBackgroundColor(Color.BLUE);

        tip3Button = (TextView)findViewById(R.id.mmrc);
        tip3Button.setOnClickListener(this);
        tip3Button.setBackgroundColor(Color.BLUE);

        backView = (TextView)findViewById(R.id.fanghui);
        backView.setOnClickListener(this);

        // The dialogs and their close-button listeners must exist before onClick can show or
        // dismiss them.
        buildTip2Dialog();
        buildTip3Dialog();
    }

    private void buildTip2Dialog() {
        // Inflated without a parent; its close button is found in this view, not in the activity
        // layout.
        tip2View = LayoutInflater.from(this).inflate(R.layout.tipp2, null);
        tip2Dialog = new AlertDialog.Builder(this).create();
        // Only touches outside the dialog are kept from closing it here; the close button
        // dismisses it through onClick.
        tip2Dialog.setCanceledOnTouchOutside(false);

        ImageButton tip2Close = (ImageButton) tip2View.findViewById(R.id.tip2x);
        tip2Close.setOnClickListener(this);
    }

    private void buildTip3Dialog() {
        tip3View = LayoutInflater.from(this).inflate(R.layout.tipp3, null);
        tip3Dialog = new AlertDialog.Builder(this).create();
        tip3Dialog.setCanceledOnTouchOutside(false);

        ImageButton tip3Close = (ImageButton) tip3View.findViewById(R.id.tip3xx);
        tip3Close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        Display display;
        WindowManager.LayoutParams lp;
        // One handler serves five views, so each view needs its own id for the right branch to
        // run.
        switch (view.getId()){
            //关闭窗口
            case R.id.tip2x:
                tip2Dialog.dismiss();
                break;
            case R.id.tip3xx:
                tip3Dialog.dismiss();
                break;

            case R.id.fanghui:
                this.finish();
                break;

            //显示AlertDialog
            case R.id.ffqz:
                tip2Dialog.show();
                // The content is set on the window after show(), and the same inflated view object
                // is used for every opening.
                tip2Dialog.getWindow().setContentView(tip2View);
                display = getWindowManager().getDefaultDisplay();
                lp = tip2Dialog.getWindow().getAttributes();
                // Sets the dialog to the full display width; the change takes effect only once
                // written back with setAttributes.
                lp.width = display.getWidth() * 1;
                tip2Dialog.getWindow().setAttributes(lp);
                break;
            case R.id.mmrc:
                tip3Dialog.show();
                tip3Dialog.getWindow().setContentView(tip3View);
                display = getWindowManager().getDefaultDisplay();
                lp = tip3Dialog.getWindow().getAttributes();
                lp.width = display.getWidth() * 1;
                tip3Dialog.getWindow().setAttributes(lp);
                break;
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Each branch sets only its own spinner's score, so the other three keep their last values
        // for the sum.
        switch (adapterView.getId()){
            case R.id.spinner2:
                // Only positions 0 and 1 assign a score here; any other position leaves firstScore
                // as it was.
                if(i == 0){
                    firstScore = 0;
                }else if(i==1){
                    firstScore = 1;
                }
                break;
            case R.id.spinner8:
                // Positions 0 to 2 map to the same number and anything higher scores 3.
                if(i == 0){
                    secondScore = 0;
                }else if(i==1){
                    secondScore = 1;
                }else if(i==2){
                    secondScore = 2;
                }else{
                    secondScore = 3;
                }
                break;
            case R.id.spinner6:
                if(i == 0){
                    thirdScore = 0;
                }else if(i==1){
                    thirdScore = 1;
                }else if(i==2){
                    thirdScore = 2;
                }else{
                    thirdScore = 3;
                }
                break;
            case R.id.spinner7:
                if(i == 0){
                    fourthScore = 0;
                }else if(i==1){
                    fourthScore = 1;
                }else if(i==2){
                    fourthScore = 2;
                }else{
                    fourthScore = 3;
                }
                break;
        }

        // Totals run from 0 to 10; example: positions 1, 2, 0 and 3 give 1 + 2 + 0 + 3 = 6.
        totalScore = firstScore + secondScore + thirdScore + fourthScore;
        scoreView.setText("BODE总分：" + totalScore + "分");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Shows 0 but leaves the stored scores as they were, so the next selection adds up the old
        // values again.
        scoreView.setText("BODE总分：" + 0 + "分");
    }


}
