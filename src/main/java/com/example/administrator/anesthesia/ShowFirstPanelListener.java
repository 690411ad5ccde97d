package com.example.administrator.anesthesia;

import android.view.View;

class ShowFirstPanelListener
    implements View.OnClickListener
{

    final cvp activity;

    ShowFirstPanelListener(cvp cvpActivity)
    {
        activity = cvpActivity;
    }

    @Override
    public void onClick(View view)
    {
        // Reverse of ShowSecondPanelListener: img04 becomes GONE and img03 becomes
        // VISIBLE.
        activity.img04.setVisibility(View.GONE);
        activity.img03.setVisibility(View.VISIBLE);
    }
}
