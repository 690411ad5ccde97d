/*
 * On click, hides secondPanel and shows secondPanelAlt on the gz it holds, undoing what
 * SecondPanelReverseListener sets.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class SecondPanelSwapListener implements View.OnClickListener{
    final gz activity;
    SecondPanelSwapListener(gz gzActivity){activity=gzActivity;}
    public void onClick(View view) {
        activity.secondPanel.setVisibility(View.GONE);
        activity.secondPanelAlt.setVisibility(View.VISIBLE);
    }
}
