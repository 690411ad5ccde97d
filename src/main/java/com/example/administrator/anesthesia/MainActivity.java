/*
 * Hosts the home screen: a toolbar with a navigation drawer, a set of buttons that each open
 * another activity, and an agreement notice shown while a stored flag reads false. onCreate sets
 * up the drawer toggle and navigation listener, finds each button and registers this activity as
 * its click listener, then calls showAgreementDialog last. Button clicks all arrive in onClick,
 * which maps the clicked view's id to a target activity class and starts it. Drawer, Back and
 * options-menu events are handled by their own callbacks, which close the drawer or finish the
 * activity.
 */
package com.example.administrator.anesthesia;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Opened in showAgreementDialog on every onCreate, so the flag is read fresh each time the
     * activity is created.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Holds the "ma" value as last read; it is false when that key has never been stored, because
     * false is the default passed to getBoolean.
     */
    boolean agreed;

    /**
     * Each Button field is looked up in onCreate only to register this activity as its listener;
     * routing is done by view id in onClick, not through these fields.
     */
    Button sssButton;
    Button xiaoerButton;
    Button ningButton;
    Button xkzsButton;
    Button xqfxButton;
    Button fqzButton;
    Button cvpButton;
    Button svvButton;
    Button xseButton;
    Button xsButton;
    Button nongButton;
    Button wbButton;
    Button hesButton;
    Button sxButton;
    Button xinButton;
    Button fpButton;
    Button jsButton;
    Button syButton;
    Button ylButton;
    Button nButton;
    Button guButton;
    Button sdButton;
    Button jzxButton;
    Button jzx2Button;
    Button hxButton;
    Button gzButton;
    Button ssButton;
    Button etssButton;
    Button shenButton;
    Button gxyButton;
    /**
     * When the flag is true this method does nothing. Otherwise it builds and shows the notice, so
     * the check repeats on every onCreate until the flag is stored as true.
     */
    private void showAgreementDialog() {
        prefs = getSharedPreferences("", MODE_PRIVATE);
        agreed = prefs.getBoolean("ma", false);
        if (!agreed) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // Not cancelable, so Back or a touch outside the dialog cannot dismiss it, and the
            // user must pick one of the two buttons.
            dialog.setCancelable(false);
            dialog.setMessage("\n " +
                    "1. 该软件仅供参考，实际工作中还需考虑个体差异；\n\n " +
                    "2. 部分公式及评估内容来源于第4版《现代麻醉学》、刘进于布为版《麻醉学》、《2014版中国麻醉学指南与专家共识》"
                    + "《2017版中国麻醉学指南与专家共识》；\n\n " +
                    "3. 想了解更多内容详细出处及更多麻醉软件，可关注微信公众号 示例公众号 。\n\n " +
                    "4. 该软件纯属学习交流。内容若有错漏之处，请联系作者邮箱feedback@mail.example，欢迎指正。\n\n " +
                    "5. 该软件已申请保护，禁用于商业行为，违者必究。");
            // Both button handlers are constructed with this activity as their argument.
            dialog.setPositiveButton("已阅读并同意", new MainActivityAllowClick(this));
            dialog.setNegativeButton("不同意", new MainActivityDenyClick(this));
            dialog.show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_slideshow) {

        } else if (id == R.id.nav_send) {
            // Choosing the send item finishes this activity, but control still continues below, so
            // the drawer is closed before returning.
            finish();
        }
        // Runs for every selected item, so the drawer never stays open after a selection;
        // returning true marks the item as handled so it is shown as selected.
        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // When isDrawerOpen reports true for the start edge, Back goes to the drawer call and is consumed.
        // Only otherwise does the default handling run, which finishes this activity.
        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Starts as null, but every case assigns a target class and the default case returns
        // early, so startActivity below never receives null. Example: a click on the view with id
        // R.id.xs creates an Intent for CapriniScoreActivity and starts it.
        Intent intent=null;
        switch (view.getId()) {
            case R.id.svv:
                intent = new Intent(this, svv.class);
                break;
            case R.id.xse:
                intent = new Intent(this, xse.class);
                break;
            case R.id.xs:
                intent = new Intent(this, CapriniScoreActivity.class);
                break;
            case R.id.wb:
                intent = new Intent(this, wb.class);
                break;
            case R.id.sx:
                intent = new Intent(this, sx.class);
                break;
            case R.id.fp:
                intent = new Intent(this, fp.class);
                break;
            case R.id.js:
                intent = new Intent(this, js.class);
                break;
            case R.id.sy:
                intent = new Intent(this, sy.class);
                break;
            case R.id.xin:
                intent = new Intent(this, xin.class);
                break;
            case R.id.hes:
                intent = new Intent(this, hes.class);
                break;
            case R.id.sd:
                intent = new Intent(this, sd.class);
                break;
            case R.id.cvp:
                intent = new Intent(this, cvp.class);
                break;
            case R.id.xkzs:
                intent = new Intent(this, xkzs.class);
                break;
            case R.id.xiaoer:
                intent = new Intent(this, xiaoer.class);
                break;
            case R.id.ning:
                intent = new Intent(this, ning.class);
                break;
            case R.id.fqz:
                intent = new Intent(this, fqz.class);
                break;
            case R.id.xqfx:
                intent = new Intent(this, xqfx.class);
                break;
            case R.id.sss:
                intent = new Intent(this, sss.class);
                break;
            case R.id.nong:
                intent = new Intent(this, nong.class);
                break;
            case R.id.hx:
                intent = new Intent(this, hx.class);
                break;
            case R.id.shen:
                intent = new Intent(this, shen.class);
                break;
            case R.id.gz:
                intent = new Intent(this, gz.class);
                break;
            case R.id.ss:
                intent = new Intent(this, ss.class);
                break;
            case R.id.yl:
                intent = new Intent(this, yl.class);
                break;
            case R.id.n:
                intent = new Intent(this, n.class);
                break;
            case R.id.jzx:
                intent = new Intent(this, jzx.class);
                break;
            case R.id.jzx2:
                intent = new Intent(this, jzx2.class);
                break;
            case R.id.etss:
                intent = new Intent(this, etss.class);
                break;
            case R.id.gu:
                intent = new Intent(this, gu.class);
                break;
            case R.id.gxy:
                intent = new Intent(this, gxy.class);
                break;
            // An id with no case here, such as a button registered in onCreate but never mapped,
            // is silently ignored instead of starting anything.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since every lookup below searches this inflated
        // layout.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toggle is added as a drawer listener so the toolbar indicator follows the drawer as
        // it slides, and syncState aligns it with the drawer's current open or closed state; the
        // two strings are its accessibility descriptions.
        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
        // Taps on drawer items are delivered to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // Each id must exist in activity_main; if it did not, findViewById would return null and
        // the setOnClickListener call would throw. Adding a new target needs both a registration
        // here and a matching case in onClick.
        sssButton = (Button)findViewById(R.id.sss);
        sssButton.setOnClickListener(this);
        xiaoerButton = (Button)findViewById(R.id.xiaoer);
        xiaoerButton.setOnClickListener(this);
        ningButton = (Button)findViewById(R.id.ning);
        ningButton.setOnClickListener(this);
        xkzsButton = (Button)findViewById(R.id.xkzs);
        xkzsButton.setOnClickListener(this);
        xqfxButton = (Button)findViewById(R.id.xqfx);
        xqfxButton.setOnClickListener(this);
        fqzButton = (Button)findViewById(R.id.fqz);
        fqzButton.setOnClickListener(this);
        cvpButton = (Button)findViewById(R.id.cvp);
        cvpButton.setOnClickListener(this);
        svvButton = (Button)findViewById(R.id.svv);
        svvButton.setOnClickListener(this);
        nongButton = (Button)findViewById(R.id.nong);
        nongButton.setOnClickListener(this);
        wbButton = (Button)findViewById(R.id.wb);
        wbButton.setOnClickListener(this);
        hesButton = (Button)findViewById(R.id.hes);
        hesButton.setOnClickListener(this);
        sxButton = (Button)findViewById(R.id.sx);
        sxButton.setOnClickListener(this);
        syButton = (Button)findViewById(R.id.sy);
        syButton.setOnClickListener(this);
        fpButton = (Button)findViewById(R.id.fp);
        fpButton.setOnClickListener(this);
        jsButton = (Button)findViewById(R.id.js);
        jsButton.setOnClickListener(this);
        sdButton = (Button)findViewById(R.id.sd);
        sdButton.setOnClickListener(this);
        hxButton = (Button)findViewById(R.id.hx);
        hxButton.setOnClickListener(this);
        ssButton = (Button)findViewById(R.id.ss);
        ssButton.setOnClickListener(this);
        nButton = (Button)findViewById(R.id.n);
        nButton.setOnClickListener(this);
        ylButton = (Button)findViewById(R.id.yl);
        ylButton.setOnClickListener(this);
        jzxButton = (Button)findViewById(R.id.jzx);
        jzxButton.setOnClickListener(this);
        gxyButton = (Button)findViewById(R.id.gxy);
        gxyButton.setOnClickListener(this);
        guButton = (Button)findViewById(R.id.gu);
        guButton.setOnClickListener(this);
        xinButton = (Button)findViewById(R.id.xin);
        xinButton.setOnClickListener(this);
        gzButton = (Button)findViewById(R.id.gz);
        gzButton.setOnClickListener(this);
        shenButton = (Button)findViewById(R.id.shen);
        shenButton.setOnClickListener(this);
        xsButton = (Button)findViewById(R.id.xs);
        xsButton.setOnClickListener(this);
        xseButton = (Button)findViewById(R.id.xse);
        xseButton.setOnClickListener(this);
        etssButton = (Button)findViewById(R.id.etss);
        etssButton.setOnClickListener(this);
        jzx2Button = (Button)findViewById(R.id.jzx2);
        jzx2Button.setOnClickListener(this);
        // Called last, after the layout and all listeners are in place, so the notice appears over
        // a fully built screen.
        showAgreementDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed; returning false would keep it
        // hidden.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed here by finishing the activity; every other item goes to
        // the superclass, whose return value reports whether it was handled.
        if (id == R.id.action_settings) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
