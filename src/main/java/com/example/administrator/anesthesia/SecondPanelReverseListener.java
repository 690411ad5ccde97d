/*
 * On click, hides secondPanelAlt and shows secondPanel on the gz it holds, the opposite of the
 * swap SecondPanelSwapListener makes.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class SecondPanelReverseListener implements View.OnClickListener{
    final gz activity;
    SecondPanelReverseListener(gz gzActivity){activity=gzActivity;}
    public void onClick(View view) {
        activity.secondPanelAlt.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.VISIBLE);
    }
}
