/*
 * Builds the "mine" tab: it shows and toggles the personalized setting kept by CoreManager, and
 * sends taps on its rows to the feedback, about, privacy-settings and privacy or agreement
 * screens. bindEvent gives the binding one click listener, onClickCallback, which picks a branch
 * by the tapped view's id. initView loads the switch from CoreManager before the switch gets its
 * change listener. onResume reports PageType.MINE to CoreManager every time the tab is shown.
 */
package com.seldelix.new_camera_17.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingHelper;

import con.juzxiung.nbsrqg.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalized = CoreManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        // The checked state is set before the listener is attached, so loading the stored value
        // does not call setPersonalizedEnabled back with the same value it just read.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(), isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }



    @Override
    public void onClickCallback(View view) {
        // Ids are matched in an if/else chain, so a view id that matches no branch is ignored.
        int id = view.getId();
        if (id == R.id.ll_yinsi_setting) {
            new PrivacySettingHelper(getLifecycleActivity()).show();
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_yinsi) {
            // The privacy and agreement rows open the same activity and differ by the "type"
            // extra, which is the enum constant's name. Only the privacy branch also passes
            // App.CHANNEL and App.APP_PRIVACY.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "橘子秀");
            intent.putExtra("channelType", App.CHANNEL);
            intent.putExtra("app_privacy", App.APP_PRIVACY);
            startActivity(intent);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "橘子秀");
            startActivity(intent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so coming back from any screen
        // opened here reports PageType.MINE again.
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageType.MINE);
    }

}
