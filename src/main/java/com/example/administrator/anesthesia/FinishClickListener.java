/*
 * Calls finish() on the fp it was given each time its view is clicked.
 */
package com.example.administrator.anesthesia;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    final fp activity;
    FinishClickListener(fp activity){
        this.activity=activity;
    }

    public void onClick(View view){activity.finish();}
}
