package com.example.administrator.anesthesia;

import android.view.View;

class ShowSecondPanelListener
    implements View.OnClickListener
{

    final cvp activity;

    ShowSecondPanelListener(cvp cvpActivity)
    {
        activity = cvpActivity;
    }

    @Override
    public void onClick(View view)
    {
        // img03 is removed from layout and img04 is shown.
        activity.img03.setVisibility(View.GONE);
        activity.img04.setVisibility(View.VISIBLE);
    }
}
