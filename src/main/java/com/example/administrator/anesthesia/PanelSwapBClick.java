/*
 * Hides owner.rootFrame with GONE and makes owner.contentLayout visible again, undoing the swap
 * that PanelSwapAClick makes.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class PanelSwapBClick implements View.OnClickListener{

    final sy owner;

    PanelSwapBClick(sy view)
    {
        this.owner=view;
    }
    @Override
    public void onClick(View view) {
        owner.rootFrame.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.VISIBLE);
    }
}
