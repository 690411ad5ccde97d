/*
 * An Android screen that turns typed values (weight, fasting hours, fluid loss, surgery hours,
 * pre-op infusion and pre-op refill) and two spinner choices into fluid replacement volumes, and
 * shows them as text. It also turns two more values into a drip rate. Any edit or spinner change
 * calls prefillInfusion and then updateDripRate. These recompute every result from scratch through
 * the shared fields, and the ...Copy fields hold the numbers that get displayed. Weight gives the
 * hourly physiological need plus the third-space loss; that hourly base, with the fasting refill,
 * is spread over the surgery-hour bands and added to expansion and loss for the total. A notice
 * dialog, built once in initDialog, is opened and closed through onClick.
 */
package com.example.administrator.anesthesia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The activity is its own text watcher for eight fields, item listener for both spinners and click
 * listener for the notice, back and dialog-close views. Every callback therefore reads and writes
 * the same fields below.
 */
public class sy extends AppCompatActivity implements TextWatcher,View.OnClickListener,  AdapterView.OnItemSelectedListener{
    //输出文本
    TextView esxsl,sxshl,zzz,noticeButton,mb,ms,tgbn,fanh,yxsll;
    /**
     * cfz's selected index (0 to 3) picks the per-kg third-space rates from the two arrays below,
     * and tww's index (0 or 1) picks the factor for the pre-op infusion. Each index must stay
     * within its array's length, four and two.
     */
    Spinner cfz,tww;
    //液量提示
    String mtText,thirdSpaceText,physioNeedText,fastingText,fastingRefillText,rangeText,weightText,lossText,preOpRefillText;
    //体液丢失量，术前输液量，体重
    double lossVolume,preOpInfusion,weightKg;
    //扩容补液量低值、高值，体液丢失量
    double minExpansion,maxExpansion,lossAmount;
    //第一小时、第二三小时、第三小时之后补液量低值高值，第一小时之后的小时数
    double firstHourLow,secondHourLow,thirdHourLow,firstHourHigh,secondHourHigh,thirdHourHigh,extraHours;
    //所需液量低值，高值，术前补液量
    double totalLow,totalHigh,preOpFluid;
    /**
     * Created once in initDialog and reused each time the notice is opened.
     */
    Dialog alertDialog;
    /**
     * Inflated from dialog25 with no parent; onClick installs it as the dialog's content.
     */
    View dialogView;
    FrameLayout rootFrame;
    LinearLayout contentLayout;
    /**
     * calculateButton and iImageButton are given listener objects built with this activity in
     * onCreate, so their clicks do not pass through onClick.
     */
    Button calculateButton;
    ImageButton iImageButton;
    //输液滴数
    double rateFactor,dropFactor,dropsPerMin,dropsPerSec;
    //禁食补量
    double fastingRefill;
    //每时基础补液量低值高值
    double hourlyLowBase,hourlyHighBase;
    //每时第三间隙量高值、低值，每时生理需要量
    double thirdSpaceHigh,thirdSpaceLow,hourlyPhysio;
    //显示用的副本
    double physioNeedCopy,thirdSpaceLowCopy,thirdSpaceHighCopy,fastingRefillCopy,baseLowCopy,baseHighCopy,
            expansionLow,expansionHigh,anesthesiaLow,anesthesiaHigh,
            firstHourLowCopy,firstHourHighCopy,secondHourLowCopy,secondHourHighCopy,thirdHourLowCopy,thirdHourHighCopy,
            totalLowCopy,totalHighCopy;
    /**
     * As labelled in onCreate: mt_ weight, jss fasting hours, tydsl fluid loss, cxl pre-op
     * infusion, tjsq surgery hours, sss pre-op refill. re and mget feed only updateDripRate, and
     * an empty field counts as 0 everywhere.
     */
    EditText mt_,jss,tydsl,cxl,tjsq,sss,re,mget;
    /**
     * mxjl shows the hourly base formula, mqbll the expansion line and mqbl the pre-anesthesia
     * amount. esxsll and sxshll show formula texts for the later hour bands, while yxsl, esxsl and
     * sxshl show the amounts per band.
     */
    TextView mxjl,mqbll,mqbl,esxsll,sxshll,yxsl;
    //每公斤每时第三间隙量高值，按cfz所选项
    double [] hourly_rate_per_hour ={2,4,8,10};
    //每公斤每时第三间隙量低值，按cfz所选项
    double [] hourly_loss_per_hour={0,2,4,0};
    //术前输液量换算系数，按tww所选项
    double [] unitFactors={3,1};

    /**
     * Must run before the notice can open, because onClick uses alertDialog and dialogView.
     * onCreate calls it after finding the views.
     */
    private void initDialog(){
        //填充布局
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog25,null);
        alertDialog = new AlertDialog.Builder(this).create();
        //点击外部不消失
        alertDialog.setCanceledOnTouchOutside(false);

        // The close button lives inside dialogView, so it is looked up there rather than in the
        // activity layout. Its click reaches the dialog_pre_entry_close25 case in onClick.
        ImageButton dialog_pre_entry_close = (ImageButton) dialogView.findViewById(R.id.dialog_pre_entry_close25); dialog_pre_entry_close.setOnClickListener(this);
    }

    /**
     * Runs on every edit of any watched field, whichever one changed. It recomputes the fluid
     * volumes and then the drip rate; the two calculations use separate inputs.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //补液量
        prefillInfusion();
        //输液滴速
        updateDripRate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    //输液滴速
    public void updateDripRate(){
        // An empty field maps to 0, and so does text that is not a number yet, such as ".".
        if (re.getText().length()==0)
        {
            rateFactor=0;
        }else{rateFactor= NumberText.toDouble(re);}

        if (mget.getText().length()==0)
        {
            dropFactor=0;
        }else{dropFactor= NumberText.toDouble(mget);}
        //每分钟、每秒滴数
        dropsPerMin=dropFactor*rateFactor/60;
        // Per second is the per-minute figure divided by 60 again. For example, 120 and 20 give
        // 2400/60 = 40 per minute and 2400/3600 ≈ 0.67 per second.
        dropsPerSec=dropFactor*rateFactor/(60*60);
        // Doubles print in Java's default form, so 40 appears as "40.0".
        mb.setText(dropsPerMin+"滴/min");
        ms.setText(dropsPerSec+"滴/s");
    }
    //补液量
    public void prefillInfusion(){
        //体液丢失量
        if(tydsl.getText().length()==0){
            mtText="体液丢失量  ml";
            lossVolume =0;
        }else{
            mtText="体液丢失量"+tydsl.getText().toString()+"ml";
            lossVolume = NumberText.toDouble(tydsl);
        }
        //术前输液量
        if(cxl.getText().length()==0){
            preOpInfusion =0;
        }else{
            // tww index 0 multiplies the typed value by 3 and index 1 by 1, so 500 with index 0
            // gives 1500. This value enters only the grand total, not the pre-anesthesia line.
            preOpInfusion = NumberText.toDouble(cxl)*unitFactors[tww.getSelectedItemPosition()];
        }
        //第3项只有高值，没有低值
        int position = cfz.getSelectedItemPosition();

        //每时第三间隙量
        if (mt_.getText().length()==0)
        {
            thirdSpaceLow =0;
            thirdSpaceHigh =0;
            thirdSpaceText="每时第三间隙量  ml";
        }else{
            double weight = NumberText.toDouble(mt_);

            // Example for 60 kg: index 0 gives 0~120, index 1 gives 120~240 and index 2 gives
            // 240~480. Index 3 has only a high rate (10 ml/kg, so 600), and its low is forced to
            // 0. The hourly and per-band texts show only the high figure for index 3.
            if (position != 3)
            {
                thirdSpaceLow =hourly_loss_per_hour[position]*weight;
                thirdSpaceLowCopy= thirdSpaceLow;
                thirdSpaceHigh = hourly_rate_per_hour[position]*weight;
                thirdSpaceHighCopy= thirdSpaceHigh;

                thirdSpaceText="每时第三间隙量"+String.valueOf(thirdSpaceLowCopy)+"~"+String.valueOf(thirdSpaceHighCopy)+"ml";
            }
            else
            {
                thirdSpaceLow =0;
                thirdSpaceHigh = hourly_rate_per_hour[position]*weight;
                thirdSpaceHighCopy= thirdSpaceHigh;

                thirdSpaceText="每时第三间隙量"+String.valueOf(thirdSpaceHighCopy)+"ml";
            }

        }

        //每时生理需要量
        if (mt_.getText().length()==0)
        {
            physioNeedText="每时生理需要量 ml";
            hourlyPhysio=0;
        }else
        {
            weightKg= NumberText.toDouble(mt_);
            // The result is piecewise by weight and meets at the joins: 8 kg gives 32, 15 kg gives
            // 50 and 60 kg gives 100. Both 10 kg and 20 kg give the same value (40 and 60) from
            // either side.
            if(weightKg<=10)
            {
                hourlyPhysio=weightKg*4;
                physioNeedCopy = hourlyPhysio;
                physioNeedText="每时生理需要量"+String.valueOf(physioNeedCopy)+"ml";
            }
            else if(weightKg<=20){
                hourlyPhysio=weightKg*2+20;
                physioNeedCopy = hourlyPhysio;
                physioNeedText="每时生理需要量"+String.valueOf(physioNeedCopy)+"ml";
            }
            else {
                hourlyPhysio=weightKg+40;
                physioNeedCopy = hourlyPhysio;
                physioNeedText="每时生理需要量"+String.valueOf(physioNeedCopy)+"ml";
            }
        }
        //禁食时间
        if(jss.getText().length()==0)fastingText="禁食 小时";else fastingText="禁食"+String.valueOf(NumberText.toDouble(jss))+"小时";
        //禁食补量 = 每时生理需要量 X 禁食时间
        if(jss.getText().length()!=0&&mt_.getText().length()!=0)
        {
            // Needs both weight and fasting hours. With 60 kg (100 ml/h) and 8 hours this is 800;
            // if either field is empty the refill is 0.
            fastingRefill=hourlyPhysio*NumberText.toDouble(jss);
            fastingRefillCopy =fastingRefill;

            fastingRefillText="禁食补量"+String.valueOf(fastingRefillCopy)+"ml";
        }
        else
        {
            fastingRefill=0;
            fastingRefillText="禁食补量   ml";
        }
        //每时基础补液量 = 第三间隙量+生理需要量
        hourlyLowBase=thirdSpaceLow+ hourlyPhysio;
        hourlyHighBase = thirdSpaceHigh +hourlyPhysio;
        baseLowCopy =hourlyLowBase;
        baseHighCopy = hourlyHighBase;
        if ( position != 3){
            mxjl.setText(physioNeedText+"+"+thirdSpaceText+"="+baseLowCopy+"~"+baseHighCopy+"ml/h");
        }else {
            mxjl.setText(physioNeedText+"+"+thirdSpaceText+"=" +baseHighCopy+"ml/h");
        }
        //扩容，每公斤5~7ml
        String weightStr;
        if(mt_.getText().length()==0)
        {
            minExpansion=0;
            maxExpansion=0;
            rangeText = "";
            weightStr = "";
        }else {
            // Expansion is 5 to 7 ml per kg, so 60 kg gives 300~420.
            minExpansion= NumberText.toDouble(mt_)*5;
            maxExpansion= NumberText.toDouble(mt_)*7;

            expansionLow = minExpansion;
            expansionHigh = maxExpansion;

            rangeText=String.valueOf(expansionLow)+"~"+ String.valueOf(expansionHigh);
            weightStr = mt_.getText().toString();
        }
        weightText = weightStr;
        //体液丢失量
        if(tydsl.getText().length()==0)
        {
            lossAmount=0;
            lossText="";
        }else {
            lossAmount= NumberText.toDouble(tydsl);
            lossText=tydsl.getText().toString();
        }
        //术前补液量
        if(sss.getText().length()==0)
        {
            preOpFluid=0;
            preOpRefillText="";
        }else{
            preOpFluid= NumberText.toDouble(sss);
            preOpRefillText=sss.getText().toString();
        }
        // Built from the raw typed text, so an empty weight or refill leaves blanks here rather
        // than 0.
        mqbll.setText("补偿性扩容"+weightText+"kg X(5~7)ml/kg="+rangeText+"ml"+
                ",附加入室前体液丢失量，减去术前补液"+preOpRefillText+"ml");
        // 计算麻醉前补液
        anesthesiaLow=minExpansion+lossAmount- preOpFluid;
        anesthesiaHigh=maxExpansion+lossAmount-preOpFluid;
        mqbl.setText("①麻醉前至少补充"+anesthesiaLow+"~"+anesthesiaHigh+"ml平衡液:");

        //手术时间
        boolean hasHours = tjsq.getText().length()!=0;
        // hasHours separates an empty field from a typed 0; a typed 0 falls into the first band
        // below.
        double hours = hasHours ? NumberText.toDouble(tjsq) : 0;

        //各时段补液公式
        if(!hasHours)
        {
            yxsll.setText("");
            esxsll.setText("");
            sxshll.setText("");
        }else if (hours <= 1) {
            // These formula texts only describe each band; the amounts are set in the next block.
            yxsll.setText("禁食补量+(每时生理需要量+每时第三间隙量)X 禁食时间");
            esxsll.setText("");
            sxshll.setText("");
        }else if ((hours > 1) & (hours <= 3)) {
            yxsll.setText("1/2禁食补量+(每时生理需要量+每时第三间隙量)X1小时");
            esxsll.setText("1/2禁食补量+(每时生理需要量+每时第三间隙量)X(手术时间-1小时）");
            sxshll.setText("（每时生理需要量+每时第三间隙量）X手术 小时");
        }else {
            yxsll.setText("1/2禁食补量+(每时生理需要量+每时第三间隙量)X1小时");
            esxsll.setText("1/2禁食补量+(每时生理需要量+每时第三间隙量)X手术2小时");
            sxshll.setText("(每时生理需要量+每时第三间隙量)X（手术时间-3小时）");
        }

        //各时段补液量
        if(!hasHours)
        {
            firstHourLow=0; secondHourLow=0; thirdHourLow=0;
            firstHourHigh=0; secondHourHigh=0; thirdHourHigh=0;
            extraHours=0;
            yxsl.setText("②手术第1小时内至少补充 ml平衡液");
            esxsl.setText("③手术第 2、3小时内至少补充 ml平衡液：");
            sxshl.setText("④手术第3小时之后至少补充  ml平衡液：");
        }else if (hours <= 1) {
            //1小时以内
            extraHours=0;
            // Within one hour the whole fasting refill is given, with the base scaled by the
            // hours. Example: 0.5 h, refill 800 and base 340~580 give 970~1090.
            firstHourLow=fastingRefill+hourlyLowBase*hours;
            firstHourHigh=fastingRefill+hourlyHighBase*hours;
            secondHourLow=0; secondHourHigh=0; thirdHourLow=0; thirdHourHigh=0;
            firstHourLowCopy=firstHourLow;
            firstHourHighCopy=firstHourHigh;
            if (position != 3) {
                yxsl.setText("②手术第1小时内至少补充"+firstHourLowCopy+"~"+firstHourHighCopy+"ml平衡液");
            } else {
                yxsl.setText("②手术第1小时内至少补充"+firstHourHighCopy+"ml平衡液");
            }
            esxsl.setText("③手术第 2、3小时内至少补充 ml平衡液：");
            sxshl.setText("④手术第3小时之后至少补充  ml平衡液：");
        }else if ((hours > 1) & (hours <= 3)) {
            //1到3小时
            extraHours=hours-1;
            // From 1 to 3 hours, half the fasting refill goes to the first hour and half to the
            // remaining hours. Example: 2.5 h, refill 800, base 340~580: extraHours is 1.5, the
            // first band is 740~980 and the second is 400+510~400+870 = 910~1270.
            firstHourLow=fastingRefill/2+hourlyLowBase;
            firstHourHigh=fastingRefill/2+hourlyHighBase;
            secondHourLow=fastingRefill/2+hourlyLowBase*extraHours;
            secondHourHigh=fastingRefill/2+hourlyHighBase*extraHours;
            thirdHourLow=0; thirdHourHigh=0;
            if (position != 3) {
                firstHourLowCopy=firstHourLow;
                firstHourHighCopy=firstHourHigh;
                yxsl.setText("②手术第1小时内至少补充"+firstHourLow+"~"+firstHourHigh+"ml平衡液");
                secondHourLowCopy=secondHourLow;
                secondHourHighCopy=secondHourHigh;
                esxsl.setText("③手术第 2、3小时内至少补充"+secondHourLowCopy+"~"+secondHourHighCopy+"ml平衡液：");
            } else {
                yxsl.setText("②手术第1小时内至少补充"+firstHourHigh+"ml平衡液");
                secondHourHighCopy=secondHourHigh;
                esxsl.setText("③手术第 2、3小时内至少补充"+secondHourHighCopy+"ml平衡液：");
            }
            sxshl.setText("④手术第3小时之后至少补充  ml平衡液：");
        }else {
            //3小时以上
            extraHours=hours-3;
            // Beyond 3 hours, the first and second bands take half the refill each, plus one and
            // two hours of base. For indexes 0 to 2 the third band is the base alone for hours
            // minus 3, so 5 h with base 340~580 gives 680~1160.
            firstHourLow=fastingRefill/2+hourlyLowBase;
            firstHourHigh=fastingRefill/2+hourlyHighBase;
            secondHourLow=fastingRefill/2+hourlyLowBase*2;
            secondHourHigh=fastingRefill/2+hourlyHighBase*2;
            if (position != 3) {
                thirdHourLow=hourlyLowBase*extraHours;
                thirdHourHigh=hourlyHighBase*extraHours;
                firstHourLowCopy=firstHourLow;
                firstHourHighCopy=firstHourHigh;
                yxsl.setText("②手术第1小时内至少补充"+firstHourLow+"~"+firstHourHigh+"ml平衡液");
                secondHourLowCopy=secondHourLow;
                secondHourHighCopy=secondHourHigh;
                thirdHourLowCopy=thirdHourLow;
                thirdHourHighCopy=thirdHourHigh;
                esxsl.setText("③手术第 2、3小时内至少补充"+secondHourLow+"~"+secondHourHigh+"ml平衡液：");
                sxshl.setText("④手术第3小时之后至少补充"+thirdHourLowCopy+"~"+thirdHourHighCopy+"ml平衡液：");
            } else {
                thirdHourLow=fastingRefill/2+hourlyLowBase*extraHours;
                thirdHourHigh=hourlyHighBase*extraHours;
                firstHourHighCopy=firstHourHigh;
                yxsl.setText("②手术第1小时内至少补充"+firstHourHighCopy+"ml平衡液");
                secondHourHighCopy=secondHourHigh;
                esxsl.setText("③手术第 2、3小时内至少补充"+secondHourHighCopy+"ml平衡液：");
                thirdHourHighCopy=thirdHourHigh;
                sxshl.setText("④手术第3小时之后至少补充"+thirdHourHighCopy+"ml平衡液：");
            }
        }

        //总补液量
        if (position != 3) {
            // Adds expansion, loss, all three bands and the scaled pre-op infusion, then subtracts
            // the pre-op refill. Example: 60 kg, index 2, loss 200, refill 100, no infusion,
            // fasting 800, 2.5 h gives low 300+200+740+910−100 = 2050 and high
            // 420+200+980+1270−100 = 2770.
            totalLow=minExpansion+lossAmount+firstHourLow+secondHourLow+thirdHourLow+preOpInfusion-preOpFluid;
            totalHigh=maxExpansion+lossAmount+firstHourHigh+secondHourHigh+thirdHourHigh+preOpInfusion-preOpFluid;
        } else {
            // For index 3 both totals use the high band values, so they differ only by the
            // expansion range: 2 ml/kg, or 120 for 60 kg.
            totalLow=minExpansion+lossAmount+firstHourHigh+secondHourHigh+thirdHourHigh+preOpInfusion-preOpFluid;
            totalHigh=maxExpansion+lossAmount+firstHourHigh+secondHourHigh+thirdHourHigh+preOpInfusion-preOpFluid;
        }
        totalLowCopy=totalLow;
        totalHighCopy=totalHigh;
        zzz.setText("根据①②③④⑤，晶体胶体至少共补充"+String.valueOf(totalLowCopy)+"~"+String.valueOf(totalHighCopy)+"ml");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuyi25:
                alertDialog.show();
                // Set after show(), because the AlertDialog installs its own layout when first
                // shown; setting dialogView afterwards replaces it.
                alertDialog.getWindow().setContentView(dialogView);
                break;
            case R.id.fanghui:
                // The back view closes this screen.
                finish();
                break;
            //关闭提示框
            case R.id.dialog_pre_entry_close25:
                alertDialog.dismiss();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views must be found here, because any watcher or spinner callback runs
        // prefillInfusion, which reads every one of them.
        setContentView(R.layout.sy);
        yxsll = (TextView) findViewById(R.id.yxsll);

        rootFrame = (FrameLayout) findViewById(R.id.nnnnnnnn);

        contentLayout = (LinearLayout) findViewById(R.id.llllll);

        mb = (TextView)findViewById(R.id.difen);
        ms = (TextView)findViewById(R.id.dimiao);
        tgbn=(TextView)findViewById(R.id.tgbn);

        re = (EditText) findViewById(R.id.tydsl00);
        re.addTextChangedListener(this);
        mget = (EditText) findViewById(R.id.tydsl11);
        mget.addTextChangedListener(this);

        cfz = (Spinner) findViewById(R.id.cd);
        // When a spinner reports its selection, including the one it reports after first layout,
        // onItemSelected runs the full calculation.
        cfz.setOnItemSelectedListener(this);
        tww = (Spinner) findViewById(R.id.ytzl);
        tww.setOnItemSelectedListener(this);

        calculateButton = (Button) findViewById(R.id.bbbb4);
        iImageButton = (ImageButton)findViewById(R.id.e2);

        mt_ = (EditText) findViewById(R.id.ttz);//体重
        mt_.addTextChangedListener(this);
        cxl = (EditText) findViewById(R.id.cxltex);//术前输液量
        cxl.addTextChangedListener(this);
        jss = (EditText) findViewById(R.id.jssj);//禁食时间
        jss.addTextChangedListener(this);
        tydsl = (EditText) findViewById(R.id.tydsl);//体液丢失量
        tydsl.addTextChangedListener(this);
        tjsq = (EditText) findViewById(R.id.tjs);//手术时间
        tjsq.addTextChangedListener(this);
        sss = (EditText) findViewById(R.id.ssssbuye);//术前补液量
        sss.addTextChangedListener(this);

        mxjl = (TextView) findViewById(R.id.mxjl);
        mqbll = (TextView) findViewById(R.id.mqbll);
        mqbl = (TextView) findViewById(R.id.mqbl);

        esxsll = (TextView) findViewById(R.id.esxsll);
        sxshll = (TextView) findViewById(R.id.sxshll);

        yxsl = (TextView) findViewById(R.id.yxsl);
        esxsl = (TextView) findViewById(R.id.esxsl);
        sxshl = (TextView) findViewById(R.id.sxshl);
        zzz = (TextView) findViewById(R.id.zzz);

        //弹出提示
        noticeButton = (TextView)findViewById(R.id.zhuyi25);
        noticeButton.setOnClickListener(this);
        // These two buttons get their own listener objects built with this activity, instead of
        // using onClick.
        calculateButton.setOnClickListener(new PanelSwapAClick(this));
        iImageButton.setOnClickListener(new PanelSwapBClick(this));
        // alertDialog and dialogView stay null until this call, so it must come before the notice
        // can be clicked.
        initDialog();
        fanh=(TextView) findViewById(R.id.fanghui);
        fanh.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A spinner change alters the third-space rates or the infusion factor, so the same full
        // recalculation as afterTextChanged runs.
        prefillInfusion();
        updateDripRate();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
