/*
 * Exercises the fluid, transfusion, child and neonatal calculators under Robolectric. Each test
 * types into fields, moves spinner bands and checks every affected result string exactly. Where
 * the screen has them, it also opens and closes the note dialog or swaps the image pair. Expected
 * values follow the arithmetic traced below, so a changed formula shows up as a changed string.
 */
package com.example.administrator.anesthesia;

import static com.example.administrator.anesthesia.Screens.choose;
import static com.example.administrator.anesthesia.Screens.text;
import static com.example.administrator.anesthesia.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FluidScreensTest {

    /** Opens a screen's note dialog from its text view and closes it with the dialog's own button. */
    private static void assertNoteOpensAndCloses(Activity screen, int opener, int close) {
        Screens.closeDialog(Screens.openDialog(screen, opener), close);
    }

    @Test
    public void fluidPlanForEachSurgeryLengthAndDripRate() {
        sy screen = Screens.open(R.id.sy, sy.class);
        choose(screen, R.id.cd, 1);
        type(screen, R.id.ttz, ".");
        // A lone "." weight gives 0.0~0.0 rather than an error.
        assertEquals("①麻醉前至少补充0.0~0.0ml平衡液:", text(screen, R.id.mqbl));
        type(screen, R.id.ttz, "60");
        type(screen, R.id.jssj, "8");
        // For 60 the hourly need is 100, that is 4 × 10 + 2 × 10 + 1 × 40. The third-space range
        // 120~240 is 60 × (2~4), and 300~420 is 60 × (5~7).
        assertEquals("每时生理需要量100.0ml+每时第三间隙量120.0~240.0ml=220.0~340.0ml/h", text(screen, R.id.mxjl));
        assertEquals("补偿性扩容60kg X(5~7)ml/kg=300.0~420.0ml,附加入室前体液丢失量，减去术前补液ml", text(screen, R.id.mqbll));

        type(screen, R.id.tjs, "0.5");
        // At tjs 0.5 the first hour is 800, which is 100 × jssj 8, plus half of 220~340, giving
        // 910~970.
        assertEquals("②手术第1小时内至少补充910.0~970.0ml平衡液", text(screen, R.id.yxsl));
        assertEquals("禁食补量+(每时生理需要量+每时第三间隙量)X 禁食时间", text(screen, R.id.yxsll));
        type(screen, R.id.tjs, "2");
        // At tjs 2 it becomes half of the 800 plus one hour of 220~340, giving 620~740.
        assertEquals("②手术第1小时内至少补充620.0~740.0ml平衡液", text(screen, R.id.yxsl));
        assertEquals("③手术第 2、3小时内至少补充620.0~740.0ml平衡液：", text(screen, R.id.esxsl));
        type(screen, R.id.tjs, "4");
        assertEquals("③手术第 2、3小时内至少补充840.0~1080.0ml平衡液：", text(screen, R.id.esxsl));
        assertEquals("④手术第3小时之后至少补充220.0~340.0ml平衡液：", text(screen, R.id.sxshl));
        assertEquals("根据①②③④⑤，晶体胶体至少共补充1980.0~2580.0ml", text(screen, R.id.zzz));

        choose(screen, R.id.cd, 3);
        // cd position 3 gives one third-space figure, 600 = 60 × 10, so ranges collapse to single
        // values: 1100 is 400 + 700.
        assertEquals("每时生理需要量100.0ml+每时第三间隙量600.0ml=700.0ml/h", text(screen, R.id.mxjl));
        assertEquals("②手术第1小时内至少补充1100.0ml平衡液", text(screen, R.id.yxsl));
        assertEquals("④手术第3小时之后至少补充700.0ml平衡液：", text(screen, R.id.sxshl));
        assertEquals("根据①②③④⑤，晶体胶体至少共补充3900.0~4020.0ml", text(screen, R.id.zzz));

        screen.findViewById(R.id.bbbb4).performClick();
        // bbbb4 hides the llllll panel and shows nnnnnnnn; e2 swaps them back further down.
        assertEquals(View.GONE, screen.findViewById(R.id.llllll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nnnnnnnn).getVisibility());
        type(screen, R.id.tydsl00, "120");
        type(screen, R.id.tydsl11, "20");
        // 120 × 20 / 60 gives 40 per minute, and 40 / 60 gives the per-second figure with full
        // double digits.
        assertEquals("40.0滴/min", text(screen, R.id.difen));
        assertEquals("0.6666666666666666滴/s", text(screen, R.id.dimiao));
        screen.findViewById(R.id.e2).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llllll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nnnnnnnn).getVisibility());

        assertNoteOpensAndCloses(screen, R.id.zhuyi25, R.id.dialog_pre_entry_close25);
    }

    @Test
    public void transfusionVolumesScoreTipAndImages() {
        sx screen = Screens.open(R.id.sx, sx.class);
        Screens.check(screen, R.id.r1);
        type(screen, R.id.tizhong, ".");
        // A lone "." weight gives 0~0; 70 alone gives 4620~5390, which is 70 × (66~77).
        assertEquals("预估血容量：BV=0~0ml", text(screen, R.id.t22));
        type(screen, R.id.tizhong, "70");
        assertEquals("预估血容量：BV=4620~5390ml", text(screen, R.id.t22));
        type(screen, R.id.shenggao, "175");
        // Adding a height turns the range into one figure.
        assertEquals("预估血容量：BV=4379ml", text(screen, R.id.t22));
        Screens.checkSecond(screen, R.id.ko);
        type(screen, R.id.tizhong, "60");
        type(screen, R.id.shenggao, "160");
        assertEquals("预估血容量：BV=3538ml", text(screen, R.id.t22));
        type(screen, R.id.shenggao, "");
        // With the height cleared the value is 60 × 66.5 = 3990, a single figure after checkSecond
        // where r1 gave a range.
        assertEquals("预估血容量：BV=3990ml", text(screen, R.id.t22));

        type(screen, R.id.mubiao, "30");
        type(screen, R.id.ceding, "25");
        assertEquals("浓缩红细胞补充量=275ml", text(screen, R.id.yy));
        type(screen, R.id.ceding, "40");
        type(screen, R.id.yunxu, "30");
        type(screen, R.id.ttyunxu, "5000");
        // 1250 is 5000 × (40 - 30) / 40.
        assertEquals("最大允许出血量= 1250ml", text(screen, R.id.t23));
        type(screen, R.id.hbjichu, "120");
        type(screen, R.id.buyel, "1000");
        assertEquals("Hb(稀释后)=96.92307692307693g/L", text(screen, R.id.yyuu));
        assertEquals("当失血＞3333ml时需补充新鲜冰冻血浆600～900ml", text(screen, R.id.hctchuxueho));

        choose(screen, R.id.spinner2, 1);
        choose(screen, R.id.spinner7, 2);
        choose(screen, R.id.spinner8, 1);
        assertEquals("总分100分,\n当总分＜血红蛋白，不需输注RBCs；\n当总分>血红蛋白，需要输注RBCs.", text(screen, R.id.t666));

        assertNoteOpensAndCloses(screen, R.id.tip, R.id.tipxx);
        ImageScreensTest.assertPairSwaps(screen, R.id.img1, R.id.img2);
    }

    @Test
    public void childBloodVolumeAllowableLossAndRedCells() {
        etss screen = Screens.open(R.id.etss, etss.class);
        type(screen, R.id.kg, ".");
        type(screen, R.id.kg, "10");
        choose(screen, R.id.g, 1);
        // Each band sets a ml/kg range that is scaled by the weight of 10: 90～100 gives 900～1000.
        assertEquals("血容量：90～100ml/kg", text(screen, R.id.xuerl));
        assertEquals("900～1000ml", text(screen, R.id.xuerlt));
        choose(screen, R.id.g, 2);
        assertEquals("血容量：75～80ml/kg", text(screen, R.id.xuerl));
        assertEquals("750～800ml", text(screen, R.id.xuerlt));
        // 15% of 750～800 is 112.5～120, shown as 112～120 with the fraction dropped.
        assertEquals("15%血容量≈112～120ml", text(screen, R.id.wqerlamm));
        assertEquals("2.0～3.0ml", text(screen, R.id.mhjj3a));
        assertEquals("1.0～2.0ml", text(screen, R.id.mhjj3b));

        type(screen, R.id.qianh, "120");
        type(screen, R.id.houh, "90");
        // These match blood volume × (120 - 90) / 120: 750 × 0.25 = 187.5, shown as 187, and 800 ×
        // 0.25 = 200.
        assertEquals("最大允许失血量MABL=187～200ml", text(screen, R.id.wq2d));
        assertEquals("1/3MABL≈62～66ml", text(screen, R.id.wdep));
        // 62～66 are a third of 187～200 with fractions dropped. 124～132 are exactly twice 62～66,
        // not 2/3 of 200, which would be 133.
        assertEquals("2/3MABL≈124～132ml", text(screen, R.id.wdep0));
        type(screen, R.id.qianh, "");
        assertEquals("2/3MABL≈？？ml", text(screen, R.id.wdep0));
        type(screen, R.id.qianh, "120");
        type(screen, R.id.ddtgh, "120");
        type(screen, R.id.ddtgi, "90");
        assertEquals("红细胞补充量≈150ml", text(screen, R.id.wdepl));

        choose(screen, R.id.g, 22);
        assertEquals("血容量：65～70ml/kg", text(screen, R.id.xuerl));
        // Band 22 at 65～70 ml/kg gives 650 × 0.25 = 162.5, shown as 162, and 700 × 0.25 = 175.
        assertEquals("最大允许失血量MABL=162～175ml", text(screen, R.id.wq2d));

        assertNoteOpensAndCloses(screen, R.id.zhuyi, R.id.de4);
    }

    @Test
    public void neonatalTubePeriodsDosesAndImages() {
        xse screen = Screens.open(R.id.xse, xse.class);
        type(screen, R.id.v, "20");
        assertEquals("2号（7～10ml套囊容量）", text(screen, R.id.hhhzzz));
        assertEquals("成人型号", text(screen, R.id.gltm));
        assertEquals("否", text(screen, R.id.gltmm));
        // With v at 20, 40.0J is 2 × 20, 80.0～200.0J is (4～10) × 20, and 200.0ml is 10 × 20.
        assertEquals("40.0J", text(screen, R.id.qpw));
        assertEquals("80.0～200.0J", text(screen, R.id.qpww));
        assertEquals("0.6mg", text(screen, R.id.atpp1));
        assertEquals("200.0ml", text(screen, R.id.mhjj));
        assertEquals("2.0～6.0ml", text(screen, R.id.ssxsiv));
        assertEquals("10.0～20.0ml", text(screen, R.id.ssxsiv2));
        assertEquals("0.2～0.6mg", text(screen, R.id.dsms1));
        assertEquals("最大2.0mg", text(screen, R.id.dsms2));

        // Before a band is chosen the tube line shows ????. Band 1 fills it, and some later bands
        // show ?? again, such as band 2 for gangssss.
        assertEquals("????", text(screen, R.id.textView53));
        choose(screen, R.id.g, 1);
        assertEquals("足月0-1号", text(screen, R.id.textView53));
        assertEquals("1000.0ug", text(screen, R.id.gangssss));
        assertEquals("1600.0—1800.0ml", text(screen, R.id.safdfasdee));
        choose(screen, R.id.g, 2);
        assertEquals("早产Miller0号", text(screen, R.id.textView53));
        assertEquals("??ug", text(screen, R.id.gangssss));
        assertEquals("1800.0—2000.0ml", text(screen, R.id.safdfasdee));
        assertEquals("130～200g/L", text(screen, R.id.gl));

        ImageScreensTest.assertPairSwaps(screen, R.id.img1, R.id.img2);
    }

    @Test
    public void paediatricTubeAndEachAgeBandForAWeight() {
        xiaoer screen = Screens.open(R.id.xiaoer, xiaoer.class);
        type(screen, R.id.v, "12.5");
        // 12.5 yields no tube size while 12 gives size 2, so a fractional value falls outside the
        // table.
        assertEquals("?号（？ml套囊容量）", text(screen, R.id.hhhzzz));
        type(screen, R.id.v, "12");
        assertEquals("2号（7～10ml套囊容量）", text(screen, R.id.hhhzzz));
        String[] weights = {"??kg", "≈2.9～3.7kg", ">2.9～3.7kg且<10kg", ">2.9～3.7kg且<10kg", ">2.9～3.7kg且<10kg",
                ">2.9～3.7kg且<10kg", ">2.9～3.7kg且<10kg", ">2.9～3.7kg且<10kg", "≈10kg", "10kg", "12kg", "14kg", "16kg",
                "18kg", "20kg", "22kg", "24kg", "26kg", "28kg", "30kg", "32kg", "??kg", "??kg"};
        for (int band = 0; band < weights.length; band++) {
            choose(screen, R.id.g, band);
            assertEquals("band " + band, weights[band], text(screen, R.id.kg));
            // The expected dose is ?? for bands 0 and 1, the 30～48 range through band 15, and a
            // single 30 from band 16 on.
            String dose = band < 2 ? "??mg" : band < 16 ? "30.0～48.0mg" : "30.0mg";
            assertEquals("band " + band, dose, text(screen, R.id.bbfko));
        }
        choose(screen, R.id.g, 17);
        assertEquals("16.5cm", text(screen, R.id.kou));
        assertEquals("18.5cm", text(screen, R.id.bi));
    }
}
