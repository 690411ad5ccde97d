/*
 * Sets owner.agreed to true when the dialog button it is attached to is pressed, then writes that
 * flag under the key "ma" through a new editor from owner.prefs, using the synchronous commit so
 * the value is stored before onClick returns.
 */
package com.example.administrator.anesthesia;

import android.content.DialogInterface;

class MainActivityAllowClick implements DialogInterface.OnClickListener {

    final MainActivity owner;

    MainActivityAllowClick(MainActivity view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.agreed = true;
	                    /*保存选择结果*/
        owner.editor = owner.prefs.edit();
        owner.editor.putBoolean("ma", owner.agreed);
        owner.editor.commit();
    }
}
