/*
 * On click, hides firstPanelAlt and shows firstPanel on the gz it holds, undoing
 * PanelSwapAListener; repeated clicks leave the same state.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class PanelSwapBListener implements View.OnClickListener{
    final gz activity;

    PanelSwapBListener(gz gzActivity){activity=gzActivity;}
    public void onClick(View view) {
        activity.firstPanelAlt.setVisibility(View.GONE);
        activity.firstPanel.setVisibility(View.VISIBLE);
    }
}
