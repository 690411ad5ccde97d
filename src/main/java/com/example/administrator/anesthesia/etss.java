/*
 * Blood-volume calculator screen: from a weight in kg and an age band picked in a spinner, it
 * shows a blood-volume range and 15% of it. It then scales that range by the qianh and houh fields
 * into MABL figures, and combines the ddtgh and ddtgi fields with weight into a red-cell amount.
 * Results pass between the update methods through fields, so updateBloodVolume must run before the
 * others read weight, min and max. Every text edit and every spinner choice reruns the updates,
 * and a dialog built in onCreate opens from the zhuyi text and closes from its own button.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

/*
Activity类是通过函数initDialog（）和方法onClick（）来初始化Dialog的。
 */

public class etss extends AppCompatActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView mhjjText;
    TextView mhjj2Text;
    TextView gangText;
    TextView aasdasdText;
    TextView safdfasdeeText;
    TextView glText;
    TextView xuerltText;
    TextView mhjj3aText;
    TextView mhjj3bText;
    TextView wqerlammText;
    TextView wq2dText;
    TextView wdepText;
    TextView hgbglText;
    TextView wdeplText;
    TextView xuerlText;
    TextView wdep0Text;
    TextView jjjText;
    EditText qianhText;

    TextView hhhzzzText;
    TextView textView53Text;
    TextView qqqText;
    TextView kouText;
    TextView biText;
    TextView ssxsivText;
    TextView ssxsiv2Text;
    TextView zhuyiText;
    /**
     * i is the age band picked in the spinner. Positions 0 to 21 are copied as they are, and any
     * later position becomes 22. updateBloodVolume reads i to pick the ml/kg range.
     */
    int i;
    TextView fanghuiText;//返回
    EditText houhEdit;
    EditText ddtghEdit;
    EditText ddtgiEdit;
    EditText kgEdit;//体重
    TextView dsms1Text;
    TextView dsms2Text;
    TextView atpp1Text;
    /**
     * min and max are the unrounded blood volume in ml. updateMabl scales them, so
     * updateBloodVolume has to run before updateMabl reads them.
     */
    double min,max;
    /**
     * Fifteen percent of min and max, truncated toward zero by the int cast; 13 kg in band 2 gives
     * a min of 975 ml and a 15% floor of 146 ml.
     */
    int fifteenPercentMin,fifteenPercentMax;
    /**
     * Whole-ml copies of min and max for display, truncated rather than rounded.
     */
    int volumeMinInt,volumeMaxInt;
    int redCellVolume;
    Spinner mySpinner;
    /**
     * Created in initDialog with no content; onClick attaches contentView each time the dialog is
     * shown.
     */
    Dialog dialog;//定义一个成员变量
    View contentView;   //定义一个成员变量
    /**
     * Weight in kg, written only by updateBloodVolume; updateRedCellVolume and updateMhjj3 read
     * this stored value, not kgEdit.
     */
    double weight;
    double mablMin,mablMax;
    double thirdMablMin,thirdMablMax;
    /**
     * Truncated copies for display. The 2/3 figure is twice the truncated third, so a MABL of 350
     * shows a third of 116 and a 2/3 figure of 232 rather than 233.
     */
    int mablMinInt,mablMaxInt,thirdMablMinInt,thirdMablMaxInt;
    /**
     * Raw numbers from qianhText and houhEdit, with 0 standing for an empty field; updateMabl
     * reads both again on each call.
     */
    double qianhValue,houhValue;
    /**
     * Read from ddtghEdit and ddtgiEdit by updateRedCellVolume, and 0 when a field is empty.
     */
    double targetHb,currentHb;
    /**
     * Per-kg blood volume in ml for the current band i, set by updateBloodVolume before it
     * multiplies by weight.
     */
    double minPerKg,maxPerKg;
    /**
     * Builds the dialog and inflates the d5 content but does not join them; the window content is
     * set in onClick after show. The de4 close button in d5 reports to this activity's onClick.
     */
    private void initDialog(){
        contentView          = LayoutInflater.from(this).inflate(R.layout.d5,null);
        dialog               = new AlertDialog.Builder(this).create();
        // A touch outside the dialog leaves it open; the de4 button dismisses it through onClick.
        dialog.setCanceledOnTouchOutside(false);
        ImageButton closeBtn     = (ImageButton)contentView.findViewById(R.id.de4);
        closeBtn.setOnClickListener(this);
    }
    /**
     * This runs after onTextChanged for the same edit, so the results are computed a second time.
     * updateMhjj3 is refreshed only here, after updateBloodVolume has set weight.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // updateMabl and updateRedCellVolume run before updateBloodVolume here, but they still see
        // current values, because onTextChanged already set min, max and weight for this same
        // edit.
        updateMabl();
        updateRedCellVolume();
        updateBloodVolume();
        refresh();
        updateMhjj3();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * An empty weight counts as 0 kg, which zeroes every range. Text that is not a number yet,
     * such as a lone ".", maps to 0 as well.
     */
    public void updateBloodVolume() {//血容量及15%血容量
        if (kgEdit.getText().length() == 0) {
            weight = 0;
        } else {
            weight = NumberText.toDouble(kgEdit);
        }
        minPerKg = 0;
        maxPerKg = 0;
        // 按年龄段取每公斤血容量
        if (i == 0) {
            xuerlText.setText("血容量：0～0ml/kg");
            minPerKg = 0;
            maxPerKg = 0;
        } else if (i == 1) {
            xuerlText.setText("血容量：90～100ml/kg");
            minPerKg = 90;
            maxPerKg = 100;
        } else if ((i == 2) || (i == 3) || (i == 4) || (i == 5) || (i == 6) || (i == 7) || (i == 8)) {
            xuerlText.setText("血容量：75～80ml/kg");
            minPerKg = 75;
            maxPerKg = 80;
        } else if ((i == 9) || (i == 10) || (i == 11) || (i == 12) || (i == 13) || (i == 14)) {
            xuerlText.setText("血容量：70～75ml/kg");
            minPerKg = 70;
            maxPerKg = 75;
        } else {
            xuerlText.setText("血容量：65～70ml/kg");
            minPerKg = 65;
            maxPerKg = 70;
        }
        // 20 kg in band 9 gives a min of 1400 ml and a max of 1500 ml.
        min = weight * minPerKg;
        max = weight * maxPerKg;
        // The cast drops the fraction: 13 kg in band 2 is exact at 975～1040, but 12.5 kg in band 9
        // gives 875～937.5, shown as 875～937.
        volumeMinInt = (int) min;
        volumeMaxInt = (int) max;
        fifteenPercentMin = (int) (min * 0.15);
        fifteenPercentMax = (int) (max * 0.15);
        xuerltText.setText(volumeMinInt + "～" + volumeMaxInt + "ml");
        wqerlammText.setText("15%血容量≈" + fifteenPercentMin + "～" + fifteenPercentMax + "ml");
    }

    public void refresh() {
    }

    /**
     * This uses weight as the last updateBloodVolume call left it, and 0 shows ??. The values are
     * printed as raw doubles, so 10 kg shows 2.0～3.0 and 1.0～2.0.
     */
    public void updateMhjj3() {
        if (weight == 0) {
            mhjj3aText.setText("??ml");
            mhjj3bText.setText("??ml");
        } else {
            mhjj3aText.setText(weight * 2.0 / 10.0 + "～" + weight * 3.0 / 10.0 + "ml");
            mhjj3bText.setText(weight * 1.0 / 10.0 + "～" + weight * 2.0 / 10.0 + "ml");
        }
    }

            /**
             * Scales the updateBloodVolume volume range by (qianh - houh) / qianh. A qianh of 0,
             * including an empty field, skips the division and shows placeholders. A houh above
             * qianh gives negative amounts, which are shown as they are.
             */
            public void updateMabl() {//最大允许失血量
                if (qianhText.getText().length() == 0) {
                    qianhValue = 0;
                } else {
                    qianhValue = NumberText.toDouble(qianhText);
                }
                if (houhEdit.getText().length() == 0) {
                    houhValue = 0;
                } else {
                    houhValue = NumberText.toDouble(houhEdit);
                }
                // The int fields are not zeroed in this branch; they keep their last computed
                // values while the texts show placeholders.
                if (qianhValue == 0) {
                    mablMin = 0;
                    mablMax = 0;
                    thirdMablMin = 0;
                    thirdMablMax = 0;
                    wq2dText.setText("最大允许失血量MABL=？？？ml");
                    wdep0Text.setText("2/3MABL≈？？ml");
                    wdepText.setText("1/3MABL≈？？ml");
                } else {
                    // With min 1400, max 1500, qianh 120 and houh 90, the factor is 0.25, so MABL
                    // is 350～375 ml.
                    mablMin = min * (qianhValue - houhValue) / qianhValue;
                    mablMax = max * (qianhValue - houhValue) / qianhValue;
                    // The third is computed again from min and max, not from mablMin; the example
                    // above gives 116.67 and 125, shown as 116 and 125.
                    thirdMablMin = min * (qianhValue - houhValue) / qianhValue / 3.0;
                    thirdMablMax = max * (qianhValue - houhValue) / qianhValue / 3.0;
                    mablMinInt = (int) mablMin;
                    mablMaxInt = (int) mablMax;
                    thirdMablMinInt = (int) thirdMablMin;
                    thirdMablMaxInt = (int) thirdMablMax;
                    wq2dText.setText("最大允许失血量MABL=" + mablMinInt + "～" + mablMaxInt + "ml");
                    wdep0Text.setText("2/3MABL≈" + thirdMablMinInt * 2 + "～" + thirdMablMaxInt * 2 + "ml");
                    wdepText.setText("1/3MABL≈" + thirdMablMinInt + "～" + thirdMablMaxInt + "ml");
                }
            }

            /**
             * Empty fields count as 0. The result is (ddtgh - ddtgi) × 0.5 × weight, truncated
             * toward zero, so 120, 90 and 10 kg give 150 ml. A larger ddtgi gives a negative
             * amount.
             */
            public void updateRedCellVolume() {//红细胞补充量
                if (ddtghEdit.getText().length() == 0) {
                    targetHb = 0;
                } else {
                    targetHb = NumberText.toDouble(ddtghEdit);
                }
                if (ddtgiEdit.getText().length() == 0) {
                    currentHb = 0;
                } else {
                    currentHb = NumberText.toDouble(ddtgiEdit);
                }
                // weight is not read from kgEdit here; it is whatever updateBloodVolume last
                // stored. Calling this method alone after a kg edit would use the old weight.
                redCellVolume = (int) ((targetHb - currentHb) * 0.5 * weight);
                wdeplText.setText("红细胞补充量≈" + redCellVolume + "ml");
            }

            @Override
            public void onClick(View view) {
                // One handler serves three views; a click from any other id that reaches here does
                // nothing.
                switch (view.getId()) {
                    case R.id.fanghui://返回
                        finish();
                        break;
                    case R.id.zhuyi://注意项
                        // show comes first because AlertDialog installs its own layout when it is
                        // shown, so setting contentView afterwards is what puts the d5 layout in
                        // its window.
                        dialog.show();
                        dialog.getWindow().setContentView(contentView);
                        break;
                    case R.id.de4://关闭，回退按钮
                        // dismiss keeps the dialog object, so the next zhuyi click shows the same
                        // dialog and sets its content again.
                        dialog.dismiss();
                        break;
                }
            }

            /**
             * Every view that updateBloodVolume, updateMabl and updateRedCellVolume write to has to
             * be found here before any spinner or text callback runs.
             */
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.etss);
                jjjText = (TextView) findViewById(R.id.jjj);
                wdeplText = (TextView) findViewById(R.id.wdepl);
                xuerlText = (TextView) findViewById(R.id.xuerl);
                hgbglText = (TextView) findViewById(R.id.hgbgl);
                wq2dText = (TextView) findViewById(R.id.wq2d);
                wdepText = (TextView) findViewById(R.id.wdep);
                wdep0Text = (TextView) findViewById(R.id.wdep0);
                wqerlammText = (TextView) findViewById(R.id.wqerlamm);
                mhjj3aText = (TextView) findViewById(R.id.mhjj3a);
                mhjj3bText = (TextView) findViewById(R.id.mhjj3b);
                xuerltText = (TextView) findViewById(R.id.xuerlt);
                atpp1Text = (TextView) findViewById(R.id.atpp1);
                mhjj2Text = (TextView) findViewById(R.id.mhjj2);
                mhjjText = (TextView) findViewById(R.id.mhjj);
                ssxsivText = (TextView) findViewById(R.id.ssxsiv);
                ssxsiv2Text = (TextView) findViewById(R.id.ssxsiv2);
                gangText = (TextView) findViewById(R.id.gangssss);
                aasdasdText = (TextView) findViewById(R.id.aasdasd);
                safdfasdeeText = (TextView) findViewById(R.id.safdfasdee);
                glText = (TextView) findViewById(R.id.gl);
                // initDialog runs before zhuyi gets its listener, so dialog is already set by the
                // time onClick can show it.
                initDialog();
                qqqText = (TextView) findViewById(R.id.qqq);
                kouText = (TextView) findViewById(R.id.kou);
                biText = (TextView) findViewById(R.id.bi);
                glText = (TextView) findViewById(R.id.gl);
                hhhzzzText = (TextView) findViewById(R.id.hhhzzz);
                textView53Text = (TextView) findViewById(R.id.textView53);
                dsms1Text = (TextView) findViewById(R.id.dsms1);
                dsms2Text = (TextView) findViewById(R.id.dsms2);
                atpp1Text = (TextView) findViewById(R.id.atpp1);
                mhjjText = (TextView) findViewById(R.id.mhjj);


                zhuyiText = (TextView) findViewById(R.id.zhuyi);
                zhuyiText.setOnClickListener(this);
                zhuyiText = (TextView) findViewById(R.id.zhuyi);
                zhuyiText.setOnClickListener(this);

                qianhText = (EditText) findViewById(R.id.qianh);
                // The four value fields and kgEdit all use this activity as their TextWatcher, so
                // an edit in any of them reruns the same chain of updates.
                qianhText.addTextChangedListener(this);
                houhEdit = (EditText) findViewById(R.id.houh);
                houhEdit.addTextChangedListener(this);
                ddtghEdit = (EditText) findViewById(R.id.ddtgh);
                ddtghEdit.addTextChangedListener(this);
                ddtgiEdit = (EditText) findViewById(R.id.ddtgi);
                ddtgiEdit.addTextChangedListener(this);

                // This second initDialog call replaces dialog and contentView with new objects,
                // and onClick works with these.
                initDialog();
                mySpinner = (Spinner) findViewById(R.id.g);
                mySpinner.setOnItemSelectedListener(this);
                kgEdit = (EditText) findViewById(R.id.kg);
                kgEdit.addTextChangedListener(this);
                fanghuiText = (TextView) findViewById(R.id.fanghui);
                fanghuiText.setOnClickListener(this);
            }

            /**
             * Maps the position to i and fills the reference texts. Then updateBloodVolume runs
             * before the final updateMabl, so MABL uses the new band.
             */
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // This first updateMabl still sees min and max from the previous band; its texts
                // are overwritten by the call made after updateBloodVolume.
                updateMabl();
                switch (position) {
                    case 0:
                        i = 0;
                        hgbglText.setText("0～0g/L");
                        jjjText.setText("？？kg");
                        break;
                    case 1:
                        i = 1;
                        hgbglText.setText("早产儿130～200g/L，足月新生儿150-230g/L");
                        jjjText.setText("≈2.9—3.7kg");
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        // Positions 2 to 7 keep their own value in i, though updateBloodVolume
                        // treats them the same as 8.
                        i = position;
                        hgbglText.setText("110～180g/L");
                        jjjText.setText("＞2.9—3.7kg且＜10kg");
                        break;
                    case 8:
                        i =8;
                        hgbglText.setText("110～180g/L");
                        jjjText.setText("≈10kg");
                        break;
                    // From 9 on, the reference texts change, and updateBloodVolume switches to
                    // 70～75 ml/kg.
                    case 9:
                        i =9;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈10kg");
                        break;
                    case 10:
                        i =10;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈12kg");
                        break;
                    case 11:
                        i =11;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈14kg");
                        break;
                    case 12:
                        i =12;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈16kg");
                        break;
                    case 13:
                        i =13;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈18kg");
                        break;
                    case 14:
                        i =14;
                        hgbglText.setText("120～140g/L");
                        jjjText.setText("≈20kg");
                        break;
                    // From 15 on, bands use 65～70 ml/kg in updateBloodVolume.
                    case 15:
                        i =15;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈22kg");
                        break;
                    case 16:
                        i =16;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈24kg");
                        break;
                    case 17:
                        i =17;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈26kg");
                        break;
                    case 18:
                        i =18;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈28kg");
                        break;
                    case 19:
                        i =19;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈30kg");
                        break;
                    case 20:
                        i =20;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("≈32kg");
                        break;
                    case 21:
                        i = 21;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("？？kg");
                        break;
                    default:
                        // Any position past 21 is stored as 22, and updateBloodVolume treats it
                        // like 15 and up.
                        i = 22;
                        hgbglText.setText("120～160g/L");
                        jjjText.setText("？？kg");
                }
                // updateRedCellVolume and updateMhjj3 are not rerun here: the band enters neither
                // formula, and weight is read again from the unchanged kg text, so their shown
                // results still match.
                updateBloodVolume();
                // 血容量变化后重新计算MABL
                updateMabl();
            }
            /**
             * With nothing selected, i and the reference texts keep their last values.
             */
            @Override
            public void onNothingSelected(AdapterView parent){
            }
            /*EditText里的文本改变时调用的方法*/
            @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs in dependency order: updateBloodVolume sets weight, min and max first,
            // then updateMabl and updateRedCellVolume read them. It fires alike for kg, qianh, houh, ddtgh and ddtgi.
            updateBloodVolume();
            refresh();
            updateMabl();
            updateRedCellVolume();
        }

        }
