/*
 * Click handler that hides the host's secondPanel and shows its firstPanel again, reversing the
 * other panel listener's swap.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class PanelTwoToggleListener implements View.OnClickListener {

    final gz host;

    PanelTwoToggleListener(gz parent) {
        this.host = parent;
    }

    @Override
    public void onClick(View v) {

        host.secondPanel.setVisibility(View.GONE);
        host.firstPanel.setVisibility(View.VISIBLE);

    }
}
