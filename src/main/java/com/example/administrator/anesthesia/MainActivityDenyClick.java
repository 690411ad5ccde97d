/*
 * Sets owner.agreed to false, writes it under the key "ma" with a synchronous commit, and then
 * finishes the owner activity; the commit comes first so the refusal is stored before the activity
 * closes.
 */
package com.example.administrator.anesthesia;

import android.content.DialogInterface;

class MainActivityDenyClick implements DialogInterface.OnClickListener {

    final MainActivity owner;

    MainActivityDenyClick(MainActivity view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.agreed = false;
	                    /*保存选择结果*/
        owner.editor = owner.prefs.edit();
        owner.editor.putBoolean("ma", owner.agreed);
        owner.editor.commit();
        owner.finish();
    }
}
