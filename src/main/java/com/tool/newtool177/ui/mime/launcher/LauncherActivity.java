/*
 * Start screen that gates the app on privacy consent, then hands off to the ad SDK splash and the
 * main screen. onCreate binds the layout and presenter, then checks a stored consent flag: with
 * it, the presenter's launch runs at once; without it, a dialog asks first. toMain initialises
 * CoreManager, whose completion shows the splash in the container view. The splash's completion
 * opens MainActivity and finishes this screen.
 */
package com.tool.newtool177.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.common.App;
import com.tool.newtool177.databinding.ActivityLauncherBinding;
import com.tool.newtool177.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,LauncherPresenter> implements LauncherView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.launch
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
            return;
        }
        presenter.launch();
    }

    private void showPermissionsDialog(){
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining consent exits the whole application.
                VTBApplication.getInstance().exit();
            }
            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after consent and before launch runs, and
                // the flag is saved so later starts skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.launch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onXieyi() {
                // Opens the agreement page; the extras name the page type, the names shown in its
                // text and the terms address.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "比例爆改器");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                // Same page in privacy mode, with the channel name and privacy address instead of
                // the terms address.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "比例爆改器");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // Skips showing when the activity is already finishing, as its window can no longer host a
        // dialog.
        if (mContext.isFinishing()) {
            return;
        }
        dialog.show();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on masker are consumed while the ad SDK says an ad is showing, and passed
                // through otherwise.
                if (CoreManager.getInstance().isAdShowing()){
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // CoreManager must finish initialising before the splash is requested, so start runs from
        // its completion callback.
        CoreManager.getInstance().init(this, App.CHANNEL_NAME, new CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start(){
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so back from the main screen
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
