/*
 * Drives each calculator screen by typing into its fields and reading the result labels, which
 * update as the text changes, with no button press. Each test opens its screen from the home
 * screen. It first types fragments such as a lone dot, a lone minus sign or a value with a
 * decimal, to show that partial input is tolerated. It then enters real values and compares the
 * exact output strings, switching radio buttons to check that the results follow.
 */
package com.example.administrator.anesthesia;

import static com.example.administrator.anesthesia.Screens.text;
import static com.example.administrator.anesthesia.Screens.type;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputCalculatorsTest {

    @Test
    public void svvFromMaximumAndMinimum() {
        svv screen = Screens.open(R.id.svv, svv.class);
        type(screen, R.id.svmax, ".");
        // A lone dot counts as zero and yields 0.0% rather than an error.
        assertEquals("SVV为：0.0%", text(screen, R.id.tgbn));
        type(screen, R.id.svmax, "80");
        type(screen, R.id.svmin, "70");
        // The difference 80 − 70 = 10, divided by the mean of 75 and multiplied by 100, gives
        // 13.333…%.
        assertEquals("SVV为：13.333333333333334%", text(screen, R.id.tgbn));
    }

    @Test
    public void shockIndexAndItsPlaceholderForAnEmptySystolic() {
        xkzs screen = Screens.open(R.id.xkzs, xkzs.class);
        type(screen, R.id.aaa, ".");
        type(screen, R.id.aaa, "120");
        type(screen, R.id.ccc, "90");
        // Pulse 90 divided by systolic 120 gives 0.75.
        assertEquals("脉搏：收缩压=0.75", text(screen, R.id.tmmm));
        type(screen, R.id.aaa, "");
        // With the systolic field cleared, the label shows ??? in place of a ratio.
        assertEquals("脉搏：收缩压=???", text(screen, R.id.tmmm));
    }

    @Test
    public void bloodGasReading() {
        xqfx screen = Screens.open(R.id.xqfx, xqfx.class);
        type(screen, R.id.aaa, "7.30");
        type(screen, R.id.bbb, "12");
        type(screen, R.id.ccc, "20");
        type(screen, R.id.na, "140");
        type(screen, R.id.cl, "104");
        // A lone minus sign is typed first and then replaced, so a half-entered negative base
        // excess must not break the screen.
        type(screen, R.id.be, "-");
        type(screen, R.id.be, "-10");
        assertEquals("pH↓ 酸\nHCO3-↓ 酸\nPaCO2↓ 碱", text(screen, R.id.fppo));
        // The anion gap is 140 − 104 − 12 = 24, which is above 14. Then 24 − 10 + 12 = 26, which
        // falls in the 22 to 26 band.
        assertEquals("计算AG=[Na+]-[cl-]-[HCO3-]：\n  AG>14,有高AG代酸性中毒\n计算AG-10+[HCO3-]：\n  在22-26之间，无符合代酸或代碱",
                text(screen, R.id.fuio));
        assertEquals("假设原发变化HCO3-↓继发PaCO2↓，可知合并呼吸性碱中毒", text(screen, R.id.fuiot));
        assertEquals("假设原发变化HCO3-↓继发PaCO2↓，可知合并呼吸性碱中毒", text(screen, R.id.fuiopp));
        assertEquals("假设原发变化PaCO2↑继发HCO3-↑且急性，不存在合并代谢性碱中毒", text(screen, R.id.hssj));
        assertEquals("假设原发变化PaCO2↑继发HCO3-↑且慢性，不存在代谢性碱中毒", text(screen, R.id.hssm));

        type(screen, R.id.aaa, "7.50");
        type(screen, R.id.bbb, "32");
        type(screen, R.id.ccc, "60");
        type(screen, R.id.cl, "100");
        type(screen, R.id.be, "10");
        assertEquals("pH↑ 碱\nHCO3-↑ 碱\nPaCO2↑ 酸", text(screen, R.id.fppo));
        // Now 140 − 100 − 32 = 8, below 14, and 8 − 10 + 32 = 30, above 26.
        assertEquals("计算AG=[Na+]-[cl-]-[HCO3-]：\n  AG<14意义不大\n计算AG-10+[HCO3-]：\n  >26，有其他的代谢性碱中毒",
                text(screen, R.id.fuio));
        assertEquals("假设原发变化PaCO2↑继发HCO3-↑且急性，可知合并代谢性碱中毒", text(screen, R.id.hssj));
        assertEquals("假设原发变化PaCO2↑继发HCO3-↑且慢性，可知合并代谢性碱中毒", text(screen, R.id.hssm));
    }

    @Test
    public void basalMetabolicRateAndItsBand() {
        jzx screen = Screens.open(R.id.jzx, jzx.class);
        type(screen, R.id.aaa, "120.5");
        type(screen, R.id.aaa, "120");
        type(screen, R.id.bbb, "80");
        type(screen, R.id.ccc, "72");
        // 120 − 80 + 72 − 111 = 1, which is inside the −10% to 10% band.
        assertEquals("基础代谢率=收缩压—舒张压+脉率—111=1%", text(screen, R.id.fppo));
        assertEquals("分析：代谢率在-10%～10%，属正常。", text(screen, R.id.fuio));
        type(screen, R.id.aaa, "150");
        type(screen, R.id.bbb, "70");
        type(screen, R.id.ccc, "100");
        // 150 − 70 + 100 − 111 = 69, which is above 60.
        assertEquals("分析：代谢率>60%，属重度甲亢", text(screen, R.id.fuio));
    }

    @Test
    public void bloodPressureBands() {
        jzx2 screen = Screens.open(R.id.jzx2, jzx2.class);
        type(screen, R.id.aaa, "100.5");
        type(screen, R.id.aaa, "100");
        type(screen, R.id.bbb, "60");
        type(screen, R.id.ccc, "80");
        // Each input ±30%: 100 gives 70 to 130, 60 gives 42 to 78, and 80 gives 56 to 104.
        assertEquals("收缩压：70～130mmHg\n舒张压：42～78mmHg\n心率：56～104次/min", text(screen, R.id.tnnn));
        // The same inputs ±20%: 80 to 120, 48 to 72, and 64 to 96.
        assertEquals("收缩压：80～120mmHg\n舒张压：48～72mmHg\n心率：64～96次/min", text(screen, R.id.tmmm));
    }

    @Test
    public void concentrationsAndDoses() {
        nong screen = Screens.open(R.id.nong, nong.class);
        type(screen, R.id.aaa, ".");
        type(screen, R.id.aaaaa, ".");
        type(screen, R.id.jmynd, ".");
        type(screen, R.id.aaa, "500");
        type(screen, R.id.bbb, "10");
        // 500 mg in 10 ml is 50 mg/ml, which is shown as 5.0%.
        assertEquals("ml，→5.0%", text(screen, R.id.qaz));
        type(screen, R.id.ccc, "2");
        type(screen, R.id.ddd, "200");
        // At 2%, that is 20 mg/ml, 200 mg needs 10.0 ml.
        assertEquals("mg，→10.0ml", text(screen, R.id.wsx));
        type(screen, R.id.eee, "2");
        type(screen, R.id.fff, "3");
        // 3 ml at 2% holds 60.0 mg.
        assertEquals("ml，→60.0mg", text(screen, R.id.edc));
        type(screen, R.id.aaaaa, "100");
        type(screen, R.id.bbbbb, "10");
        type(screen, R.id.ccccc, "50");
        type(screen, R.id.ddddd, "2");
        // 100 in 10 gives 10.0 mg/ml. At that strength, 2 ml holds 20.0 mg and 50 mg takes 5.0 ml.
        assertEquals("①计算：10.0mg/ml", text(screen, R.id.kkk2));
        assertEquals("ml，即20.0mg", text(screen, R.id.kkk4));
        assertEquals("mg，即5.0ml", text(screen, R.id.kkk3));
        type(screen, R.id.jmynd, "5");
        type(screen, R.id.qcjmy, "2");
        type(screen, R.id.rybfb, "0");
        type(screen, R.id.qryrj, "8");
        assertEquals("腰麻液比重：1.01", text(screen, R.id.kkk2q));
    }

    @Test
    public void electrolyteAndWaterDeficits() {
        sd screen = Screens.open(R.id.sd, sd.class);
        type(screen, R.id.nati, "60");
        type(screen, R.id.namubiao, "140");
        type(screen, R.id.naceding, "130");
        Screens.check(screen, R.id.r1);
        // Target 140 minus measured 130, over 60 kg with r1's factor of 0.6: 10 × 60 × 0.6 = 360
        // mmol. The 5% NaCl volume is 7/6 of the mmol figure, which is 420 ml.
        assertEquals("需补充Na量=360(mmol)", text(screen, R.id.fuiouou));
        assertEquals("若用5%NaCl补充，需420ml", text(screen, R.id.fuixcou));
        Screens.checkSecond(screen, R.id.ko);
        // The second button of group ko uses a factor of 0.5: 10 × 60 × 0.5 = 300 mmol, and 7/6 of
        // that is 350 ml.
        assertEquals("需补充Na量=300(mmol)", text(screen, R.id.fuiouou));
        assertEquals("若用5%NaCl补充，需350ml", text(screen, R.id.fuixcou));

        type(screen, R.id.naklmubiao, "90");
        type(screen, R.id.natidfui, "50");
        assertEquals("补氯量=100mmol", text(screen, R.id.fuiiicvb));
        type(screen, R.id.kmubiao, "4");
        type(screen, R.id.kce, "3");
        type(screen, R.id.kti, "60");
        assertEquals("10%Kcl=9.0ml", text(screen, R.id.qqqqlp));
        // A lone minus sign is entered before the 7.
        type(screen, R.id.bebe, "-");
        type(screen, R.id.bebe, "7");
        type(screen, R.id.tititi, "50");
        assertEquals("5%NaHCO3=116ml", text(screen, R.id.nahco));

        type(screen, R.id.ecfna, "154");
        type(screen, R.id.ecfnati, "60");
        // The buttons scale the deficit in the ratio 0.4 : 0.6 : 0.5. The values 2400, 3600 and
        // 3000 ml are each 6000 times the active factor.
        assertEquals("体内缺水量=2400ml", text(screen, R.id.pvpvp));
        Screens.check(screen, R.id.r3);
        assertEquals("体内缺水量=3600ml", text(screen, R.id.pvpvp));
        Screens.check(screen, R.id.r4);
        assertEquals("体内缺水量=3000ml", text(screen, R.id.pvpvp));
        // The group's third button brings back the 0.4 factor.
        ((RadioButton) ((RadioGroup) screen.findViewById(R.id.kp)).getChildAt(2)).setChecked(true);
        assertEquals("体内缺水量=2400ml", text(screen, R.id.pvpvp));
    }

    @Test
    public void bodyWeightsAndDoseRangesForEachWeightBasis() {
        js screen = Screens.open(R.id.js, js.class);
        Screens.check(screen, R.id.r1);
        Screens.check(screen, R.id.p11);
        type(screen, R.id.v, ".");
        type(screen, R.id.v, "70");
        type(screen, R.id.shenggao, "175");
        // 70 / 1.75² ≈ 22.86, which rounds to 22.9.
        assertEquals("BMI=22.9kg/m^2,体重正常", text(screen, R.id.bmii));
        // With r1 checked, (175 − 80) × 0.7 = 66.5 kg.
        assertEquals("标准体重：66.5kg", text(screen, R.id.bztz));
        assertEquals("瘦体重:56.5kg", text(screen, R.id.stz));
        // The dose range is 0.6 to 1.0 mg per kg of the weight basis picked by p11, p12 or p13.
        // The actual weight of 70 kg gives 42.0 to 70.0.
        assertEquals("42.0-70.0mg", text(screen, R.id.q1));
        Screens.check(screen, R.id.p12);
        // p12 uses the standard weight: 66.5 × 0.6 = 39.9 and 66.5 × 1.0 = 66.5.
        assertEquals("39.9-66.5mg", text(screen, R.id.q1));
        Screens.check(screen, R.id.p13);
        // p13 uses the unrounded lean weight, about 56.52 kg, so two decimals appear where the
        // lean-weight label shows 56.5.
        assertEquals("33.91-56.52mg", text(screen, R.id.q1));

        Screens.check(screen, R.id.r2);
        type(screen, R.id.shenggao, "160");
        // With r2 checked, (160 − 70) × 0.6 = 54.0 kg.
        assertEquals("标准体重：54.0kg", text(screen, R.id.bztz));
        type(screen, R.id.shenggao, "");
        // An empty height leaves both the dose range and the lean weight unknown, and they are
        // shown as question marks.
        assertEquals("??mg", text(screen, R.id.q1));
        assertEquals("瘦体重:???kg", text(screen, R.id.stz));

        type(screen, R.id.v, "");
        // An empty weight yields the same dose placeholder.
        assertEquals("??mg", text(screen, R.id.q1));
    }

    @Test
    public void lungResectionFunction() {
        hx screen = Screens.open(R.id.hx, hx.class);
        type(screen, R.id.aaa, "2000.5");
        type(screen, R.id.aaa, "2000");
        type(screen, R.id.bbb, "5");
        type(screen, R.id.fff, "3000");
        type(screen, R.id.ddw, "60");
        // 2000 × (1 − 5/19) = 2000 × 14/19 ≈ 1473.6842 ml.
        assertEquals("术后FEV1=术前FEV1（1-S/19）=1473.6842ml", text(screen, R.id.fuio));
        // 1473.68 against 3000 is about 49%, which is above 40%.
        assertEquals("FEV1-ppo%＞40%：低危，肺切除后发生呼吸并发症危险低", text(screen, R.id.fppo));
        // 60 kg × 15 ml/kg = 900 ml.
        assertEquals("kg*15ml/kg=900ml", text(screen, R.id.ptt));
        type(screen, R.id.fff, "4000");
        // Against 4000, the ratio is about 36.8%.
        assertEquals("30%＜FEV1-ppo%＜40%：中危", text(screen, R.id.fppo));
        type(screen, R.id.fff, "6000");
        // Against 6000, the ratio is about 24.6%.
        assertEquals("FEV1-ppo%＜30%：高危，术后容易呼吸功能不全", text(screen, R.id.fppo));
        type(screen, R.id.fff, "");
        // An empty divisor shows the placeholder instead of a percentage.
        assertEquals("FEV1-ppo%=？？%", text(screen, R.id.fppo));
    }
}
