/*
 * Click handler that hides the host's firstPanel and shows its secondPanel, so each tap swaps
 * which panel is visible.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class PanelOneToggleListener implements View.OnClickListener {

    final gz host;

    PanelOneToggleListener(gz parent) {
        this.host = parent;
    }

    @Override
    public void onClick(View v) {

        host.firstPanel.setVisibility(View.GONE);
        host.secondPanel.setVisibility(View.VISIBLE);

    }
}
