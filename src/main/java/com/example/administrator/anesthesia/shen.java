package com.example.administrator.anesthesia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class shen extends AppCompatActivity implements View.OnClickListener {

    PhotoView photoView1;
    PhotoView photoView2;
    PhotoView photoView3;
    PhotoView photoView4;
    //返回
    TextView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shen);
        //1
        photoView1 = (PhotoView) findViewById(R.id.img1);
        // photoView2 is looked up here so that it is assigned before photoView2.disable() below.
        photoView2=(PhotoView) findViewById(R.id.img2);
        // photoView1 and photoView3 get enable(), while photoView2 and photoView4 get disable(). Each view
        // gets its own click listener built with this activity.
        photoView1.enable();
        photoView1.setOnClickListener(new Img1ClickListener(this));
        //2
        photoView2.disable();
        photoView2.setOnClickListener(new Img2ClickListener(this));
        //3
        photoView3 = (PhotoView) findViewById(R.id.img3);
        photoView4=(PhotoView) findViewById(R.id.img4);
        photoView3.enable();
        photoView3.setOnClickListener(new Img3ClickListener(this));
        //4
        photoView4.disable();
        photoView4.setOnClickListener(new Img4ClickListener(this));
        backButton = (TextView) findViewById(R.id.fanghui);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();//结束当前页面
    }

}
