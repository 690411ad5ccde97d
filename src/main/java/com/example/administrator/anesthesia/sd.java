/*
 * Calculates fluid and electrolyte replacement amounts from typed values: sodium deficit with its
 * 5% NaCl volume, chloride, 10% KCl volume, 5% NaHCO3 volume and water deficit. This activity is
 * the TextWatcher for every input field, and each text change reruns all five update methods. Each
 * update method rereads its own inputs from scratch and writes one or two result TextViews.
 * Changing either radio group reruns only the sodium and water updates, the two results that
 * depend on a radio choice. The double and int fields just hold each method's latest inputs and
 * results, and nothing carries over between calls.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

//p1 sodiumTargetInput sodiumWeightInput sodiumMeasuredInput ecfSodiumInput ecfWeightInput
//p2 chlorideInput chlorideWeightInput
//p3 potassiumTargetInput potassiumWeightInput potassiumMeasuredInput
//p4 baseExcessInput bicarbonateWeightInput
//水电解质紊乱计算
public class sd extends AppCompatActivity implements TextWatcher,View.OnClickListener,RadioGroup.OnCheckedChangeListener {
    //p1
    EditText sodiumTargetInput,sodiumWeightInput,sodiumMeasuredInput,ecfSodiumInput,ecfWeightInput;
    //p2
    EditText chlorideInput,chlorideWeightInput;
    //p3
    EditText potassiumTargetInput,potassiumWeightInput,potassiumMeasuredInput;
    //p4
    EditText baseExcessInput,bicarbonateWeightInput;
    /**
     * The checked button picks the multiplier in updateSodium and updateWaterDeficit. With nothing
     * checked, those methods fall through to their else factor.
     */
    RadioGroup sodiumSexGroup,waterSexGroup;
    double sodiumTarget,sodiumWeight,sodiumMeasured;
    double chloride,chlorideWeight;
    double baseExcess,bicarbonateWeight;
    double sodiumDeficit,ecfSodium,ecfWeight,waterDeficit,potassiumTarget,potassiumWeight,potassiumMeasured,potassiumChlorideMl;
    //返回键
    TextView backButton;
    //需补充Na量 / 若用5%NaCl补充
    TextView sodiumText,sodiumChlorideText;
    //补氯量
    TextView chlorideText;
    //5%NaHCO3=?ml
    TextView bicarbonateText;
    //10%Kcl=?ml
    TextView potassiumChlorideText;
    //体内缺水量
    TextView waterDeficitText;
    /**
     * Results are truncated toward zero by an int cast before display, so 490.65 shows as 490 and
     * -0.9 shows as 0.
     */
    int sodiumChlorideMl,sodiumDeficitMmol,waterDeficitMl,bicarbonateMl,chlorideMmol;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd);
        //返回
        backButton=(TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
        //p4
        baseExcessInput=(EditText)findViewById(R.id.bebe);
        //监听文本
        baseExcessInput.addTextChangedListener(this);
        bicarbonateWeightInput=(EditText)findViewById(R.id.tititi);
        bicarbonateWeightInput.addTextChangedListener(this);
        //p2
        chlorideInput=(EditText)findViewById(R.id.naklmubiao);
        chlorideInput.addTextChangedListener(this);
        //p3
        potassiumTargetInput=(EditText)findViewById(R.id.kmubiao);
        potassiumTargetInput.addTextChangedListener(this);
        potassiumWeightInput=(EditText)findViewById(R.id.kti);
        potassiumWeightInput.addTextChangedListener(this);
        potassiumMeasuredInput=(EditText)findViewById(R.id.kce);
        potassiumMeasuredInput.addTextChangedListener(this);
        //p2
        chlorideWeightInput=(EditText)findViewById(R.id.natidfui);
        chlorideWeightInput.addTextChangedListener(this);
        //补氯量
        chlorideText=(TextView)findViewById(R.id.fuiiicvb);
        //5%NaHCO3 ? ml
        bicarbonateText=(TextView)findViewById(R.id.nahco);
        //10%Kcl ? ml
        potassiumChlorideText=(TextView)findViewById(R.id.qqqqlp);
        //5%NaCl ? ml
        sodiumChlorideText=(TextView)findViewById(R.id.fuixcou);
        //体内缺水量
        waterDeficitText=(TextView)findViewById(R.id.pvpvp);
        //需补充Na量
        sodiumText=(TextView)findViewById(R.id.fuiouou);
        //p1
        sodiumTargetInput=(EditText)findViewById(R.id.namubiao);
        sodiumTargetInput.addTextChangedListener(this);
        sodiumWeightInput=(EditText)findViewById(R.id.nati);
        sodiumWeightInput.addTextChangedListener(this);
        sodiumMeasuredInput=(EditText)findViewById(R.id.naceding);
        sodiumMeasuredInput.addTextChangedListener(this);
        ecfSodiumInput=(EditText)findViewById(R.id.ecfna);
        ecfSodiumInput.addTextChangedListener(this);
        ecfWeightInput=(EditText)findViewById(R.id.ecfnati);
        ecfWeightInput.addTextChangedListener(this);
        // Every update method reads all the inputs, radio groups and result views it uses, so all
        // lookups here must finish before any text or check change reaches the listeners. An id
        // missing from the layout would leave a null that fails on the first update.
        sodiumSexGroup=(RadioGroup)findViewById(R.id.ko);
        sodiumSexGroup.setOnCheckedChangeListener(this);
        waterSexGroup=(RadioGroup)findViewById(R.id.kp);
        waterSexGroup.setOnCheckedChangeListener(this);
    }
    //导入内容
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    //当内容改变
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves all fields, so s does not say which field changed. All five results
        // are recomputed, and each one reads only its own inputs.
        updateSodium();
        updateChloride();
        updatePotassium();
        updateBicarbonate();
        updateWaterDeficit();
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Repeats the same five updates after the edit is applied, so each keystroke computes
        // everything twice with identical results. This holds as long as the updates only read
        // fields and set text.
        updateSodium();
        updateChloride();
        updatePotassium();
        updateBicarbonate();
        updateWaterDeficit();
    }
    //点击返回键
    @Override
    public void onClick(View v) {
        finish();
    }
    //记录所有运算规则
    //体内缺水量 male.female
    public void updateWaterDeficit(){
        // An empty field counts as 0 here and in every reader below, and so does text that is not
        // a number yet, such as a lone "-".
        if (ecfSodiumInput.length()!=0){
            ecfSodium=NumberText.toDouble(ecfSodiumInput);
        }
        else {ecfSodium=0.0;}
        if (ecfWeightInput.length()!=0){
            ecfWeight=NumberText.toDouble(ecfWeightInput);
        }
        else {ecfWeight=0.0;}
        // The factor is 0.6 for r3, 0.5 for r4 and 0.4 otherwise, including when no button is
        // checked. E.g. weight 60, sodium 154 and r3 give 60*0.6*(154/140-1)*1000, about 3600 ml.
        // A sodium below 140 gives a negative amount.
        if (waterSexGroup.getCheckedRadioButtonId()==R.id.r3){
            waterDeficit=ecfWeight*0.6*((ecfSodium/140)-1)*1000;
        }
        else if (waterSexGroup.getCheckedRadioButtonId()==R.id.r4){
            waterDeficit=ecfWeight*0.5*((ecfSodium/140)-1)*1000;
        }
        else {waterDeficit=ecfWeight*0.4*((ecfSodium/140)-1)*1000;}
        // The cast truncates toward zero and drops the fraction of a millilitre.
        waterDeficitMl=(int)waterDeficit;
        waterDeficitText.setText("体内缺水量="+waterDeficitMl+"ml");
    }
    //补钠量
    public void updateSodium(){
        if (sodiumTargetInput.length()!=0){
            sodiumTarget=NumberText.toDouble(sodiumTargetInput);
        }
        else {sodiumTarget=0.0;}
        if (sodiumWeightInput.length()!=0){
            sodiumWeight=NumberText.toDouble(sodiumWeightInput);
        }
        else {sodiumWeight=0.0;}
        if (sodiumMeasuredInput.length()!=0){
            sodiumMeasured=NumberText.toDouble(sodiumMeasuredInput);
        }
        else {sodiumMeasured=0.0;}
        // r1 selects factor 0.6. Any other state, including nothing checked, uses 0.5. E.g. weight
        // 70, target 140 and measured 130 with r1 give 70*0.6*10 = 420 mmol, and 420/856*1000 =
        // 490.65, shown as 490 ml.
        if (sodiumSexGroup.getCheckedRadioButtonId()==R.id.r1){
            sodiumDeficit=sodiumWeight*0.6*(sodiumTarget-sodiumMeasured);
            sodiumDeficitMmol=(int)sodiumDeficit;
            sodiumText.setText("需补充Na量="+sodiumDeficitMmol+"(mmol)");
            // The ml figure comes from the unrounded sodiumDeficit, not from the truncated mmol
            // shown above it.
            sodiumChlorideMl=(int)((sodiumDeficit/856)*1000);
            sodiumChlorideText.setText("若用5%NaCl补充，需"+sodiumChlorideMl+"ml");
        }
        else {sodiumDeficit=sodiumWeight*0.5*(sodiumTarget-sodiumMeasured);
            sodiumDeficitMmol=(int)sodiumDeficit;
            sodiumText.setText("需补充Na量="+sodiumDeficitMmol+"(mmol)");
            sodiumChlorideMl=(int)((sodiumDeficit/856)*1000);
            sodiumChlorideText.setText("若用5%NaCl补充，需"+sodiumChlorideMl+"ml");}
    }
    //补氯量=(100-chloride)x chlorideWeight x0.2
    public void updateChloride(){
        if (chlorideInput.length()!=0){
            chloride=NumberText.toDouble(chlorideInput);
        }
        else { chloride=0.0;}
        if (chlorideWeightInput.length()!=0){
            chlorideWeight=NumberText.toDouble(chlorideWeightInput);
        }
        else { chlorideWeight=0.0;}
        // E.g. chloride 90 and weight 60 give (100-90)*60*0.2 = 120 mmol. A chloride above 100
        // gives a negative amount, and an empty chloride field gives weight*20.
        chlorideMmol=(int)((100-chloride)*chlorideWeight*0.2);
        chlorideText.setText("补氯量="+chlorideMmol+"mmol");
    }
    //10%Kcl
    public void updatePotassium(){
        if (potassiumTargetInput.length()!=0){
            potassiumTarget=NumberText.toDouble(potassiumTargetInput);
        }
        else { potassiumTarget=0.0;}
        if (potassiumWeightInput.length()!=0){
            potassiumWeight=NumberText.toDouble(potassiumWeightInput);
        }
        else { potassiumWeight=0.0;}
        if (potassiumMeasuredInput.length()!=0){
            potassiumMeasured=NumberText.toDouble(potassiumMeasuredInput);
        }
        else { potassiumMeasured=0.0;}
        // Unlike the other results, this one is not cast to int, so the whole double is shown.
        // E.g. target 4.0, measured 3.0 and weight 60 give about 9.0 ml. A measured value above
        // the target gives a negative figure.
        potassiumChlorideMl=(potassiumTarget-potassiumMeasured)*potassiumWeight*0.15;
        potassiumChlorideText.setText("10%Kcl="+potassiumChlorideMl+"ml");
    }
    //5%NaHCO3
    public void updateBicarbonate(){
        if (baseExcessInput.length()!=0){
            baseExcess=NumberText.toDouble(baseExcessInput);
        }
        else { baseExcess=0.0;}
        if (bicarbonateWeightInput.length()!=0){
            bicarbonateWeight=NumberText.toDouble(bicarbonateWeightInput);
        }
        else { bicarbonateWeight=0.0;}
        // baseExcess is a double, so /3 keeps the fraction until the cast. E.g. base excess 5 and
        // weight 50 give 83.33, shown as 83 ml.
        bicarbonateMl=(int)(baseExcess*bicarbonateWeight/3);
        bicarbonateText.setText("5%NaHCO3="+bicarbonateMl+"ml");
    }
    //选择时
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two radio-dependent results are refreshed. group tells which group changed, but
        // both results are recomputed either way.
        updateSodium();
        updateWaterDeficit();
    }
}
