/*
 * Turns an EditText's current text into a double, float or int, returning 0 whenever the parser
 * throws NumberFormatException, so a typed 0 and unreadable text give the same result.
 */
package com.example.administrator.anesthesia;

import android.widget.EditText;

/**
 * Reads a number field while it is being typed. Text that is not a number yet, such as a lone "."
 * or "-", or a whole number too long for an int, counts as no value, 0, as an empty field does.
 */
class NumberText {

    static double toDouble(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static float toFloat(EditText field) {
        try {
            return Float.parseFloat(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
