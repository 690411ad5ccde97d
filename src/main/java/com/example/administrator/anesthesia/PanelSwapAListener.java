package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Hides firstPanel and shows firstPanelAlt; PanelSwapBListener does the reverse.
 */
class PanelSwapAListener implements View.OnClickListener{
    final gz activity;

    PanelSwapAListener(gz gzActivity){
        activity=gzActivity;}
    public void onClick(View view) {
        activity.firstPanel.setVisibility(View.GONE);
        activity.firstPanelAlt.setVisibility(View.VISIBLE);
    }
}
