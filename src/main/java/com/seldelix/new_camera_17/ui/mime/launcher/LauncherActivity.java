/*
 * Startup screen that gates launching on stored privacy consent, then shows a splash and opens
 * MainActivity. onCreate sets the layout, creates the presenter and checks the consent flag. With
 * no consent, a PermissionsDialog is shown first; otherwise presenter.startLaunch runs at once.
 * toMain initialises SplashController and, once that completes, shows the splash in the container.
 * When the splash finishes, the screen starts MainActivity and then finishes itself.
 */
package com.seldelix.new_camera_17.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.databinding.ActivityLauncherBinding;
import com.seldelix.new_camera_17.ui.mime.main.MainActivity;
import com.seldelix.new_camera_17.utils.SPutils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.prefs.PrivacyPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import con.juzxiung.nbsrqg.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void bindEvent() {
        // Swallow touches while the splash is being shown
        binding.masker.setOnTouchListener((v, event) -> com.viterbi.basecore.SplashController.getInstance().isShowing());
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        SPutils.init(mContext,"spname");
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The layout and presenter must exist before permissionsCheck, because that method can
        // call presenter.startLaunch right away.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    private void permissionsCheck() {
        // Consent is read again on every create, so once it is stored, later launches skip the
        // dialog entirely.
        if (!PrivacyPrefs.isAgreed(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.startLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this,
                new PermissionsDialog.Listener() {

                    @Override
                    public void onDisagree() {
                        // Declining exits the whole application rather than just closing this
                        // screen.
                        VTBApplication.getInstance().exit();
                    }

                    @Override
                    public void onPrivacyClick() {
                        Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                        intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                        intent.putExtra("replayCompanyName", "Example Company");
                        intent.putExtra("replayAppName", "橘子秀");
                        // Only the privacy page carries the channel and app_privacy extras; the
                        // agreement intent below omits them.
                        intent.putExtra("channelType", App.CHANNEL);
                        intent.putExtra("app_privacy", App.APP_PRIVACY);
                        startActivity(intent);
                    }

                    @Override
                    public void onAgreementClick() {
                        Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                        intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                        intent.putExtra("replayCompanyName", "Example Company");
                        intent.putExtra("replayAppName", "橘子秀");
                        startActivity(intent);
                    }

                    @Override
                    public void onAgree() {
                        // Launch starts before the flag is persisted, so if the process dies
                        // before setAgreed, the dialog appears again on the next start.
                        VTBApplication.getInstance().onPrivacyAgreed();
                        presenter.startLaunch();
                        PrivacyPrefs.setAgreed(LauncherActivity.this, true);
                    }
                });

        // A dialog shown for a finishing activity can fail with a bad window token, so it is
        // skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        com.viterbi.basecore.SplashController.getInstance().init(this, App.CHANNEL, new com.viterbi.basecore.SplashController.OnInitListener() {
            @Override
            public void onInitComplete() {
                // start runs only after SplashController reports that initialisation is complete,
                // never straight from toMain.
                start();
            }
        });
    }

    private void start() {
        // The splash draws into binding.container while the masker's touch listener blocks input
        // underneath.
        com.viterbi.basecore.SplashController.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.SplashController.OnSplashFinishListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        });

    }
}
