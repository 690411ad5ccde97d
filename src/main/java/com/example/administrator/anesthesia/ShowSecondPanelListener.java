package com.example.administrator.anesthesia;

import android.view.View;

class ShowSecondPanelListener
    implements android.view.View.OnClickListener
{

    final cvp activity;

    ShowSecondPanelListener(cvp cvpActivity)
    {
        activity = cvpActivity;
    }

    @Override
    public void onClick(View view)
    {
        // 8 is View.GONE and 0 is View.VISIBLE, so img03 is removed from layout and
        // img04 is shown.
        activity.img03.setVisibility(8);
        activity.img04.setVisibility(0);
    }
}
