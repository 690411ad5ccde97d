/*
 * Screen that turns one number typed into an EditText, plus a period chosen in a Spinner, into
 * many derived text labels. Every text-change callback runs the same chain: parseInput stores the
 * number in inputValue, then the size, stage and dosage updaters each read that shared value and
 * write their own views. A spinner selection stores its position in periodIndex, re-parses, and
 * refreshes only the stage labels. The stage labels depend on both inputValue and periodIndex, so
 * parseInput must run before any updater reads the value. A back label closes the screen, and two
 * PhotoViews each get a click listener built with this activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class xse extends AppCompatActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemSelectedListener {
    EditText inputField;
    TextView hemoglobinView, sizeView, bladeView, tubeSizeView, oralDepthView, nasalDepthView, volumeView, volumeTwoView;
    Spinner periodSpinner;
    TextView energyView,energyRangeView,dosageView,ageGroupView,yesNoView,mlView,mlTwoView,microgramView,bloodVolumeLabel,bloodVolumeView,dosageRangeView,maxDoseView;

    /**
     * Selects the branch in updateStageLabels. It starts at 0, which shows placeholders, and only
     * onItemSelected sets it.
     */
    int periodIndex;
    /**
     * Latest value from parseInput, where 0 means no usable value. All updaters read it but never
     * write it.
     */
    float inputValue;
    PhotoView imageOne, imageTwo;
    TextView backButton;

    @Override
    public void afterTextChanged(Editable s) {
        // Parsing comes first so that the updaters below read the current text and not the
        // previous value.
        parseInput();
        updateSizeLabels();
        updateStageLabels();
        updateExtras();
        updateDosageLabels();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void parseInput() {
        // Empty text maps to 0, so clearing the field restores the placeholders. Incomplete input
        // such as "." counts as no value too.
        inputValue = inputField.getText().length() == 0 ? 0.0f : NumberText.toFloat(inputField);
    }

    // Tube size and cuff volume are picked from the entered weight
    public void updateSizeLabels() {
        String sizeText;
        // An exact 0 shows the placeholder. Both bounds of 5 and 10 fall in the 1.5 range: for
        // example, 7.5 passes ">=5 & <=10" and gives "1.5号", and 10 does not reach the 2号 range.
        if (inputValue == 0.0f) {
            sizeText = "?号（？ml套囊容量）";
        } else if (inputValue > 0.0f & inputValue < 5.0f) {
            sizeText = "1号（2～5ml套囊容量）";
        } else if (inputValue >= 5.0f & inputValue <= 10.0f) {
            sizeText = "1.5号（5～7ml套囊容量）";
        } else if (inputValue > 10.0f & inputValue <= 20.0f) {
            sizeText = "2号（7～10ml套囊容量）";
        } else if (inputValue > 20.0f & inputValue <= 30.0f) {
            sizeText = "2.5号（12～14ml套囊容量）";
        } else if (inputValue > 30.0f & inputValue <= 50.0f) {
            sizeText = "3号（15～20ml套囊容量）";
        } else if (inputValue > 50.0f & inputValue <= 70.0f) {
            sizeText = "4号（25～30ml套囊容量）";
        } else {
            sizeText = "5号（35～40ml套囊容量）";
        }
        sizeView.setText(sizeText);

        String ageLabel;
        if (inputValue < 10.0f) {
            ageLabel = "婴幼儿";
        } else if (inputValue == 10.0f) {
            ageLabel = "＞10kg：成人型号＜10kg：婴幼儿";
        } else {
            ageLabel = "成人型号";
        }
        ageGroupView.setText(ageLabel);

        String appropriateText;
        // The cutoff is strict, so 7.9 gives 是 and 8 gives 否. An empty field (0) also gives 是.
        if (inputValue < 8.0f) {
            appropriateText = "是";
        } else {
            appropriateText = "否";
        }
        yesNoView.setText(appropriateText);
    }

    /**
     * Called from both the text and spinner callbacks, so it must read inputValue and periodIndex
     * only as they already stand.
     */
    public void updateStageLabels() {
        String bladeText;
        // Period 0 shows placeholders whatever the input is.
        if (periodIndex == 0) {
            bladeView.setText("????");
            tubeSizeView.setText("??");
            oralDepthView.setText("??cm");
            nasalDepthView.setText("??cm");
            microgramView.setText("??ug");
            bloodVolumeLabel.setText("血容量：");
            bloodVolumeView.setText("??ml");
            hemoglobinView.setText("??g/L");
        } else if (periodIndex == 1) {

            bladeView.setText("足月0-1号");
            tubeSizeView.setText("足月新生儿：3.0-3.5");
            oralDepthView.setText("足月新生儿:10-12cm");
            nasalDepthView.setText("足月新生儿12-14cm");
            hemoglobinView.setText("150～230g/L");
            // Float concatenation keeps a decimal, so 3 becomes "150.0ug".
            microgramView.setText(inputValue * 50.0f+ "ug");
            bloodVolumeLabel.setText("血容量：80-90ml/kg");
            // For example, 3 gives "240.0—270.0ml". An empty field gives "0.0—0.0ml", because this
            // branch does not check for 0.
            bloodVolumeView.setText(inputValue * 80.0f + "—" + inputValue * 90.0f + "ml");
        } else {
            // The preterm labels below replace these term values.
            tubeSizeView.setText("3.0～3.5");
            nasalDepthView.setText("12～14cm");
            bladeText = "Miller1号，Wis-Hippel 1号";
            bladeView.setText(bladeText);
            bladeView.setText("早产Miller0号");
            tubeSizeView.setText("早产＜1kg：2\n"+
                                 "早产＞1kg：2.5\n");
            oralDepthView.setText("早产＜1kg：8-9cm\n" +
                                    "早产＞1kg:9-10cm");
            nasalDepthView.setText("早产＜1kg:10-11cm\n" +
                                    "早产＞1kg:11-12cm");
            bloodVolumeLabel.setText("血容量：90-100ml/kg");
            // For example, 2 → "180.0—200.0ml". There is no microgram dose for this period.
            microgramView.setText("??ug");
            bloodVolumeView.setText(inputValue * 90.0f + "—" + inputValue * 100.0f + "ml");

            hemoglobinView.setText("130～200g/L");
        }
    }

    public void updateExtras() {}

    /**
     * Four labels are gathered into locals and written once at the end. The other views are
     * written directly inside each branch, so both branches must set all of them.
     */
    public void updateDosageLabels() {
        String energyLabel, energyRangeLabel, dosageLabel, maxDoseLabel;
        // Comparing the float with the double 0.0 gives the same result as the 0.0f checks above.
        if (inputValue == 0.0) {
            energyLabel = "?J";
            energyRangeLabel = "?J";
            dosageLabel = "??mg";
            mlTwoView.setText("??ml");
            mlView.setText("??ml");
            volumeView.setText("??ml");
            volumeTwoView.setText("??ml");
            dosageRangeView.setText("？？mg");
            maxDoseLabel = "？？mg";

        } else {
            // Worked example for 20: "40.0J", "80.0～200.0J", and 20*3.0f/100 = 0.6 as "0.6mg".
            // Because the product is already a float, the /100 keeps its fraction.
            energyLabel = inputValue*2.0f+"J";
            energyRangeLabel = inputValue*4.0f+"～"+inputValue*10.0f+"J";
            dosageLabel = inputValue*3.0f/100+"mg";
            mlView.setText(inputValue*10.0f+"ml");
            mlTwoView.setText(inputValue*10.0f+"ml");
            // For 20 this gives "2.0～6.0ml". The next line's upper end is inputValue itself, so it
            // shows "10.0～20.0ml".
            volumeView.setText(inputValue*1.0f/10+"～"+inputValue*3.0f/10+"ml");
            volumeTwoView.setText(inputValue*5.0f/10+"～"+inputValue+"ml");
            dosageRangeView.setText(inputValue*1.0f/100+"～"+inputValue*3.0f/100+"mg");
            // For 20 this gives "最大2.0mg".
            maxDoseLabel = "最大"+inputValue*1.0f/10+"mg";
        }
        energyView.setText(energyLabel);
        energyRangeView.setText(energyRangeLabel);
        dosageView.setText(dosageLabel);
        maxDoseView.setText(maxDoseLabel);
    }

    @Override
    public void onClick(View view) {
        // This listener is registered only on the back label, so other ids need no handling.
        if (view.getId() == R.id.fanghui){
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById can return these views.
        setContentView(R.layout.xse);
        dosageView = (TextView)findViewById(R.id.atpp1);
        energyView = (TextView)findViewById(R.id.qpw);
        energyRangeView = (TextView)findViewById(R.id.qpww);
        ageGroupView = (TextView)findViewById(R.id.gltm);
        yesNoView = (TextView)findViewById(R.id.gltmm);
        mlTwoView = (TextView)findViewById(R.id.mhjj2);
        mlView = (TextView)findViewById(R.id.mhjj);
        volumeView = (TextView)findViewById(R.id.ssxsiv);
        volumeTwoView = (TextView)findViewById(R.id.ssxsiv2);
        microgramView = (TextView)findViewById(R.id.gangssss);
        bloodVolumeLabel = (TextView)findViewById(R.id.aasdasd);
        bloodVolumeView = (TextView)findViewById(R.id.safdfasdee);
        hemoglobinView = (TextView)findViewById(R.id.gl);
        tubeSizeView = (TextView)findViewById(R.id.qqq);
        oralDepthView = (TextView)findViewById(R.id.kou);
        nasalDepthView = (TextView)findViewById(R.id.bi);
        hemoglobinView = (TextView)findViewById(R.id.gl);
        sizeView = (TextView)findViewById(R.id.hhhzzz);
        bladeView = (TextView)findViewById(R.id.textView53);
        dosageRangeView = (TextView)findViewById(R.id.dsms1);
        maxDoseView = (TextView)findViewById(R.id.dsms2);

        dosageView = (TextView)findViewById(R.id.atpp1);
        mlView = (TextView)findViewById(R.id.mhjj);

        inputField = (EditText)findViewById(R.id.v);
        // The listeners are attached only after every view field is assigned, because each
        // callback writes to those fields.
        inputField.addTextChangedListener(this);
        periodSpinner = (Spinner)findViewById(R.id.g);
        // A Spinner reports its initial selection once it is laid out, so the stage labels are
        // filled when the screen opens.
        periodSpinner.setOnItemSelectedListener(this);

        imageOne = (PhotoView)findViewById(R.id.img1);
        imageTwo = (PhotoView)findViewById(R.id.img2);
        // img1 gets enable() and img2 gets disable(). Each image's click listener is built with
        // this activity.
        imageOne.enable();
        imageOne.setOnClickListener(new XseShowImageTwoClick(this));
        imageTwo.disable();
        imageTwo.setOnClickListener(new XseShowImageOneClick(this));
        backButton = (TextView)findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Re-parsing keeps the stage labels consistent with the current text. Size and dosage
        // labels are not refreshed here.
        parseInput();
        int periodCode;
        // Positions 0 and 1 keep their value, and any other position becomes 2. For example,
        // position 3 maps to 2, the preterm branch.
        if (position == 0) {
            periodCode = 0;
        } else if (position == 1) {
            periodCode = 1;
        } else {
            periodCode = 2;
        }
        periodIndex = periodCode;
        updateStageLabels();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs the same chain as afterTextChanged, so each edit updates every label twice
        // with the same result.
        parseInput();
        updateSizeLabels();
        updateStageLabels();
        updateExtras();
        updateDosageLabels();
    }
}
