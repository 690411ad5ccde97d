package com.example.administrator.anesthesia;

import android.view.View;

class ShowFirstPanelListener
    implements android.view.View.OnClickListener
{

    final cvp activity;

    ShowFirstPanelListener(cvp cvpActivity)
    {
        activity = cvpActivity;
    }

    @Override
    public void onClick(View view)
    {
        // Reverse of ShowSecondPanelListener: photo4View becomes GONE and photo3View becomes
        // VISIBLE.
        activity.photo4View.setVisibility(8);
        activity.photo3View.setVisibility(0);
    }
}
