/*
 * Screen that turns eight checkboxes into a point total and shows a fixed 30-day mortality
 * percentage for that total. Each box change sets that box's points field, with box 1 worth 3, box
 * 2 worth 4 and every other box worth 1, and 0 when unchecked. The total is then rebuilt from all
 * eight fields and looked up in a chain of exact matches. Clicking the back view closes the
 * screen.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class gu extends AppCompatActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    TextView backView, mortalityView;

    /**
     * points1 to points8 hold each box's current weight, so totalPoints ranges from 0 to 3 + 4 + 6
     * = 13.
     */
    int points1, points2, points3, points4, points5, points6, points7, points8, totalPoints;

    @Override
    public void afterTextChanged(Editable s) {
        refresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refresh();
    }

    public void refresh(){

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only the block whose id matches the changed box runs; the other points fields keep their
        // values.
        if (compoundButton.getId() == R.id.chk1) {
            if (b) {
                points1 = 3;
            } else {
                points1 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk2) {
            if (b) {
                points2 = 4;
            } else {
                points2 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk3) {
            if (b) {
                points3 = 1;
            } else {
                points3 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk4) {
            if (b) {
                points4 = 1;
            } else {
                points4 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk5) {
            if (b) {
                points5 = 1;
            } else {
                points5 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk6) {
            if (b) {
                points6 = 1;
            } else {
                points6 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk7) {
            if (b) {
                points7 = 1;
            } else {
                points7 = 0;
            }
        }

        if (compoundButton.getId() == R.id.chk8) {
            if (b) {
                points8 = 1;
            } else {
                points8 = 0;
            }
        }

        // Example: boxes 1, 2 and 5 checked give 3 + 4 + 1 = 8, which shows 33%.
        totalPoints = points1 + points2 + points3 + points4 + points5 + points6 + points7 + points8;

        // The total is matched exactly. Totals from 11 to 13 are past the last band, above 57%.
        if (totalPoints == 0) {
            mortalityView.setText("预测30天死亡率：0%");
        } else if (totalPoints == 1) {
            mortalityView.setText("预测30天死亡率：1%");
        } else if (totalPoints == 2) {
            mortalityView.setText("预测30天死亡率：2%");
        } else if (totalPoints == 3) {
            mortalityView.setText("预测30天死亡率：4%");
        } else if (totalPoints == 4) {
            mortalityView.setText("预测30天死亡率：6%");
        } else if (totalPoints == 5) {
            mortalityView.setText("预测30天死亡率：10%");
        } else if (totalPoints == 6) {
            mortalityView.setText("预测30天死亡率：15%");
        } else if (totalPoints == 7) {
            mortalityView.setText("预测30天死亡率：23%");
        } else if (totalPoints == 8) {
            mortalityView.setText("预测30天死亡率：33%");
        } else if (totalPoints == 9) {
            mortalityView.setText("预测30天死亡率：45%");
        } else if (totalPoints == 10) {
            mortalityView.setText("预测30天死亡率：57%");
        } else {
            mortalityView.setText("预测30天死亡率：＞57%");
        }

    }

     @Override
     public void onClick(View view) {
        // Only backView is registered for clicks, so any click that reaches this handler closes
        // the screen.
        this.finish();
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gu);

        // One loop attaches this activity to all eight boxes.
        int[] checkBoxIds = new int[]{R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7, R.id.chk8};

        CheckBox ck;
        for(int checkBoxId:checkBoxIds){
            ck = (CheckBox)findViewById(checkBoxId);
            ck.setOnCheckedChangeListener(this);
            // mortalityView has to be set before the first box change reaches onCheckedChanged,
            // which writes to it.
            mortalityView = (TextView)findViewById(R.id.yxsll);
            // The total starts at 0; the mortality view keeps its layout text until a box is first
            // toggled.
            totalPoints = 0;
        }

        backView = (TextView) findViewById(R.id.fanghui);
        backView.setOnClickListener(this);

    }



}
