/*
 * Lists the user-installed apps on the device in a vertical RecyclerView and gives each row a menu
 * to open the app's system details page or share its APK file. initView builds the adapter around
 * the shared listAda list and then calls showList. showList scans packages on an io thread through
 * getAllAppInfo and refills listAda on the main thread. Row clicks reach baseOnClick, which opens
 * the AppEditPopup and resolves the chosen action against listAda by the clicked position, so
 * listAda must keep the same order as the adapter's rows.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_camera_17.databinding.ActivityAdmAppBinding;
import com.seldelix.new_camera_17.entitys.AppInfo;
import com.seldelix.new_camera_17.popup.AppEditPopup;
import com.seldelix.new_camera_17.ui.mime.main.adapter.AppAdmAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import con.juzxiung.nbsrqg.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AdmAppActivity extends BaseActivity<ActivityAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {
    private AppAdmAdapter adapter;
    /**
     * Backing list shared with the adapter; every position-based lookup in the popup menu reads
     * from it.
     */
    private List<AppInfo> listAda;

    /**
     * Rasterizes a drawable at its intrinsic size. Non-opaque drawables get ARGB_8888 to keep
     * transparency, and opaque ones get RGB_565 at half the memory: a 48x48 opaque icon takes 4608
     * bytes instead of 9216.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable paints into whatever bounds it
        // last had instead of filling the bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds one AppInfo per installed package with icon, label, package name, application class
     * name and APK path. When filterSys is true, packages flagged FLAG_SYSTEM are dropped, but the
     * uid counter still advances for them. For example, a system package at index 0 followed by a
     * user app at index 1 yields one entry with uid 1. Loading every icon makes this slow, so
     * callers run it off the main thread.
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean filterSys) {
        ArrayList<AppInfo> appInfo = new ArrayList<AppInfo>();
        PackageManager pm = context.getPackageManager();
        int i = 0;
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            AppInfo tmpInfo = new AppInfo();
            tmpInfo.setUid(i++);
            Drawable icon = packageInfo.applicationInfo.loadIcon(pm);
            Bitmap b = drawableToBitmap(icon);
            tmpInfo.setIcon(b);
            tmpInfo.setLabel(pm.getApplicationLabel(packageInfo.applicationInfo).toString());
            tmpInfo.setPackage_name(packageInfo.applicationInfo.packageName);
            tmpInfo.setClassname(packageInfo.applicationInfo.name);
            tmpInfo.setSourceDir(packageInfo.applicationInfo.sourceDir);
            if (filterSys) {
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    appInfo.add(tmpInfo);
                }
            } else {
                appInfo.add(tmpInfo);
            }
        }
        return appInfo;
    }

    /**
     * The running package scan, disposed in onDestroy.
     */
    private Disposable scan;

    private void showList() {
        showLoadingDialog();
        // The single dummy item only triggers the map step. The package scan runs on the io
        // scheduler, and the result is delivered on the main thread, where the adapter may be
        // touched.
        Observable.just(1)
                .map(new Function<Integer, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(Integer integer) throws Throwable {
                        // true excludes system apps from the list.
                        return getAllAppInfo(mContext, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        scan = d;
                    }

                    @Override
                    public void onNext(@NonNull List<AppInfo> appInfos) {
                        // listAda is cleared and refilled in place rather than replaced, because
                        // the adapter was constructed with this same list object.
                        listAda.clear();
                        listAda.addAll(appInfos);
                        adapter.addAllAndClear(listAda);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        // The loading dialog is hidden on error and on completion; onNext leaves
                        // it showing until onComplete follows.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Opens the system settings page for the given package name. On API 9 and above it uses the
     * APPLICATION_DETAILS_SETTINGS action with a package: URI. NEW_TASK starts the settings page
     * in its own task.
     */
    private void openAppDetails(String packageName) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {//2.3（Api Level 9）以上，使用SDK提供的接口
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
        } else {//2.3以下，使用非公开的接口（查看InstalledAppDetails源码）
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", "指定应用的包名");
        }
        startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The popup is created before the list loads, so it exists by the time any row can be
        // clicked.
        pop = new AppEditPopup(this);
        binding.includeTitle.setTitleStr("apk文件管理");
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // R.layout.item_app is the row layout, and this activity is the row click listener, so row
        // clicks are routed to baseOnClick.
        adapter = new AppAdmAdapter(mContext, listAda, R.layout.item_app, this);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back button is handled; clicks on other ids are ignored.
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    private AppEditPopup pop;

    @Override
    public void baseOnClick(View view, int position, Object item) {
        // Only the row's more icon opens the menu; other clicks on a row do nothing.
        if (view.getId() == R.id.iv_more) {
            pop.showMenu(view, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int index, Object menuItem) {
                    // The menu acts on the list item that was clicked, not on the menu entry's index
                    if (view.getId() == R.id.tv_xx) {
                        openAppDetails(listAda.get(position).package_name);
                    } else if (view.getId() == R.id.tv_share) {
                        // Shares the APK at sourceDir through the app's FileProvider authority.
                        ShareUtils.shareFile(mContext, "con.juzxiung.nbsrqg.fileProvider", listAda.get(position).getSourceDir());
                    } else if (view.getId() == R.id.tv_delete) {
                        // The delete entry also opens the app's settings details page; nothing is
                        // removed here.
                        openAppDetails(listAda.get(position).package_name);
                    }
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes activity_adm_app to the base class as the data-binding layout, which the binding
        // field and view setup rely on.
        setDataBindingLayout(R.layout.activity_adm_app);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a package scan still running, so its result never reaches a closed screen.
        if (scan != null) {
            scan.dispose();
        }
    }

}
