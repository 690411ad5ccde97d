/*
 * Builds a reference screen whose text views are filled from two inputs: a whole-number weight
 * parsed from an EditText, and a mode taken from a Spinner's position. Both inputs are stored in
 * shared fields, weight and mode, and four update methods read those fields instead of the
 * widgets. A text edit reparses the weight and reruns all four updates. A spinner change reparses
 * the weight and reruns only the mode-dependent block. onCreate binds every view before attaching
 * the two listeners, because both callbacks write straight into the bound fields, and a back label
 * finishes the activity.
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

/**
 * Reference screen with weight-scaled doses. A spinner selects mode 0 to 22 and an EditText gives
 * body weight in kilograms. The text views are refreshed from those two values on every edit and
 * on every spinner change.
 */
public class xiaoer extends AppCompatActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * The views declared from here down to atropineDose are bound in onCreate. Each one is written
     * by exactly one of updateTubeSize, updateDosages, updateVentilationMode or updateDrugDoses,
     * so to change what a view shows, edit the method that owns it. Views owned by updateDosages
     * follow the spinner. The rest follow only the typed weight.
     */
    TextView ratioText;
    TextView bloodPressureText;//血压
    TextView weightText;//kg
    TextView bloodVolumeText;//血量
    TextView respRateText;//呼吸
    TextView heartRateText;//心率
    TextView bolusNote;
    TextView maintenanceNote;//维持剂量备注
    TextView unspecifiedNote;//无规定
    TextView inductionNote;//诱导剂量备注
    TextView tubeNote;//插管
    TextView maintainNote;//维持剂量备注
    /**
     * propofolDose, muscleDose, lidocaineDose, sedativeDose and sedation1Dose to sedation3Dose are
     * declared among the mode-dependent notes, but only updateDrugDoses writes them. They follow
     * the typed weight and do not change when the spinner moves.
     */
    TextView propofolDose;
    TextView muscleDose;//肌注
    TextView lidocaineDose;
    TextView ventilationModeText;
    TextView sedativeDose;
    TextView fentanylDose;
    TextView sedation1Dose;
    TextView sedation2Dose;
    TextView sedation3Dose;
    TextView guidanceNote;
    TextView tubeNote2;//插管注射备注
    TextView maintainNote2;//维持备注

    TextView drugDoseMg;//诱导(药量)
    /**
     * Of the views from here down to dosageRange, tubeDose and maintainDose belong to
     * updateDosages and depend on mode. The others are written by updateDrugDoses from weight
     * alone.
     */
    TextView peakDose;
    TextView tubeDose;//插管剂量
    TextView maintainDose;//维持剂量
    TextView maintenanceDose;
    TextView totalDose;
    TextView hourlyDose;
    TextView repeatDose;
    TextView bolusDose;
    TextView inductionDose;
    TextView boostDose;
    TextView rescueDose;
    TextView summaryText;
    TextView dosageRange;
    /**
     * In modes 1 to 22, ettDepth2Text is set 2 cm above the value shown here. Mode 1 keeps that
     * gap row by row, and from mode 2 on it holds as a single value or range. Editing one depth
     * table without the other breaks that pairing.
     */
    TextView ettDepthText;//气管导管深度
    TextView ettDepth2Text;
    TextView hemoglobinText;

    /**
     * Only updateDrugDoses writes these five views. With weight 0 each shows "??mg". Otherwise
     * each is weight times a fixed factor: weight 20 gives dose4 "60.0mg" and dose1 "0.2～0.6mg".
     */
    TextView dose1, dose2, dose3, dose4, dose5;
    TextView fluidText;
    TextView cuffText;
    TextView infusionRate;
    /**
     * Set by updateDosages. Modes 0, 21 and 22 show the "????" placeholder, and mode 9 puts two
     * values on separate lines.
     */
    TextView laryngoscopeText;//喉镜
    /**
     * Set by updateDosages to a size label with dimensions in centimetres, or to a placeholder in
     * modes 0, 10 and 11.
     */
    TextView sizeNote;//型号
    TextView tubeSizeText;
    /**
     * Set by updateDosages. Up to mode 10 it holds a number or a numeric range. From mode 11 it
     * names two sizes, with and without a cuff (带气囊/不带气囊).
     */
    TextView ageText;
    TextView atropineDose;

    /**
     * weight is whole kilograms from weightInput, 0 when empty. mode is the spinner position, 0 to
     * 22.
     */
    float weight, minVolume, maxVolume;
    /**
     * Starts at Java's default of 0, so until the spinner reports a selection, updateDosages draws
     * the placeholder block.
     */
    int mode;

    /**
     * A TextView used as a button. onCreate makes this activity its click listener, and onClick
     * finishes the activity when the click comes from its id.
     */
    TextView backButton;

    /**
     * Only updateWeight reads this view. The update methods work from the parsed weight field, not
     * from this view's text.
     */
    EditText weightInput;
    /**
     * Written by updateDosages. Its formula changes at modes 2, 4, 14 and 15, and modes 0, 1, 21
     * and 22 give it fixed text with no weight in it.
     */
    TextView stepText;
    /**
     * onItemSelected uses only the selected position to set mode. The item text and row id play no
     * part.
     */
    Spinner modeSpinner;

    /**
     * Left empty. All work happens in afterTextChanged, once the edit is already in the text.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Required by TextWatcher and left empty. Nothing on this screen needs the old text, since
     * afterTextChanged rereads the whole field.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Android calls this after every change to weightInput, including a deletion that empties the
     * field. The whole chain reruns on each keystroke, so tube size, the mode block, the
     * ventilation hint and the weight-only doses are all rebuilt from the same parsed weight, and
     * none of them lags behind the others after an edit.
     */
    public void afterTextChanged(Editable editable) {
        // updateWeight has to run first. The four methods after it read the weight field, not the
        // EditText, so moving it later would make them render the weight from the previous
        // keystroke.
        updateWeight();
        // The four updates from here on are independent of one another. Each writes its own views
        // and reads only weight and mode, and none reads minVolume or maxVolume, so their order
        // relative to each other does not change the result.
        updateTubeSize();
        updateDosages();
        updateVentilationMode();
        updateDrugDoses();
    }

    /**
     * Called from both afterTextChanged and onItemSelected. It is the only place that assigns
     * weight, so any change to how the input is parsed belongs here alone.
     */
    public void updateWeight() {
        // Only whole numbers are read, so weight always holds a whole number of kilograms even
        // though it is a float. The exact comparisons with 0 and 15 in the other methods depend on
        // this. Empty input, or text that is not a whole number, gives 0, which every update
        // method treats as "no weight entered yet".
        weight = (weightInput.getText().length() == 0) ? 0 : NumberText.toInt(weightInput);
    }

    /**
     * Reads only weight and writes only tubeSizeText, so the label does not depend on mode.
     */
    public void updateTubeSize() {
        // Maps weight to a size label with its cuff volume. Under 5 kg gives 1号, and both 5 and 10
        // fall in 1.5号. After that every upper bound is inclusive (20, 30, 50, 70), and anything
        // above 70 gives 5号. "&" on two plain comparisons gives the same result as "&&" here
        // because neither side has a side effect.
        if (weight == 0) {
            // This test must come first. The next range starts at weight > 0, so a weight of 0
            // would otherwise fail every range and fall to the final else, showing the 5号 label.
            tubeSizeText.setText("?号（？ml套囊容量）");
        } else if ((weight > 0) & (weight < 5)) {
            tubeSizeText.setText("1号（2～5ml套囊容量）");
        } else if ((weight >= 5) & (weight <= 10)) {
            tubeSizeText.setText("1.5号（5～7ml套囊容量）");
        } else if ((weight > 10) & (weight <= 20)) {
            tubeSizeText.setText("2号（7～10ml套囊容量）");
        } else if ((weight > 20) & (weight <= 30)) {
            tubeSizeText.setText("2.5号（12～14ml套囊容量）");
        } else if ((weight > 30) & (weight <= 50)) {
            tubeSizeText.setText("3号（15～20ml套囊容量）");
        } else if ((weight > 50) & (weight <= 70)) {
            tubeSizeText.setText("4号（25～30ml套囊容量）");
        } else {
            // Every positive whole weight from 1 to 70 matches one of the ranges above, so for
            // positive input only weights over 70 reach this label.
            tubeSizeText.setText("5号（35～40ml套囊容量）");
        }
    }

    /**
     * Fills every view whose content depends on mode. Each branch sets its own labels, and a view
     * a branch leaves untouched keeps the text from the previously selected mode (mode 0 never
     * sets guidanceNote, for example). There is no weight == 0 guard here, so with empty input the
     * weight-based strings read "0.0", e.g. "0.0～0.0mg". Because weight is a float, the "weight *
     * a / b" expressions do not truncate and always print a decimal point: weight 12 gives
     * drugDoseMg "30.0～48.0mg".
     */
    public void updateDosages() {
        // Mode 0 is the unselected state. Every view in this block shows a placeholder regardless
        // of weight.
        if (mode == 0) {
            stepText.setText("①");
            respRateText.setText("??次/分");
            heartRateText.setText("??次/分");
            // weightText always shows a fixed reference weight for the mode, never the value typed
            // into weightInput.
            weightText.setText("??kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("??");
            // Modes 0 and 1 assign the constants 2 and 3 to minVolume and maxVolume instead of a
            // weight product, so in those modes the two fields do not move when the weight
            // changes. From mode 2 on, both are recomputed from weight.
            minVolume = 2;
            maxVolume = 3;
            bloodVolumeText.setText("??ml" );
            ettDepthText.setText("??cm" );
            ettDepth2Text.setText("??cm" );
            ratioText.setText("??:??");
            inductionNote.setText("S:①诱导：");
            // In modes 0 and 1, drugDoseMg, bolusNote, tubeDose and maintainDose hold fixed
            // placeholders. The first two start following the typed weight at mode 2, and the last
            // two only at mode 10.
            drugDoseMg.setText("??mg" );
            maintenanceNote.setText("S:①维持：");
            bolusNote.setText("??mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            laryngoscopeText.setText("????");//喉镜
            hemoglobinText.setText("??g/L");
            sizeNote.setText("????");
        } else if (mode == 1) {
            // Like mode 0, this block contains no weight arithmetic. Every string is a literal, so
            // typing a weight changes nothing the block shows.
            stepText.setText("①小于32周新生儿：0.5μg/(kg·min)起始\n    大于32周新生儿：1μg/(kg·min)起始");
            respRateText.setText("40～45次/分");
            heartRateText.setText("120～140次/分");
            weightText.setText("≈2.9～3.7kg");
            bloodPressureText.setText("??/??mmHg");
            // In this mode only, ageText, ettDepthText and ettDepth2Text each carry three rows
            // separated by \n, one row per weight group.
            ageText.setText("早产＜1kg：2\n" +
                    "早产＞1kg：2.5\n" +
                    "新生儿：3.0-3.5");
            ettDepthText.setText("早产＜1kg：8-9cm\n" +
                    "早产＞1kg:9-10cm\n" +
                    "新生儿:10-12cm");
            ettDepth2Text.setText("早产＜1kg:10-11\n" +
                    "早产＞1kg:11-12\n" +
                    "新生儿12-14");
            hemoglobinText.setText("130～200g/L");
            minVolume = 2;
            maxVolume = 3;
            bloodVolumeText.setText("90～100ml/kg" );
            laryngoscopeText.setText("早产Miller0号，足月0-1号");
            ratioText.setText("1:1");
            inductionNote.setText("S:①诱导：不推荐");
            drugDoseMg.setText("??mg" );
            maintenanceNote.setText("S:①维持：不推荐");
            bolusNote.setText("??mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("1～5号(6.7～13)cm*(2.5～5.4)cm");
        } else if (mode == 2) {
            // Modes 2 and 3 show a single starting amount of 0.05 mg/kg with no total and no cap.
            // Weight 5 gives "①起始0.25mg，…".
            stepText.setText("①起始" + 50 * weight / 1000 + "mg，" +
                    "2～3min，看效果少量增量并监测");
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            // Modes 2 to 7 use this same weightText label. The first distinct reference weight
            // appears at mode 8.
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("3.0～3.5");
            ettDepthText.setText("10～12cm" );
            ettDepth2Text.setText("12～14cm" );
            hemoglobinText.setText("110～180g/L");
            // Set to weight × the same ml/kg range that bloodVolumeText shows. Weight 8 gives 600
            // and 640.
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            // drugDoseMg is weight × 2.5 to weight × 4, and bolusNote is weight × 9 to weight ×
            // 15. Weight 4 gives "10.0～16.0mg" and "36.0-60.0mg".
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("1～5号(6.7～13)cm*(2.5～5.4)cm");
        } else if (mode == 3) {
            // This block matches mode 2 except for ageText, the two depth texts and sizeNote. A
            // change to the shared dose text has to be made in both blocks to keep the two modes
            // consistent.
            stepText.setText("①起始" + 50 * weight / 1000 + "mg，" +
                    "2～3min，看效果少量增量并监测");
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("3.5～4.0");
            ettDepthText.setText("12～13cm" );
            ettDepth2Text.setText("14～15cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 4) {
            // Below 10 kg the step line ends with a total of 0.6 mg/kg. From 10 kg upward it ends
            // with the fixed cap text instead of a computed total. Weight 8 gives
            // "①起始0.4～0.8mg，总量4.8mg". Modes 4 to 13 repeat this block unchanged.
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("3.5～4.0");
            ettDepthText.setText("12～13cm" );
            ettDepth2Text.setText("14～15cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 5) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            // Every statement in this block matches mode 4, so positions 4 and 5 produce identical
            // screens.
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("3.5～4.0");
            ettDepthText.setText("12～13cm" );
            ettDepth2Text.setText("14～15cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 6) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            // Mode 6 moves ageText and both depth texts one step up from mode 5. stepText and the
            // dose formulas stay the same as in modes 4 and 5.
            ageText.setText("4.0～4.5");
            ettDepthText.setText("13～14cm" );
            ettDepth2Text.setText("15～16cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 7) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText(">2.9～3.7kg且<10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("4.0～4.5");
            ettDepthText.setText("13～14cm" );
            ettDepth2Text.setText("15～16cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 8) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("30～40次/分");
            heartRateText.setText("110～130次/分");
            weightText.setText("≈10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("4.0～4.5");
            ettDepthText.setText("13～14cm" );
            ettDepth2Text.setText("15～16cm" );
            hemoglobinText.setText("110～180g/L");
            minVolume = weight * 75;
            maxVolume = weight * 80;
            bloodVolumeText.setText("75～80ml/kg" );
            laryngoscopeText.setText("Miller1号，Wis-Hippel 1号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 9) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            // The rate labels drop here to 25～30 and 100～120. Mode 12 lowers them to 20～25 and
            // 80～100, and mode 16 to 18～20 and 70～90.
            respRateText.setText("25～30次/分");
            heartRateText.setText("100～120次/分");
            weightText.setText("10kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("4.0～4.5");
            ettDepthText.setText("13～14cm" );
            ettDepth2Text.setText("15～16cm" );
            hemoglobinText.setText("120～140g/L");
            // From mode 9 the range drops to 70–75 ml/kg. The multipliers here and the
            // bloodVolumeText string must change together.
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            laryngoscopeText.setText("Miller1号,Wis-Hippel 1.5号 \n Macintosh 2号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("         ①无规定");
            fentanylDose.setText("？？mg" );
            guidanceNote.setText("不推荐使用");
            tubeNote.setText("①插管：");
            tubeDose.setText("??mg" );
            maintainNote.setText("②维持：");
            maintainDose.setText("??mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("6号（6cm*13cm）");
        } else if (mode == 10) {
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("25～30次/分");
            heartRateText.setText("100～120次/分");
            // From mode 9 to mode 20, weightText rises by 2 kg per position, from 10 to 32. From
            // mode 10, ettDepthText rises by 0.5 cm per position, from 13 to 18, and the climb
            // continues through modes 21 and 22.
            weightText.setText("12kg");
            // From mode 10 to mode 20, bloodPressureText holds an approximate value whose first
            // number rises by 2 per position, from 84 to 104. Modes 0 to 9, 21 and 22 show the
            // ??/?? placeholder.
            bloodPressureText.setText("≈84/28～42mmHg");
            ageText.setText("4.0～4.5");
            ettDepthText.setText("13cm" );
            ettDepth2Text.setText("15cm" );
            hemoglobinText.setText("120～140g/L");
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 2号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            // From mode 10 on, the note beside fentanylDose becomes the per-kilogram rate behind
            // the computed range. Dividing 2 to 3 µg/kg by 1000 gives the mg values, so weight 15
            // shows "0.03-0.045mg".
            unspecifiedNote.setText("          ①2-3ug/kg");
            // From mode 10 on, fentanylDose, tubeDose and maintainDose are computed rather than
            // left as placeholders. Weight 12 gives "0.024-0.036mg", "3.6～7.2mg" and "0.84～1.2mg".
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            // Modes 10 and 11 show a placeholder for sizeNote, while modes 9 and 12 show size
            // labels.
            sizeNote.setText("？？？");
        } else if(mode == 11){
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("25～30次/分");
            heartRateText.setText("100～120次/分");
            weightText.setText("14kg");
            bloodPressureText.setText("≈86/28～43mmHg");
            ageText.setText("带气囊4或不带气囊4.5");
            ettDepthText.setText("13.5cm" );
            ettDepth2Text.setText("15.5cm" );
            hemoglobinText.setText("120～140g/L");
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 2号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("？？？");
        }
        else if(mode == 12){
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("20～25次/分");
            heartRateText.setText("80～100次/分");
            weightText.setText("16kg");
            bloodPressureText.setText("≈88/29～44mmHg");
            ageText.setText("带气囊5或不带气囊5.5");
            ettDepthText.setText("14cm" );
            ettDepth2Text.setText("16cm" );
            hemoglobinText.setText("120～140g/L");
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            ratioText.setText("1:1.5");
            laryngoscopeText.setText("Miller2号,Macintosh 2号");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            // sizeNote keeps this 7号 label through mode 20. Modes 21 and 22 switch to 8号.
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 13){
            if (weight < 10) {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "总量" + 600 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 50 * weight / 1000 + "～" + 100 * weight / 1000 +
                        "mg，" +
                        "不超过6mg");
            }
            respRateText.setText("20～25次/分");
            heartRateText.setText("80～100次/分");
            // Compared with mode 12, this block changes only weightText, bloodPressureText and the
            // two depth texts.
            weightText.setText("18kg");
            bloodPressureText.setText("≈90/30～45mmHg");
            ageText.setText("带气囊5或不带气囊5.5");
            ettDepthText.setText("14.5cm" );
            ettDepth2Text.setText("16.5cm" );
            hemoglobinText.setText("120～140g/L");
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            ratioText.setText("1:1.5");
            laryngoscopeText.setText("Miller2号,Macintosh 2号");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 14){
            // Mode 14 switches to 0.025 to 0.05 mg/kg with a 0.4 mg/kg total and a 10 mg cap text,
            // still split at 10 kg. Weight 8 gives "0.2～0.4mg，总量3.2mg".
            if (weight < 10) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("20～25次/分");
            heartRateText.setText("80～100次/分");
            weightText.setText("20kg");
            bloodPressureText.setText("≈92/30～46mmHg");
            ageText.setText("带气囊5.5或不带气囊6");
            ettDepthText.setText("15cm" );
            ettDepth2Text.setText("17cm" );
            hemoglobinText.setText("120～140g/L");
            minVolume = weight * 70;
            maxVolume = weight * 75;
            bloodVolumeText.setText("70～75ml/kg" );
            ratioText.setText("1:1.5");
            laryngoscopeText.setText("Miller2号,Macintosh 2-3号");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            // Mode 14 still uses the 2.5 to 4 mg/kg induction range, so weight 20 gives
            // "50.0～80.0mg". The single-value form starts at mode 16.
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 15){
            // From mode 15 on, the split moves to 25 kg. Weight 20 here shows "0.5～1.0mg，总量8.0mg",
            // while mode 14 shows the cap text for the same weight.
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("20～25次/分");
            heartRateText.setText("80～100次/分");
            weightText.setText("22kg");
            bloodPressureText.setText("≈94/31～47mmHg");
            ageText.setText("带气囊5.5或不带气囊6.0");
            ettDepthText.setText("15.5cm" );
            ettDepth2Text.setText("17.5cm" );
            hemoglobinText.setText("120～160g/L");
            // From mode 15 the range drops again, to 65–70 ml/kg.
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5～4mg/kg。ASA Ⅲ、Ⅳ级用较低剂量");
            drugDoseMg.setText(weight * 25 / 10 + "～" + weight * 4 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 16){
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("24kg");
            bloodPressureText.setText("≈96/32～48mmHg");
            ageText.setText("带气囊6或不带气囊6.5");
            ettDepthText.setText("16cm" );
            ettDepth2Text.setText("18cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5mg/kg");
            // From mode 16 on, induction is a single 2.5 mg/kg value with no upper bound. Weight
            // 24 gives "60.0mg".
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 17){
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            // Modes 16 to 20 share every dose formula and note. Each differs from the mode before
            // only in weightText, bloodPressureText, the two depth texts and, at modes 18 and 20,
            // ageText.
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("26kg");
            bloodPressureText.setText("≈98/32～49mmHg");
            ageText.setText("带气囊6或不带气囊6.5");
            ettDepthText.setText("16.5cm" );
            ettDepth2Text.setText("18.5cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 18){
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("28kg");
            bloodPressureText.setText("≈100/33～50mmHg");
            ageText.setText("带气囊6.5或不带气囊7.0");
            ettDepthText.setText("17cm" );
            ettDepth2Text.setText("19cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if(mode == 19){
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("30kg");
            bloodPressureText.setText("≈102/34～51mmHg");
            ageText.setText("带气囊6.5或不带气囊7.0");
            ettDepthText.setText("17.5cm" );
            ettDepth2Text.setText("19.5cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        }
        else if (mode == 20) {
            if (weight < 25) {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "总量" + 400 * weight / 1000 + "mg");
            } else {
                stepText.setText("①起始" + 25 * weight / 1000 + "～" + 50 * weight / 1000 +
                        "mg，" +
                        "不超过10mg");
            }
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("32kg");
            bloodPressureText.setText("≈104/34～52mmHg");
            ageText.setText("带气囊7.0或不带气囊7.5");
            ettDepthText.setText("18cm" );
            ettDepth2Text.setText("20cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("Miller2号,Macintosh 3号");
            ratioText.setText("1:1.5");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：0.1mg/kg.iv(5～10min)");
            maintainNote2.setText("②维持：先3ug/kg/min\n  稳定后1-2ug/kg/min");
            sizeNote.setText("7号（8cm*16cm）");
        } else if (mode == 21) {
            // Mode 21 still computes the weight-based doses, but shows placeholders for the step
            // line, weight, ratio and laryngoscope, and leaves the injection notes without values.
            stepText.setText("①");
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("??kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("带气囊7.0或不带气囊7.5");
            ettDepthText.setText("18.5cm" );
            ettDepth2Text.setText("20.5cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            ratioText.setText("??:??");
            laryngoscopeText.setText("????");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            // Only modes 21 and 22 give guidanceNote a per-minute unit. Modes 10 to 20 show the
            // same range in μg/kg.
            guidanceNote.setText("     诱导：0.5～1μg/kg/min");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("8号（10cm*19cm）");
        } else {
            // Reached for mode 22 and any other value. It matches mode 21 apart from the tube and
            // depth labels.
            stepText.setText("①");
            respRateText.setText("18～20次/分");
            heartRateText.setText("70～90次/分");
            weightText.setText("??kg");
            bloodPressureText.setText("??/??mmHg");
            ageText.setText("带气囊7.5?或不带气囊8.0?");
            ettDepthText.setText("19cm" );
            ettDepth2Text.setText("21cm" );
            hemoglobinText.setText("120～160g/L");
            minVolume = weight * 65;
            maxVolume = weight * 70;
            bloodVolumeText.setText("65～70ml/kg" );
            laryngoscopeText.setText("????");
            ratioText.setText("??:??");
            inductionNote.setText("①诱导：2.5mg/kg");
            drugDoseMg.setText(weight * 25 / 10 + "mg" );
            maintenanceNote.setText("①维持：9-15mg/kg/h，药量可能更大；ASA Ⅲ、Ⅳ级用较低剂量");
            bolusNote.setText(weight * 9 + "-" + weight * 15 + "mg" );
            unspecifiedNote.setText("          ①2-3ug/kg");
            fentanylDose.setText(weight * 2 / 1000 + "-" + weight * 3 / 1000 + "mg" );
            guidanceNote.setText("     诱导：0.5～1μg/kg/min");
            tubeNote.setText("①插管：0.3～0.6mg/kg");//插管
            tubeDose.setText(weight * 3 / 10 + "～" + weight * 6 / 10 + "mg" );
            maintainNote.setText("②维持：0.07～0.1mg/kg\n      0.3～0.6mg/kg/h");
            maintainDose.setText(weight * 7 / 100 + "～" + weight * 1 / 10 + "mg" );
            tubeNote2.setText("①插管：");
            maintainNote2.setText("②维持：");
            sizeNote.setText("8号（10cm*19cm）");
        }
    }

    /**
     * Reads only weight and writes only ventilationModeText. Weight 14 gives the pressure hint and
     * weight 16 the volume hint. Zero is tested first because 0 < 15 would otherwise select the
     * pressure hint.
     */
    public void updateVentilationMode() {
        // Sets only the ventilation-mode hint. Below 15 kg it suggests pressure-controlled, at
        // exactly 15 either mode, and above 15 volume-controlled. The exact test against 15 works
        // because weight is always a whole number.
        if (weight == 0) {
            ventilationModeText.setText("????");
        } else if (weight < 15) {
            ventilationModeText.setText("建议定压通气");
        } else if (weight == 15) {
            ventilationModeText.setText("定压或定容");
        } else {
            ventilationModeText.setText("建议定容通气");
        }
    }

    /**
     * Reads weight but never mode, so its output is the same whichever spinner position is
     * selected.
     */
    public void updateDrugDoses() {
        // Fills the doses that depend on weight alone, not on mode. Weight 0 puts a placeholder in
        // every view. Otherwise each view gets weight × a fixed per-kilogram factor. Weight 10
        // gives dose4 "30.0mg", atropineDose "0.5～2.0mg", fluidText "60.0～100.0ml(年龄越小量越小)" and
        // infusionRate "1000.0～2000.0ml/min".
        if (weight == 0) {
            dose4.setText("??mg" );
            dose5.setText("??mg" );
            dose3.setText("??mg" );
            dose1.setText("??mg" );
            dose2.setText("??mg" );
            atropineDose.setText("??mg" );
            fluidText.setText("??ml" );
            cuffText.setText("??ml" );
            infusionRate.setText("??ml/min" );
            muscleDose.setText("肌注？？mg" );
            sedativeDose.setText("？？mg" );
            sedation1Dose.setText("？？mg" );
            sedation2Dose.setText("？？mg" );
            sedation3Dose.setText("？？mg" );
            lidocaineDose.setText("？？mg" );
            bolusDose.setText("？？mg" );
            propofolDose.setText("？？mg" );
            boostDose.setText("？？mg" );
            dosageRange.setText("？？mg" );
            maintenanceDose.setText("？？mg" );
            inductionDose.setText("？？mg" );
            rescueDose.setText("？？mg" );
            hourlyDose.setText("？？mg" );
            totalDose.setText("？？mg" );
            repeatDose.setText("？？mg" );
            peakDose.setText("？？mg" );
            sedativeDose.setText("？？mg" );
            summaryText.setText("？？mg" );
        } else {
            // dose4 is the 3 mg/kg value alone, and dose5 is the range from 3 to 4 mg/kg. Weight
            // 10 gives "30.0mg" and "30.0～40.0mg".
            dose4.setText(weight * 3 + "mg" );
            dose5.setText(weight * 3 + "～" + weight * 4 + "mg" );
            // Uses the same 0.15 mg/kg factor as sedation2Dose but has no 5 mg cap. Weight 40
            // gives "6.0mg" here while sedation2Dose shows "5mg".
            dose3.setText(weight * 15 / 100 + "mg" );
            // dose1 is 0.01 to 0.03 mg/kg and dose2 is 0.05 to 0.1 mg/kg. Weight 10 gives
            // "0.1～0.3mg" and "0.5～1.0mg".
            dose1.setText(weight * 1 / 100 + "～" + weight * 3 / 100 + "mg" );
            dose2.setText(weight * 5 / 100 + "～" + weight * 10 / 100 + "mg" );
            atropineDose.setText(weight * 50 / 1000 + "～" + weight * 200 / 1000 + "mg" );
            fluidText.setText(weight * 6 + "～" + weight * 10 + "ml(年龄越小量越小)");
            // The label text is part of the string. Weight 10 gives "定量时80.0～100.0ml".
            cuffText.setText("定量时" + weight * 8 + "～" + weight * 10 + "ml");
            // 100 to 200 ml/min per kilogram. Weight 3 gives "300.0～600.0ml/min".
            infusionRate.setText(weight * 100 + "～" + weight * 200 + "ml/min" );
            // 0.1 to 0.5 mg/kg. Weight 10 gives "1.0～5.0mg".
            sedation1Dose.setText(weight * 1 / 10 + "～" + weight * 5 / 10 + "mg" );
            // 0.15 mg/kg reaches the 5 mg cap just above 33 kg: 33 gives 4.95 and 34 would give
            // 5.1. So from 34 kg on, the fixed "5mg" is shown instead of the computed value.
            if (weight > 33) {
                sedation2Dose.setText("5mg" );
            } else {
                sedation2Dose.setText(weight * 15 / 100 + "mg，最大5mg");
            }
            // 0.4 mg/kg. Weight 10 gives "4.0mg".
            sedation3Dose.setText(weight * 4 / 10 + "mg" );
            // 0.05 to 0.07 mg/kg. Weight 10 gives "0.5～0.7mg".
            lidocaineDose.setText(weight * 5 / 100 + "～" + weight * 7 / 100 + "mg" );
            // The "肌注" prefix is part of the text, so weight 10 shows "肌注40.0～50.0mg".
            muscleDose.setText("肌注" + weight * 4 + "～" + weight * 5 + "mg" );
            // 25 mg/kg with no range. Weight 10 gives "250.0mg".
            sedativeDose.setText(weight * 25 + "mg" );
            // 2 to 4 mg/kg. Weight 10 gives "20.0～40.0mg".
            bolusDose.setText(weight * 2 + "～" + weight * 4 + "mg" );
            // 4 to 4.5 mg/kg. Weight 10 gives "40.0～45.0mg".
            propofolDose.setText(weight * 4 + "～" + weight * 45 / 10 + "mg" );
            // The lower bound is 0.25 mg/kg and the upper is 2 mg/kg. Weight 10 gives
            // "2.5～20.0mg".
            boostDose.setText(weight * 25 / 100 + "～" + weight * 2 + "mg" );
            // 0.2 to 0.5 mg/kg. Weight 10 gives "2.0～5.0mg".
            dosageRange.setText(weight * 2 / 10 + "～" + weight * 5 / 10 + "mg" );
            // 0.01 to 0.02 mg/kg. Weight 10 gives "0.1～0.2mg".
            maintenanceDose.setText(weight * 1 / 100 + "～" + weight * 2 / 100 + "mg" );
            // 0.1 to 0.3 mg/kg. Weight 10 gives "1.0～3.0mg".
            inductionDose.setText(weight * 1 / 10 + "～" + weight * 3 / 10 + "mg" );
            // 0.001 to 0.01 mg/kg. Weight 10 gives "0.01～0.1mg", so small weights print several
            // decimal places.
            rescueDose.setText(weight * 1 / 1000 + "～" + weight * 10 / 1000 + "mg" );
            // 0.03 mg/kg. Weight 10 gives "0.3mg".
            hourlyDose.setText(weight * 30 / 1000 + "mg" );
            // The upper bound is weight itself, which is 1 mg/kg. Weight 10 gives "2.0～10.0mg".
            totalDose.setText(weight * 2 / 10 + "～" + weight + "mg" );
            // 0.1 to 0.2 mg/kg. Weight 10 gives "1.0～2.0mg".
            repeatDose.setText(weight * 1 / 10 + "～" + weight * 2 / 10 + "mg" );
            // 20 to 50 mg/kg. Weight 10 gives "200.0～500.0mg".
            peakDose.setText(weight * 20 + "～" + weight * 50 + "mg" );
            sedativeDose.setText(weight * 25 + "mg" );
            // Unlike the other views here, this one ends in g, not mg. Weight 10 gives
            // "5.0～10.0g".
            summaryText.setText(weight * 5 / 10 + "～" + weight + "g" );
        }
    }

    public void onClick(View v) {
        // Only backButton registers this listener, so clicks from any other id do nothing.
        // finish() closes this screen.
        if (v.getId() == R.id.fanghui) {
            finish();
        }
    }

    /**
     * Tube size, the ventilation hint and the weight-only doses are computed only from
     * afterTextChanged. Until the first edit those views show the text the layout gives them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below. Until it does, the activity has
        // no view hierarchy to search, and every lookup would come back null.
        setContentView(R.layout.xiaoer);

        // Every field must be looked up before the listeners at the end are attached, because the
        // text watcher and the spinner callback write to nearly all of them. findViewById returns
        // null for an id missing from this layout.
        dose4 = (TextView) findViewById(R.id.gangssss);
        dose5 = (TextView) findViewById(R.id.yujing);
        dose3 = (TextView) findViewById(R.id.xianggg);
        dose1 = (TextView) findViewById(R.id.ssxsiv);
        dose2 = (TextView) findViewById(R.id.ssxsiv2);
        inductionNote = (TextView) findViewById(R.id.bbfy);
        lidocaineDose = (TextView) findViewById(R.id.xsdmqwe);
        muscleDose = (TextView) findViewById(R.id.latt4);
        respRateText = (TextView) findViewById(R.id.pinglv);
        heartRateText = (TextView) findViewById(R.id.maill);
        weightText = (TextView) findViewById(R.id.kg);
        guidanceNote = (TextView) findViewById(R.id.rftnyd);
        atropineDose = (TextView) findViewById(R.id.mdzlqt);
        propofolDose = (TextView) findViewById(R.id.ldukyin);
        bloodPressureText = (TextView) findViewById(R.id.sdfg);
        bloodVolumeText = (TextView) findViewById(R.id.xuerl);
        ageText = (TextView) findViewById(R.id.qqq);
        ettDepthText = (TextView) findViewById(R.id.kou);
        ettDepth2Text = (TextView) findViewById(R.id.bi);
        hemoglobinText = (TextView) findViewById(R.id.gl);
        tubeSizeText = (TextView) findViewById(R.id.hhhzzz);
        fluidText = (TextView) findViewById(R.id.cqql);
        laryngoscopeText = (TextView) findViewById(R.id.textView53);
        ventilationModeText = (TextView) findViewById(R.id.kgkg);
        infusionRate = (TextView) findViewById(R.id.tqlsz);
        cuffText = (TextView) findViewById(R.id.cqlsz);
        ratioText = (TextView) findViewById(R.id.hhxxhh);
        drugDoseMg = (TextView) findViewById(R.id.bbfko);
        bolusNote = (TextView) findViewById(R.id.bbfko1);
        maintenanceNote = (TextView) findViewById(R.id.bbfy1);
        stepText = (TextView) findViewById(R.id.qweqweqweq);
        fentanylDose = (TextView) findViewById(R.id.ftnk0);
        unspecifiedNote = (TextView) findViewById(R.id.ftnk);
        dosageRange = (TextView) findViewById(R.id.ptdd);
        sedation1Dose = (TextView) findViewById(R.id.dsms1);
        sedation2Dose = (TextView) findViewById(R.id.dsms2);
        sedation3Dose = (TextView) findViewById(R.id.dsms3);
        tubeNote = (TextView) findViewById(R.id.aqkab1);
        tubeDose = (TextView) findViewById(R.id.aqkab2);
        maintainNote = (TextView) findViewById(R.id.aqkac1);
        maintainDose = (TextView) findViewById(R.id.aqkac2);
        tubeNote2 = (TextView) findViewById(R.id.saqkab1);
        maintainNote2 = (TextView) findViewById(R.id.saqkac1);
        bolusDose = (TextView) findViewById(R.id.acjj);
        maintenanceDose = (TextView) findViewById(R.id.atpp1);
        inductionDose = (TextView) findViewById(R.id.mhjj);
        rescueDose = (TextView) findViewById(R.id.qyss);
        hourlyDose = (TextView) findViewById(R.id.ftlmm);
        totalDose = (TextView) findViewById(R.id.fsmm);
        boostDose = (TextView) findViewById(R.id.glcc);
        repeatDose = (TextView) findViewById(R.id.dgxx);
        sizeNote = (TextView) findViewById(R.id.xueyaya);
        peakDose = (TextView) findViewById(R.id.meii);
        sedativeDose = (TextView) findViewById(R.id.lhggg);
        summaryText = (TextView) findViewById(R.id.ptt1);
        weightInput = (EditText) findViewById(R.id.v);
        // Attached only after all views above are assigned, since the first edit writes to them
        // through afterTextChanged.
        weightInput.addTextChangedListener(this);
        modeSpinner = (Spinner) findViewById(R.id.g);
        // Once laid out, the spinner reports its initial selection through onItemSelected, which
        // runs updateDosages. Every view that method touches must already be assigned by then.
        modeSpinner.setOnItemSelectedListener(this);
        // No update method reads backButton, so it can be bound after the two listeners are
        // attached without either callback reaching it.
        backButton = (TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    /**
     * position is the zero-based index of the chosen entry. The view and id arguments are not
     * used.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only updateDosages depends on mode, so a spinner change redraws that block alone. Tube
        // size, the ventilation hint and the weight-only doses keep whatever the last text change
        // produced. Weight is re-read first so the block matches the current input even before any
        // edit.
        updateWeight();
        if (position == 0) {
            mode = 0;
        } else if (position == 1) {
            mode = 1;
        } else if (position == 2) {
            mode = 2;
        } else if (position == 3) {
            mode = 3;
        } else if (position == 4) {
            mode = 4;
        } else if (position == 5) {
            mode = 5;

        } else if (position == 6) {
            mode = 6;

        } else if (position == 7) {
            mode = 7;

        } else if (position == 8) {
            mode = 8;

        } else if (position == 9) {
            mode = 9;

        } else if (position == 10) {
            mode = 10;

        } else if (position == 11) {
            mode = 11;

        } else if (position == 12) {
            mode = 12;

        } else if (position == 13) {
            mode = 13;

        } else if (position == 14) {
            mode = 14;

        } else if (position == 15) {
            mode = 15;

        } else if (position == 16) {
            mode = 16;

        } else if (position == 17) {
            mode = 17;

        } else if (position == 18) {
            mode = 18;

        } else if (position == 19) {
            mode = 19;

        } else if (position == 20) {
            mode = 20;

        } else if (position == 21) {
            mode = 21;

        } else {
            // Positions 0 to 21 map one-to-one onto mode. Every later position becomes 22, which
            // updateDosages handles in its final else branch, so spinner entries beyond position
            // 22 all show the same block.
            mode = 22;

        }
        // Runs after mode has been set, so the block drawn is the one for the entry just selected.
        updateDosages();
    }

    /**
     * Left empty, so mode keeps its last value when the selection is cleared.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
