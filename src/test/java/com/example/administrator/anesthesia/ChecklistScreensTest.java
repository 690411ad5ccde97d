/*
 * Checks the checkbox score screens under Robolectric. Each test opens a screen through Screens,
 * ticks boxes and compares the result text exactly, full-width signs included. Since tick toggles,
 * ticking an id again clears it, which is how scores are taken back to empty.
 */
package com.example.administrator.anesthesia;

import static com.example.administrator.anesthesia.Screens.text;
import static com.example.administrator.anesthesia.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChecklistScreensTest {

    /**
     * The cast fails the test if an id does not name a CheckBox.
     */
    private static void tick(Activity screen, int... ids) {
        for (int id : ids) {
            ((CheckBox) screen.findViewById(id)).toggle();
        }
    }

    @Test
    public void hipFractureMortality() {
        gu screen = Screens.open(R.id.gu, gu.class);
        tick(screen, R.id.chk1, R.id.chk2);
        assertEquals("预测30天死亡率：23%", text(screen, R.id.yxsll));
        tick(screen, R.id.chk3, R.id.chk4, R.id.chk5);
        assertEquals("预测30天死亡率：57%", text(screen, R.id.yxsll));
        tick(screen, R.id.chk6);
        assertEquals("预测30天死亡率：＞57%", text(screen, R.id.yxsll));
        // All six are toggled again, which leaves every box clear, so the rate falls back to 0%.
        tick(screen, R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6);
        assertEquals("预测30天死亡率：0%", text(screen, R.id.yxsll));
    }

    @Test
    public void burnArea() {
        ss screen = Screens.open(R.id.ss, ss.class);
        tick(screen, R.id.chk1, R.id.chk18);
        assertEquals("烧伤面积为24.0", text(screen, R.id.yxsll));
        // Swapping chk1 for chk4 raises 24.0 to 24.5, so chk4 counts 0.5 more than chk1.
        tick(screen, R.id.chk1, R.id.chk4);
        assertEquals("烧伤面积为24.5", text(screen, R.id.yxsll));
    }

    @Test
    public void weightsBmiAndVerdicts() {
        fp screen = Screens.open(R.id.fp, fp.class);
        Screens.check(screen, R.id.r1);
        type(screen, R.id.shenggao, "170");
        type(screen, R.id.tizhong, "65");
        // At 170 the ideal weight is 70.0, which is 170 - 100, and the corrected weight is 68.0,
        // which is 70 + 0.4 × (65 - 70). After checkSecond the ideal becomes 65.0, which is 170 -
        // 105.
        assertEquals("理想体重：70.0kg", text(screen, R.id.bmiiio));
        assertEquals("校正体重：68.0kg", text(screen, R.id.bmiiii));
        // 65 / 1.7² is 22.49, shown to one decimal.
        assertEquals("BMI=22.5kg/m^2,体重正常", text(screen, R.id.bmii));
        assertEquals("瘦体重=52.21404kg", text(screen, R.id.bmiix));
        Screens.checkSecond(screen, R.id.ko);
        assertEquals("理想体重：65.0kg", text(screen, R.id.bmiiio));
        assertEquals("校正体重：65.0kg", text(screen, R.id.bmiiii));
        assertEquals("瘦体重=42.22495kg", text(screen, R.id.bmiix));
        type(screen, R.id.tizhong, "85");
        // 85 / 2.89 is 29.41, shown as 29.4.
        assertEquals("BMI=29.4kg/m^2,肥胖", text(screen, R.id.bmii));
        type(screen, R.id.tizhong, "");
        assertEquals("瘦体重=??kg", text(screen, R.id.bmiix));
        // With a lone "." in both fields BMI shows ??, and the expected text keeps its leading
        // spaces.
        type(screen, R.id.tizhong, ".");
        type(screen, R.id.shenggao, ".");
        assertEquals("      BMI=??kg/m^2", text(screen, R.id.bmii));

        tick(screen, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5);
        assertEquals("根据以下代谢综合征判断：否", text(screen, R.id.te48));
        tick(screen, R.id.chk1);
        assertEquals("根据以下代谢综合征判断：是", text(screen, R.id.te48));
        tick(screen, R.id.chk6, R.id.chk7);
        assertEquals("< 3个因素，阻塞性睡眠呼吸暂停低通气综合征:低危", text(screen, R.id.tex48));
        // chk13 is the third ticked factor after chk6 and chk7, crossing from the under-3 band
        // into the 3-or-more band.
        tick(screen, R.id.chk13);
        assertEquals("≥ 3个因素，阻塞性睡眠呼吸暂停低通气综合征:高危", text(screen, R.id.tex48));

        // The fanghui view here finishes fp just as yl's does.
        screen.findViewById(R.id.fanghui).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardiacRiskAndImagePairs() {
        xin screen = Screens.open(R.id.xin, xin.class);
        String risk = "心因性死亡、非致死性心梗、非致死性心跳骤停发生风险：";
        tick(screen, R.id.chk1);
        assertEquals(risk + "1个危险因素=0.9%", text(screen, R.id.yxsll));
        tick(screen, R.id.chk9);
        assertEquals(risk + "2个危险因素=6.6%", text(screen, R.id.yxsll));
        tick(screen, R.id.chk13);
        assertEquals(risk + "≥3个危险因素=11%", text(screen, R.id.yxsll));
        tick(screen, R.id.chk1, R.id.chk9, R.id.chk13);
        assertEquals(risk + "0个危险因素=0.4%", text(screen, R.id.yxsll));

        // Seven image pairs, img1 to img10 plus c to f, each handed to
        // ImageScreensTest.assertPairSwaps.
        int[][] pairs = {{R.id.img1, R.id.img2}, {R.id.img3, R.id.img4}, {R.id.img5, R.id.img6}, {R.id.img7, R.id.img8},
                {R.id.img9, R.id.img10}, {R.id.imgc, R.id.imgd}, {R.id.imge, R.id.imgf}};
        for (int[] pair : pairs) {
            ImageScreensTest.assertPairSwaps(screen, pair[0], pair[1]);
        }
    }

    @Test
    public void capriniEmbolismAndLegThrombosisTotals() {
        CapriniScoreActivity screen = Screens.open(R.id.xs, CapriniScoreActivity.class);
        tick(screen, R.id.ch1, R.id.ch2, R.id.ch5);
        assertEquals("Caprini8分", text(screen, R.id.t66));
        // Unticking ch2 drops 8 to 6, so ch2 is worth 2 and ch1 with ch5 make 6.
        tick(screen, R.id.ch2);
        assertEquals("Caprini6分", text(screen, R.id.t66));

        tick(screen, R.id.fh1, R.id.fh3);
        assertEquals("4.5分,在2-6分之间，肺栓塞可能性中等", text(screen, R.id.fhpf));
        // fh2 adds 3, taking 4.5 past the 2–6 band.
        tick(screen, R.id.fh2);
        assertEquals("7.5分,肺栓塞可能性大", text(screen, R.id.fhpf));

        tick(screen, R.id.w1, R.id.w2);
        assertEquals("2分≥2分，有下肢深静脉血栓形成可能性", text(screen, R.id.jkop));
        // w1 with w2 make 2 and w1 with w9 make -1, so w9 scores 3 less than w2.
        tick(screen, R.id.w2, R.id.w9);
        assertEquals("-1分<2分,下肢深静脉血栓形成可能性小，若D-二聚体阳性，仍有需要进一步检查", text(screen, R.id.jkop));
    }
}
