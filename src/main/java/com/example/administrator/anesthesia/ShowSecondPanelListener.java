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
        // 8 is View.GONE and 0 is View.VISIBLE, so photo3View is removed from layout and
        // photo4View is shown.
        activity.photo3View.setVisibility(8);
        activity.photo4View.setVisibility(0);
    }
}
