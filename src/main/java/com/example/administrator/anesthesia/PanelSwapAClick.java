/*
 * Hides owner.contentLayout with GONE, so it takes no layout space, and makes owner.rootFrame
 * visible; PanelSwapBClick performs the opposite swap.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class PanelSwapAClick implements View.OnClickListener{

    final sy owner;

    PanelSwapAClick(sy view)
    {
        this.owner=view;
    }
    @Override
    public void onClick(View view) {
        owner.contentLayout.setVisibility(View.GONE);
        owner.rootFrame.setVisibility(View.VISIBLE);
    }
}
