/*
 * Hosts three fragments in a ViewPager2 and switches pages only through three radio buttons,
 * keeping the pager and the buttons in step both ways. initView builds a fragment list and a
 * button list in parallel, so index i of each must name the same tab. Checking a button moves the
 * pager, and selecting a page checks its button with that button's listener detached, so the two
 * callbacks do not trigger each other. Views are reached by casting binding to
 * ActivityMainBinding, which relies on onCreate having set the activity_main layout.
 */
package com.seldelix.new_camera_17.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_camera_17.databinding.ActivityMainBinding;
import com.seldelix.new_camera_17.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_camera_17.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_camera_17.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import con.juzxiung.nbsrqg.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;


    /**
     * Indexed by pager position: entry i is the button checked when page i is selected.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();


        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);


        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);


        // The adapter gets the fragments in tab order. The pager keeps all three pages alive with
        // an offscreen limit of 3 and has swiping turned off, so only the buttons change pages.
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(pager2Adapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);


        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Clearing the listener before setChecked stops the change from running back
                // through onCheckedChanged into setCurrentItem. It is restored right after.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });


        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        CoreManager.getInstance().attachActivity(this);
    }


    /**
     * Set at construction, so it is already non-null when initView attaches it. It also fires on
     * unchecking, and only a true isChecked moves the pager; for example, checking rb_two calls
     * setCurrentItem(1).
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // The ids map to the same indices as the lists in initView, and an unmatched id
                // leaves the page unchanged.
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean connected) {

    }

}
