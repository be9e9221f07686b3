/*
 * Lists archive files from the app-wide scan in App.files, narrowed by the extension set, the
 * search text and the sort code in FileListViewModel, and lets the user open, share, rename or
 * delete each row. Any change to the scanned files, filterFormat, sortType or the search box
 * reruns filterAdapterDatas. That method rebuilds the adapter list and shows or hides the
 * empty-list warning. Scans start on every onResume and on pull-to-refresh once storage permission
 * is granted. App.loading drives the refresh spinner. initView must run first, because it sets up
 * the view model, adapter and application reference that every callback uses.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import permission.core.request.PermissionCallbacks;
import permission.core.request.PermissionResultCallback;
import permission.core.request.PermissionRequest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.databinding.ActivityZipFileBinding;
import com.seldelix.new_camera_17.databinding.PopupwindowSortBinding;
import com.seldelix.new_camera_17.helper.AppLifecycleHelper;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.RenameDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.DeleteFileDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.PasswordInputDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileOpenHelper;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileShareHelper;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileTypeHelper;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.sort.FileSortComparator;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.adapter.FileRecycleAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.juzxiung.nbsrqg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//压缩包管理页面
public class ZipFileActivity extends BaseActivity<ActivityZipFileBinding, BasePresenter>
        implements
        TextWatcher,
        BaseRecyclerAdapter.OnItemClickListener<File>,
        SwipeRefreshLayout.OnRefreshListener,
        FileRecycleAdapter.OnItemShareClickListener<File>,
        FileRecycleAdapter.OnItemSwipeClickListener<File>,
        FileRecycleAdapter.OnItemRenameClickListener<File>,
        FileRecycleAdapter.OnItemDeleteClickListener<File> {
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this activity.
     */
    private FileListViewModel fileListViewModel;
    private ViewModelProvider viewModelProvider;
    private FileRecycleAdapter fileRecycleAdapter;
    /**
     * Shared app-wide holder of the scanned file list and the loading flag; assigned in initView.
     */
    private App application;
    /**
     * The three dialogs are created on first use and reused, but they get a new listener on each
     * use so that it captures the tapped row's position.
     */
    private RenameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;
    private PasswordInputDialog inputPasswordDialog;
    /**
     * Rebuilds the shown list from the full scan on every trigger. A file is kept when its
     * upper-cased extension is in the filter set and, if the search box has text, its full name
     * contains that text, ignoring case. For example, the search "ab" keeps "MyAB.zip" because
     * "MYAB.ZIP" contains "AB". Because the name includes the extension, the search "zip" matches
     * every .zip file.
     */
    private void filterAdapterDatas() {
        List<File> files = application.files.getValue();
        String[] filterFormatS = fileListViewModel.filterFormat.getValue();
        Integer sortType = fileListViewModel.sortType.getValue();
        Editable searchStr = binding.etSearch.getText();

        // Before the first scan result the method returns before touching the adapter; an empty
        // result clears the rows and shows the warning.
        if (files == null) {
            return;
        }
        // A missing or empty filter falls back to all archive types.
        if (ObjectUtils.isEmpty(filterFormatS)) {
            filterFormatS = FileTypeHelper.zipTypes;
        }
        List<File> filesTemp = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (ArrayUtils.contains(filterFormatS, FileUtils.getFileExtension(file).toUpperCase())) {
                if (ObjectUtils.isNotEmpty(searchStr)) {
                    if (FileUtils.getFileName(file).toUpperCase().contains(searchStr.toString().toUpperCase())) {
                        filesTemp.add(file);
                    }
                } else {
                    filesTemp.add(file);
                }
            }
        }
        // A null sort code leaves the files in scan order.
        if (ObjectUtils.isNotEmpty(sortType)) {
            Collections.sort(filesTemp, new FileSortComparator(sortType));
        }
        // Replaces the adapter's contents rather than appending to them.
        fileRecycleAdapter.addAllAndClear(filesTemp);

        if (filesTemp.size() > 0){
            binding.tvWarn.setVisibility(View.GONE);
        }else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, filtering the whole scanned list again.
        filterAdapterDatas();
    }

    /**
     * Built on the first tap of the sort button and reused after that.
     */
    private PopupWindow sortPopupWindow;
    private PopupWindow filterPopupWindow;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("压缩包管理");
        // The provider is created only once, even if initView runs again.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        fileListViewModel = viewModelProvider.get(FileListViewModel.class);

        binding.etSearch.addTextChangedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFiles.setLayoutManager(layoutManager);
        // Item padding is given in dp and turned into pixels for the decoration: 7dp for one pair
        // of sides and 17dp for the other.
        int padding7dp = ConvertUtils.dp2px(7);
        int padding17dp = ConvertUtils.dp2px(17);
        binding.rvFiles.addItemDecoration(new ItemPaddingDecoration(padding7dp, padding7dp, padding17dp, padding17dp));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        fileRecycleAdapter = new FileRecycleAdapter(mContext);

        fileRecycleAdapter.setViewType(FileRecycleAdapter.VIEWTYPE_DEFAULT);
        fileRecycleAdapter.setOnItemClickListener(this);
        fileRecycleAdapter.setOnItemShareClickListener(this);
        fileRecycleAdapter.setOnItemSwipeClickListener(this);
        fileRecycleAdapter.setOnItemReNameClickListener(this);
        fileRecycleAdapter.setOnItemDeleteClickListener(this);
        binding.rvFiles.setAdapter(fileRecycleAdapter);

        application = (App) mContext.getApplication();
        // A new scan result reaches the list through this observer, whether a resume or a refresh
        // started the scan.
        application.files.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                filterAdapterDatas();
            }
        });
        // Mirrors the app-wide loading flag onto the spinner, so both kinds of scan show progress.
        application.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        fileListViewModel.filterFormat.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                filterAdapterDatas();
            }
        });


        fileListViewModel.sortType.observe(this, new Observer<Integer>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(Integer type) {
                filterAdapterDatas();
            }
        });

        // These values are set after the observers are registered, so the observers receive them.
        // onClickSortBack unboxes sortType into an int comparison, so it relies on this non-null
        // start value.
        fileListViewModel.filterFormat.setValue(FileTypeHelper.zipTypes);
        fileListViewModel.filterName.setValue("仅ZIP");
        fileListViewModel.sortType.setValue(1);

        binding.setOnClickListener(this::onClickCallback);
        CoreManager.getInstance().attachActivity(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            // The back icon closes the screen.
            case R.id.ic_back:
                finish();
                break;

            case R.id.tv_sord:
                showSortPopupWindow();
                break;
        }
    }

    /**
     * Each button switches between a pair of codes: name between 2 and 5, date between 1 and 4,
     * size between 3 and 6. Starting from 1, a date tap gives 4 and a second date tap gives 1
     * again, while a name tap gives 2. Each new value reaches the sortType observer and triggers a
     * re-sort.
     */
    public void onClickSortBack(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_sortByname: {
                if (fileListViewModel.sortType.getValue() == 2) {
                    fileListViewModel.sortType.setValue(5);
                } else {
                    fileListViewModel.sortType.setValue(2);
                }
                break;
            }
            case R.id.tv_sortBydate: {
                if (fileListViewModel.sortType.getValue() == 1) {
                    fileListViewModel.sortType.setValue(4);
                } else {
                    fileListViewModel.sortType.setValue(1);
                }
                break;
            }
            case R.id.tv_sortBysize: {
                if (fileListViewModel.sortType.getValue() == 3) {
                    fileListViewModel.sortType.setValue(6);
                } else {
                    fileListViewModel.sortType.setValue(3);
                }
                break;
            }
        }
        // The popup is always set before this runs, because this handler is only attached to the
        // popup's own views.
        sortPopupWindow.dismiss();
    }

    private void showSortPopupWindow() {
        // Both branches anchor the popup under the sort button with no offset; the first branch
        // also builds the popup.
        if (ObjectUtils.isEmpty(sortPopupWindow)) {
            PopupwindowSortBinding sortBinding = PopupwindowSortBinding.inflate(getLayoutInflater());
            sortPopupWindow = new PopupWindow(
                    sortBinding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // A background drawable together with setOutsideTouchable lets a tap outside the popup
            // close it, and setFocusable lets the back key close it too.
            sortPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortBinding.setOnClickListener(this::onClickSortBack);
            sortPopupWindow.showAsDropDown(binding.tvSord, 0, 0);
        } else {
            sortPopupWindow.showAsDropDown(binding.tvSord, 0, 0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_zip_file);
    }

    @Override
    public void onRefresh() {
        // Rescans only after read-storage permission is granted; the results arrive through the
        // App.files observer.
        PermissionRequest.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new PermissionResultCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean allGranted) {
                        application.scanFilesByExtension(FileTypeHelper.zipTypes);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean showRationaleDialog) {
                        PermissionCallbacks.onDenied(this, deniedPermissions, showRationaleDialog);
                        // No scan starts after a denial, so the spinner that the pull gesture
                        // started has to be stopped here.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showLong("存储权限已拒绝,请前往设置页面开启APP存储权限");
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLifecycleHelper.onActivityResume();
        // Scans again on every resume, so files added or removed elsewhere show up when the user
        // returns.
        application.scanFilesByExtension(FileTypeHelper.zipTypes);
    }

    @Override
    public void onItemSwipeClick(View view, int position, File data) {

    }

    @Override
    public void onItemClick(View view, int position, File file) {
        ClickUtils.applyPressedViewAlpha(view);
        // A missing file is only removed from the adapter; App.files keeps it until the next scan.
        if (!FileUtils.isFileExists(file)) {
            fileRecycleAdapter.reMoveItem(position);
            ToastUtils.showShort("文档不存在");
            return;
        }

        // PDFs are opened in the preview screen. When PdfFileInfo reports an open password, the
        // user is first asked for it, and the password returned through onPasswordCorrect is
        // passed on.
        if (ArrayUtils.contains(FileTypeHelper.pdfTypes, FileUtils.getFileExtension(file).toUpperCase())) {
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(file.getPath());
            if (pdfFileInfo.hasOpenPassword()) {
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new PasswordInputDialog(mContext);
                }
                inputPasswordDialog.setListener(new PasswordInputDialog.OnPasswordListener() {
                    @Override
                    public void onPasswordCorrect(String filePath, String password) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(mContext, filePath, password);
                    }
                });
                inputPasswordDialog.setFile(file).show();
            } else {
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, file.getPath(), null);
            }
        } else {
            // Archives are handed to a share intent rather than opened here; any other type goes
            // to FileOpenHelper.
            if (ArrayUtils.contains(FileTypeHelper.zipTypes, FileUtils.getFileExtension(file).toUpperCase())) {
                startActivity(FileShareHelper.createShareIntent(file));
            } else {
                FileOpenHelper.openFile(mContext, file.getPath());
            }
        }
    }

    @Override
    public void onItemDeleteClick(View view, int position, File data) {
        // On success the file leaves the shared scan list and its adapter row is removed.
        if (deleteFileDialog == null) {
            deleteFileDialog = new DeleteFileDialog(mContext);
        }
        deleteFileDialog.setListener(new DeleteFileDialog.OnDeleteListener() {
            @Override
            public void onDeleteResult(boolean isSuccess) {
                if (isSuccess) {
                    application.files.getValue().remove(data);
                    fileRecycleAdapter.reMoveItem(position);
                } else {
                    ToastUtils.showShort("删除文件异常!");
                }
            }
        });
        deleteFileDialog.setFile(data).show();
    }

    @Override
    public void onItemReNameClick(View view, int position, File data) {
        if (reNameDialog == null) {
            reNameDialog = new RenameDialog(mContext);
        }
        // On success the renamed File replaces the old one in the shared scan list and in the row
        // at the tapped position, without rescanning.
        reNameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void reNameSucceed(File file) {
                Collections.replaceAll(application.files.getValue(), data, file);
                fileRecycleAdapter.changeItem(position, file);
            }
        });
        reNameDialog.setFile(data).show();
    }

    @Override
    public void onItemShareClick(View view, int position, File data) {
        // The share button builds the same share intent that a tap on an archive row uses.
        startActivity(FileShareHelper.createShareIntent(data));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
