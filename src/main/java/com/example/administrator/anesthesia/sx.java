/*
 * Turns typed patient values into blood volume, red-cell top-up, allowable loss, diluted Hb and
 * plasma estimates, and turns four spinner picks into a score, writing each result straight into a
 * TextView. Every watched EditText and the gender RadioGroup call recalculate, which rereads all
 * inputs into fields and rewrites every output, so results do not depend on which field changed.
 * The four spinners feed onItemSelected, which keeps one score per spinner and rewrites the total.
 * One tip dialog is built in onCreate and is shown or dismissed through onClick, which also
 * handles the back button.
 */
package com.example.administrator.anesthesia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class sx extends AppCompatActivity implements TextWatcher,View.OnClickListener,
        AdapterView.OnItemSelectedListener,RadioGroup.OnCheckedChangeListener{

    /**
     * Inputs and derived values used across recalculate's steps; each call overwrites all of them
     * from the current text, so none carries over between edits.
     */
    double weight,height,preopHct,allowableLossRatio,targetHct,rbcSupplement,baseHb,deficit,dilutedHb,bloodVolumeEstimate,allowableLoss;
    /**
     * Whole-millilitre results; bloodVolumeMax is nonzero only in the r1 branch with no height,
     * where it is the top of the shown range.
     */
    int bloodVolume,bloodVolumeMax,displayedBloodVolume,lossThreshold,freshCellsMin, freshCellsMax;

    String bloodVolumeText;
    RadioGroup genderGroup;
    EditText weightInput,heightInput,dilutionInput,preopHctInput,lossRatioInput,targetHctInput,hbInput,deficitInput;
    TextView bloodVolumeView,freshCellsView,rbcSupplementView,maxLossView,dilutedHbView,backButton,tipButton;

    PhotoView image1View,image2View;

    View tipView;
    Dialog tipDialog;
    Spinner spinnerSite,spinnerCause,spinnerCondition,spinnerStatus;
    TextView scoreView;
    /**
     * score1 to score4 hold each spinner's last pick as 0, 10 or 20, and totalScore adds 60 to
     * their sum; maxBloodLoss is set by recalculate, not by the spinners.
     */
    int score1,score2,score3,score4,totalScore,maxBloodLoss;

    /**
     * Builds the tip dialog once; its content is installed on each show. A touch outside does not
     * close it; the tipxx button dismisses it.
     */
    private void initTipDialog() {
        tipView=LayoutInflater.from(this).inflate(R.layout.tipp, null);
        tipDialog= (new AlertDialog.Builder(this)).create();
        tipDialog.setCanceledOnTouchOutside(false);

        ((ImageButton) tipView.findViewById(R.id.tipxx)).setOnClickListener(this);
    }

    /**
     * All eight watched EditTexts land here after an edit, so the whole form is recomputed and
     * then the onValuesChanged hook runs.
     */
    public void afterTextChanged(Editable s) { recalculate(); onValuesChanged();}
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

    /**
     * Empty fields count as 0, and so does text that is not a number yet, such as a lone ".".
     */
    public void recalculate(){
        if (dilutionInput.getText().length()==0){bloodVolumeEstimate=0;}else{
            bloodVolumeEstimate=NumberText.toDouble(dilutionInput);}

        if (weightInput.getText().length()==0){weight=0;}else{
            weight=NumberText.toDouble(weightInput);}
        if (heightInput.getText().length()==0){height=0;}else{
            height=NumberText.toDouble(heightInput); }

        if (hbInput.getText().length()==0){baseHb=0;}else{
            baseHb=NumberText.toDouble(hbInput);}
        if (deficitInput.getText().length()==0){deficit=0;}else{
            deficit=NumberText.toDouble(deficitInput);}

        if (preopHctInput.getText().length()==0){preopHct=0;}else{
            preopHct=NumberText.toDouble(preopHctInput);}
        if (lossRatioInput.getText().length()==0){allowableLossRatio=0;}else{
            allowableLossRatio=NumberText.toDouble(lossRatioInput);}
        if (targetHctInput.getText().length()==0){targetHct=0;}else{
            targetHct=NumberText.toDouble(targetHctInput);}

        // Any checked id other than r1, including none checked, takes the else formulas. The
        // choice of formula depends on whether height is empty, not on its value, so a height of 0
        // still uses the height formula.
        if(genderGroup.getCheckedRadioButtonId()==R.id.r1){
            if (heightInput.getText().length()==0){
                // 60 kg with no height gives 3960 and 4620, shown as the range 3960~4620.
                bloodVolume=(int)weight*66;
                bloodVolumeMax=(int)weight*77;
                bloodVolumeText=bloodVolume+"~"+bloodVolumeMax;
            }else{
                // 60 kg and 170 cm: 1896+4845-2820=3921.
                bloodVolume=(int)(weight*31.6+height*28.5-2820);
                bloodVolumeMax=0;
                bloodVolumeText=bloodVolume+"";}
        }else {
            if (heightInput.getText().length() == 0) {
                // 60 kg gives 3990.
                bloodVolume = (int) (weight * 66.5);
                bloodVolumeMax = 0;
                bloodVolumeText = bloodVolume + "";
            } else {
                // 60 kg and 170 cm: 2307.6+2762.5-1369=3701.1, truncated to 3701.
                bloodVolume = (int) (weight * 38.46 + height * 16.25 - 1369);
                bloodVolumeMax = 0;
                bloodVolumeText = bloodVolume + "";
            }
        }
        // The label tests whether weightInput has text, not the computed value, so any typed
        // weight shows a number.
        if (weightInput.getText().length()==0){bloodVolumeView.setText("预估血容量：BV=???ml");}else{
            bloodVolumeView.setText("预估血容量：BV="+bloodVolumeText+"ml");}

        // Target 30, preop 25, 60 kg: 0.05*60*55/0.6=275. The value is always computed but shown
        // as 0 while either Hct field is empty.
        rbcSupplement=(((targetHct-preopHct)/100)*weight*55)/0.6;
        if (targetHctInput.getText().length()==0||preopHctInput.getText().length()==0){
            rbcSupplementView.setText("浓缩红细胞补充量=0ml");
        }else {
            rbcSupplementView.setText("浓缩红细胞补充量="+(int)rbcSupplement+"ml");
        }

        if (weightInput.getText().length()==0){displayedBloodVolume=0;}else{
            displayedBloodVolume=bloodVolume;}

        // Preop 0 also lands here, so the division below never divides by zero; maxBloodLoss is
        // reset to 0 as well.
        if (lossRatioInput.getText().length()==0||preopHct==0){allowableLoss=0;maxBloodLoss=0;
            maxLossView.setText("最大允许出血量= 0ml");}else{
            allowableLoss=NumberText.toDouble(lossRatioInput);
            // Uses the volume typed into dilutionInput, not the computed bloodVolume. Preop 40,
            // limit 30, 5000 ml: 10*5000/40=1250. A preop of 0 takes the branch above instead.
            maxBloodLoss=(int) (((preopHct-allowableLoss)*bloodVolumeEstimate)/preopHct);
            maxLossView.setText("最大允许出血量= "+maxBloodLoss+"ml");}

        //稀释后血红蛋白//
        dilutedHb=(baseHb*weight*0.07)/(weight*0.07+deficit/1000.0);
        // dilutedHb above is baseHb times weight*0.07 over weight*0.07+deficit/1000: Hb 120, 60
        // kg, deficit 1000 gives 120*4.2/5.2≈96.9, printed as the raw double.
        if (weightInput.getText().length()==0){dilutedHbView.setText("Hb(稀释后)=???g/L");}else{
            dilutedHbView.setText("Hb(稀释后)="+dilutedHb+"g/L");}

        //新鲜冰冻血浆补充量//
        lossThreshold=(int) ((bloodVolumeEstimate*2)/3);
        // lossThreshold above is two thirds of the volume typed in dilutionInput, not of the
        // computed bloodVolume, so 5000 gives 3333. The plasma range is 10 to 15 times weight: 60
        // gives 600～900.
        freshCellsMin=(int)(weight*10.0);
        freshCellsMax=(int)(weight*15.0);
        freshCellsView.setText("当失血＞"+lossThreshold+"ml时需补充新鲜冰冻血浆"+freshCellsMin+"～"+freshCellsMax+"ml");

    }

    /**
     * Runs after every recalculate, from both text edits and gender changes; it has no body, so
     * code added here runs on each such event.
     */
    public void  onValuesChanged(){

    }

    /**
     * A gender change switches the blood-volume formula, so the whole form is recomputed.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        recalculate();onValuesChanged();

    }

    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tip:
                tipDialog.show();
                // The view is set after show(), once the dialog window exists, so it takes the
                // place of the dialog's own layout.
                tipDialog.getWindow().setContentView(tipView);
                WindowManager m=getWindowManager();
                Display d=m.getDefaultDisplay();
                WindowManager.LayoutParams p=tipDialog.getWindow().getAttributes();//获取对话框当前的参值
                p.width=(int)(d.getWidth()*1);//宽度设置为屏幕的1
                tipDialog.getWindow().setAttributes(p);
                break;
            case R.id.tipxx:
                tipDialog.dismiss();
                break;
            case R.id.fanghui:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sx);

        // Listeners are attached as each view is found; recalculate touches every EditText and
        // output view, so no text may be set on these fields before the last of them is looked up
        // below.
        genderGroup=(RadioGroup) findViewById(R.id.ko);
        genderGroup.setOnCheckedChangeListener(this);

        weightInput=(EditText) findViewById(R.id.tizhong);
        weightInput.addTextChangedListener(this);
        heightInput=(EditText) findViewById(R.id.shenggao);
        heightInput.addTextChangedListener(this);

        bloodVolumeView=(TextView) findViewById(R.id.t22);

        dilutionInput=(EditText) findViewById(R.id.ttyunxu);dilutionInput.addTextChangedListener(this);

        preopHctInput=(EditText) findViewById(R.id.ceding);
        preopHctInput.addTextChangedListener(this);

        freshCellsView=(TextView) findViewById(R.id.hctchuxueho);

        lossRatioInput=(EditText) findViewById(R.id.yunxu);
        lossRatioInput.addTextChangedListener(this);

        maxLossView=(TextView) findViewById(R.id.t23);

        targetHctInput=(EditText) findViewById(R.id.mubiao);
        targetHctInput.addTextChangedListener(this);

        tipButton=(TextView) findViewById(R.id.tip);tipButton.setBackgroundColor(0xff0000ff);tipButton.setOnClickListener(this);

        rbcSupplementView=(TextView)findViewById(R.id.yy);

        hbInput=(EditText) findViewById(R.id.hbjichu);
        hbInput.addTextChangedListener(this);
        deficitInput=(EditText) findViewById(R.id.buyel);
        deficitInput.addTextChangedListener(this);

        dilutedHbView=(TextView) findViewById(R.id.yyuu);

        spinnerSite=(Spinner) findViewById(R.id.spinner2);
        spinnerSite.setOnItemSelectedListener(this);
        spinnerCause=(Spinner) findViewById(R.id.spinner6);
        spinnerCause.setOnItemSelectedListener(this);
        spinnerCondition=(Spinner) findViewById(R.id.spinner7);
        spinnerCondition.setOnItemSelectedListener(this);
        spinnerStatus=(Spinner) findViewById(R.id.spinner8);
        spinnerStatus.setOnItemSelectedListener(this);

        scoreView=(TextView) findViewById(R.id.t666);

        // The two images start in opposite enable states, and each click listener is handed this
        // activity.
        image1View=(PhotoView)findViewById(R.id.img1);
        image2View=(PhotoView)findViewById(R.id.img2);

        image1View.enable();
        image1View.setOnClickListener(new FirstImageClickListener(this));
        image2View.disable();
        image2View.setOnClickListener(new SecondImageClickListener(this));

        // tipDialog must exist before any tap on the tip button, because onClick shows it with no
        // null check.
        initTipDialog();

        backButton=(TextView) findViewById(R.id.fanghui);backButton.setOnClickListener(this);

    }

    /**
     * Each spinner maps position 0 to 0, 1 to 10 and any later position to 20 in its own score.
     * The total is then rebuilt from all four, so untouched spinners count with their last value,
     * which starts at 0. Picks 1, 2, 0, 1 give 10+20+0+10+60=100, and the range is 60 to 140.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()){
            case R.id.spinner2:
                if (position==0){
                    score1=0;
                }else if (position==1){
                    score1=10;
                }else{score1=20;}
                break;
            case R.id.spinner6:
                if (position==0){
                    score2=0;
                }else if (position==1){
                    score2=10;
                }else{score2=20;}
                break;
            case R.id.spinner7:
                if (position==0){
                    score3=0;
                }else if (position==1){
                    score3=10;
                }else{score3=20;}
                break;
            case R.id.spinner8:
                if (position==0){
                    score4=0;
                }else if (position==1){
                    score4=10;
                }else{score4=20;}
                break;
        }
        totalScore=score1+score2+score3+score4+60;
        // The text tells the user to compare the score with haemoglobin; the code makes no such
        // comparison.
        scoreView.setText("总分"+totalScore+"分,"+"\n"+"当总分＜血红蛋白，不需输注RBCs；"+"\n"+"当总分>血红蛋白，需要输注RBCs.");
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onTextChanged(CharSequence s, int start, int before,int count) {}

}
