package com.example.administrator.anesthesia;

import android.view.View;

/**
 * 8 is View.GONE and 0 is View.VISIBLE: hides firstPanel, shows firstPanelAlt.
 */
class PanelSwapAListener implements View.OnClickListener{
    final gz activity;

    PanelSwapAListener(gz gzActivity){
        activity=gzActivity;}
    public void onClick(View view) {
        activity.firstPanel.setVisibility(8);
        activity.firstPanelAlt.setVisibility(0);
    }
}
