/*
 * Drives the spinner, radio and number screens under Robolectric through Screens and compares the
 * exact result text. Inputs are often first typed as a lone "." or as a value that is then
 * replaced, so partial entries must leave the screen working. Several expected totals are plain
 * sums of spinner positions, as traced below.
 */
package com.example.administrator.anesthesia;

import static com.example.administrator.anesthesia.Screens.check;
import static com.example.administrator.anesthesia.Screens.choose;
import static com.example.administrator.anesthesia.Screens.text;
import static com.example.administrator.anesthesia.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {

    @Test
    public void hesMaximumVolume() {
        hes screen = Screens.open(R.id.hes, hes.class);
        type(screen, R.id.mbmlop, "60.5");
        // 60.5 is typed first and then replaced by 60, so the later results use 60.
        type(screen, R.id.mbmlop, "60");
        assertEquals("该胶体最大用量为：0ml", text(screen, R.id.mlh1p));
        // Position 2 gives 2160, which is 60 × 36, and position 3 gives 3000, which is 60 × 50;
        // position 0 gave 0.
        choose(screen, R.id.spinner2, 2);
        assertEquals("该胶体最大用量为：2160ml", text(screen, R.id.mlh1p));
        choose(screen, R.id.spinner2, 3);
        assertEquals("该胶体最大用量为：3000ml", text(screen, R.id.mlh1p));
    }

    @Test
    public void glasgowComaSumAndBand() {
        n screen = Screens.open(R.id.n, n.class);
        // With every spinner at position 0 the score is 3, and each position adds its index: 3 + 1
        // + 3 + 4 = 11, then 3 + 3 + 4 + 5 = 15.
        assertEquals("3分，重度颅脑损伤，死亡率可达33%", text(screen, R.id.ctppp));
        choose(screen, R.id.spinner2, 1);
        choose(screen, R.id.spinner6, 3);
        choose(screen, R.id.spinner7, 4);
        assertEquals("11分，中度颅脑损伤，50%患者可能后遗致残和认知功能障碍", text(screen, R.id.ctppp));
        choose(screen, R.id.spinner2, 3);
        choose(screen, R.id.spinner6, 4);
        choose(screen, R.id.spinner7, 5);
        assertEquals("15分，轻度颅脑损伤，50%患者可能后遗致残和认知功能障碍", text(screen, R.id.ctppp));
    }

    @Test
    public void bodeTotalAndTipDialogs() {
        fqz screen = Screens.open(R.id.fqz, fqz.class);
        choose(screen, R.id.spinner2, 1);
        choose(screen, R.id.spinner8, 3);
        choose(screen, R.id.spinner6, 3);
        choose(screen, R.id.spinner7, 3);
        // The four positions 1 + 3 + 3 + 3 add up to the expected 10.
        assertEquals("BODE总分：10分", text(screen, R.id.ctppp));

        // Each row pairs the view that opens a tip dialog with the id of the button that closes
        // it.
        int[][] tips = {{R.id.ffqz, R.id.tip2x}, {R.id.mmrc, R.id.tip3xx}};
        for (int[] tip : tips) {
            AlertDialog dialog = Screens.openDialog(screen, tip[0]);
            // The dialog window is expected to span the whole display width.
            assertEquals(screen.getWindowManager().getDefaultDisplay().getWidth(), dialog.getWindow().getAttributes().width);
            Screens.closeDialog(dialog, tip[1]);
        }
    }

    @Test
    public void meldWithAndWithoutTheConstantAndCtpBands() {
        gz screen = Screens.open(R.id.gz, gz.class);
        // A lone "." is typed first and must not break the screen before the real value replaces
        // it.
        type(screen, R.id.ddhs, ".");
        type(screen, R.id.ddhs, "34.2");
        type(screen, R.id.jjgan, "353.6");
        type(screen, R.id.inr, "3");
        check(screen, R.id.r1);
        // 3.8 ln(34.2 / 17.1) + 11.2 ln 3 + 9.6 ln(353.6 / 88.4) + 6.43
        assertEquals(34.6768, meld(screen), 0.0001);
        // Choosing the second option removes exactly the 6.43 term: 34.6768 - 6.43 = 28.2468.
        Screens.checkSecond(screen, R.id.ko);
        assertEquals(28.2468, meld(screen), 0.0001);

        // With every spinner at 0 the score is 4, and positions add on. 4 + 1 + 1 + 1 = 7,
        // spinner8 at 2 makes 9, and spinner2 at 2 makes 10.
        assertEquals("CTP4分，手术危险小（相当于轻度肝损害）", text(screen, R.id.ctppp));
        choose(screen, R.id.spinner2, 1);
        choose(screen, R.id.spinner6, 1);
        choose(screen, R.id.spinner7, 1);
        assertEquals("CTP7分,手术危险介于轻度到中度之间", text(screen, R.id.ctppp));
        choose(screen, R.id.spinner8, 2);
        assertEquals("CTP9分，手术危险中等（相当于中度肝损害）", text(screen, R.id.ctppp));
        choose(screen, R.id.spinner2, 2);
        assertEquals("CTP10分，手术危险大（相当于重度肝损害）", text(screen, R.id.ctppp));
    }

    /**
     * Cuts the "MELD为" prefix and the one trailing character, then parses; any change to that
     * format fails the test with NumberFormatException.
     */
    private static double meld(gz screen) {
        String result = text(screen, R.id.fghjk);
        return Double.parseDouble(result.substring("MELD为".length(), result.length() - 1));
    }

    @Test
    public void hypertensionRiskGrade() {
        gxy screen = Screens.open(R.id.gxy, gxy.class);
        assertEquals("综合以上所得，危险分级为：低危", text(screen, R.id.yuhg));
        check(screen, R.id.p42);
        assertEquals("综合以上所得，危险分级为：中危", text(screen, R.id.yuhg));
        check(screen, R.id.p32);
        assertEquals("综合以上所得，危险分级为：高危", text(screen, R.id.yuhg));
        check(screen, R.id.p22);
        assertEquals("综合以上所得，危险分级为：极高危", text(screen, R.id.yuhg));
        check(screen, R.id.p13);
        check(screen, R.id.p21);
        check(screen, R.id.p31);
        check(screen, R.id.p41);
        assertEquals("综合以上所得，危险分级为：高危", text(screen, R.id.yuhg));
        check(screen, R.id.p43);
        assertEquals("综合以上所得，危险分级为：极高危", text(screen, R.id.yuhg));
    }

    @Test
    public void pumpRatesShownOneAtATime() {
        wb screen = Screens.open(R.id.wb, wb.class);
        type(screen, R.id.dwei1, ".");
        type(screen, R.id.mg, "50");
        type(screen, R.id.ml, "50");
        type(screen, R.id.kg, "70");
        type(screen, R.id.dwei1, "5");
        type(screen, R.id.dwei2, "2");
        type(screen, R.id.dwei3, "10");
        // 21.0 equals 5 × 70 × 60 / 1000 at 50 mg in 50 ml, 140.0 equals 2 × 70, and 10.0 equals
        // the typed 10.
        assertEquals("由以上可得：21.0ml/h", text(screen, R.id.mlh1));
        assertEquals("由以上可得：140.0ml/h", text(screen, R.id.mlh2));
        assertEquals("由以上可得：10.0ml/h", text(screen, R.id.mlh3));
        int[][] shown = {{R.id.dwei1, R.id.mlh1}, {R.id.dwei2, R.id.mlh2}, {R.id.dwei3, R.id.mlh3}};
        // Each spinner position shows only its own input and result pair and hides the other two.
        for (int position = 0; position < 3; position++) {
            choose(screen, R.id.spinner, position);
            for (int row = 0; row < 3; row++) {
                int visibility = row == position ? View.VISIBLE : View.GONE;
                assertEquals(visibility, screen.findViewById(shown[row][0]).getVisibility());
                assertEquals(visibility, screen.findViewById(shown[row][1]).getVisibility());
            }
        }
    }

    @Test
    public void dilutionVolumesShownOneAtATime() {
        sss screen = Screens.open(R.id.sss, sss.class);
        type(screen, R.id.ml, ".");
        type(screen, R.id.mg, ".");
        assertEquals("③则相当于取出？？ml。", text(screen, R.id.mlh1));
        type(screen, R.id.ml, "5");
        type(screen, R.id.kg, "60");
        type(screen, R.id.mg, "50");
        // 18 ml equals 3 × 60 / (50 / 5), and each following line is a tenth of the one before.
        // The 20 ml lines use 1.2 × 60 in place of 3 × 60.
        assertEquals("③则相当于取出18.0ml，\n  将此ml数溶入50ml，每1ug/kg/min约等于1ml/h。", text(screen, R.id.mlh1));
        assertEquals("③则相当于取出1.8ml，\n  将此ml数溶入50ml，每0.1ug/kg/min约等于1ml/h。", text(screen, R.id.mlh2));
        assertEquals("③则相当于取出0.18ml，\n  将此ml数溶入50ml，每0.01ug/kg/min约等于1ml/h。", text(screen, R.id.mlh3));
        assertEquals("③则相当于取出7.2ml\n  将此ml数溶入20ml，每1ug/kg/min约等于1ml/h。", text(screen, R.id.mlh4));
        assertEquals("③则相当于取出0.72ml\n  将此ml数溶入20ml，每0.1ug/kg/min约等于1ml/h。", text(screen, R.id.mlh5));
        // Doubles print as Java formats them, so 0.072 appears with its rounding error.
        assertEquals("③则相当于取出0.07200000000000001ml\n  将此ml数溶入20ml，每0.01ug/kg/min约等于1ml/h。", text(screen, R.id.mlh6));
        int[] results = {R.id.mlh1, R.id.mlh2, R.id.mlh3, R.id.mlh4, R.id.mlh5, R.id.mlh6};
        for (int position = 0; position < 6; position++) {
            choose(screen, R.id.spinner, position);
            for (int row = 0; row < 6; row++) {
                assertEquals(row == position ? View.VISIBLE : View.GONE, screen.findViewById(results[row]).getVisibility());
            }
        }
        // Emptying mg after valid input brings the placeholder back, so results do not keep stale
        // values.
        type(screen, R.id.mg, "");
        assertEquals("③则相当于取出？？ml。", text(screen, R.id.mlh1));
    }
}
