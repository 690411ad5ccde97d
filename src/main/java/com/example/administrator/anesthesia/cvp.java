/*
 * Shows two PhotoView images, img3 and img4, each enabled and given its own click listener built
 * from this activity, plus a fanghui text whose click closes the activity.
 */
package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/*
这是点击图片后的放大、缩小及旋转的界面类
 */
public class cvp extends AppCompatActivity implements View.OnClickListener{
    PhotoView img03;
    PhotoView img04;
    TextView fanghuiText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cvp);
        img03 = (PhotoView) findViewById(R.id.img3);
        img04 = (PhotoView) findViewById(R.id.img4);
        img03.enable();

        img03.setOnClickListener(new ShowSecondPanelListener(this));
        img04.enable();
        img04.setOnClickListener(new ShowFirstPanelListener(this));

        fanghuiText = (TextView)findViewById(R.id.fanghui);
        fanghuiText.setOnClickListener(this);
    }

    /**
     * This onClick is registered only on fanghuiText, so it finishes without checking which view
     * was clicked.
     */
    @Override
    public void onClick(View v) {
        /**当点击了“返回”后，则退出该activity*/
        cvp.this.finish();
    }
}
