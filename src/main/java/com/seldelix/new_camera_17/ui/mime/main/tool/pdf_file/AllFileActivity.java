/*
 * Presents the App's scanned documents as a list that can be searched, filtered by format and
 * sorted, and sends each row's actions to preview, share, open, rename or delete. The
 * application's files and loading LiveData are the shared source of rows and of the refresh
 * spinner. FileListViewModel holds the format list, its label and the sort code. Every change to
 * the scan result, the format list, the sort code or the search text goes through
 * filterAdapterDatas, which rebuilds the adapter contents from scratch instead of patching them.
 * Scans start in onResume and on pull-to-refresh, and their results reach the list only through
 * the observers registered in initView.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import permission.core.request.PermissionCallbacks;
import permission.core.request.PermissionResultCallback;
import permission.core.request.PermissionRequest;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.seldelix.new_camera_17.helper.AppLifecycleHelper;
import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.databinding.ActivityAllFileBinding;
import com.seldelix.new_camera_17.databinding.PopupwindowFilterBinding;
import com.seldelix.new_camera_17.databinding.PopupwindowSortBinding;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.DeleteFileDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.PasswordInputDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.RenameDialog;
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

/**
 * 所有文件
 */
public class AllFileActivity extends BaseActivity<ActivityAllFileBinding, BasePresenter>
        implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener<File>,
        SwipeRefreshLayout.OnRefreshListener,
        FileRecycleAdapter.OnItemShareClickListener<File>, FileRecycleAdapter.OnItemSwipeClickListener<File>,
        FileRecycleAdapter.OnItemRenameClickListener<File>, FileRecycleAdapter.OnItemDeleteClickListener<File> {

    /**
     * Kept so the list observers and scanFilesByExtension calls all use the same application
     * instance and its LiveData.
     */
    private App application;
    /**
     * Holds filterFormat, filterName and sortType; the observers in initView re-run filtering when
     * filterFormat or sortType changes.
     */
    private FileListViewModel fileListViewModel;
    private ViewModelProvider viewModelProvider;

    //popup
    private PopupWindow filterPopupWindow;
    /**
     * Both popups are built on first show and then reused. Only the windows are kept, not their
     * content bindings.
     */
    private PopupWindow sortPopupWindow;

    //recycle
    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * The dialogs are created on first use and reused. Each use sets a fresh listener, so the
     * callback captures the row position of the current tap.
     */
    private PasswordInputDialog inputPasswordDialog;
    private DeleteFileDialog deleteFileDialog;
    private RenameDialog reNameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_file);
    }


    @Override
    public void initView() {
        binding.include6.setTitleStr("文件管理");

        //初始化vm
        if (ObjectUtils.isEmpty(viewModelProvider)){
            viewModelProvider = new ViewModelProvider(this);
        }
        fileListViewModel = viewModelProvider.get(FileListViewModel.class);

        //输入框
        binding.etSearch.addTextChangedListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFiles.setLayoutManager(linearLayoutManager);
        // The padding values are converted from dp so item spacing looks the same on every screen
        // density.
        binding.rvFiles.addItemDecoration(new ItemPaddingDecoration(
                ConvertUtils.dp2px(7), ConvertUtils.dp2px(7),
                ConvertUtils.dp2px(17), ConvertUtils.dp2px(17)));

        //refresh
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        // A pull-down calls onRefresh, which asks for storage permission before it rescans.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        //recycle
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(FileRecycleAdapter.VIEWTYPE_DEFAULT);
        fileRecycleAdapter.setOnItemClickListener(this);
        fileRecycleAdapter.setOnItemShareClickListener(this);
        fileRecycleAdapter.setOnItemSwipeClickListener(this);
        fileRecycleAdapter.setOnItemReNameClickListener(this);
        fileRecycleAdapter.setOnItemDeleteClickListener(this);
        binding.rvFiles.setAdapter(fileRecycleAdapter);

        // The cast is needed because files, loading and scanFilesByExtension are members of App,
        // not of the base Application type.
        application = (App) mContext.getApplication();

        //observe datas
        application.files.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                // A new scan result re-applies the current filter, search text and sort, instead
                // of showing the raw list.
                filterAdapterDatas();
            }
        });
        application.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Mirrors the loading flag onto the spinner, so it shows for scans started by
                // onResume as well as by a pull.
                if (loading){
                    binding.swipeRefreshLayout.setRefreshing(true);
                }else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        //filter observe
        fileListViewModel.filterFormat.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                filterAdapterDatas();
            }
        });
        fileListViewModel.filterName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the label changes here. The rows themselves are filtered through
                // filterFormat.
                binding.tvFilter.setText(s);
            }
        });
        fileListViewModel.sortType.observe(this, new Observer<Integer>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(Integer integer) {
                filterAdapterDatas();
            }
        });
        //默认
        fileListViewModel.filterFormat.setValue(FileTypeHelper.supportedTypes);
        fileListViewModel.filterName.setValue("所有文档");
        fileListViewModel.sortType.setValue(1);

        //点击
        binding.setOnClickListener(this::onClickCallback);
        CoreManager.getInstance().attachActivity(this);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClickCallback(View view) {
        // Pressed alpha is applied before the dispatch, so every handled view gives the same touch
        // feedback.
        ClickUtils.applyPressedViewAlpha(view);
        int id = view.getId();
        if (id == R.id.ic_back){
            finish();
        }else if (id == R.id.tv_filter){
            showFilterPopupWindow();
        }else if (id == R.id.tv_sord){
            showSortPopupWindow();
        }
    }

    /**
     * Handles taps inside the filter popup. Each row sets both the extension list used by
     * filterAdapterDatas and the label shown in tv_filter. The popup is then dismissed whatever
     * was tapped, including ids that match no case.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickFilterBack(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_allFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.supportedTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_all_document));
                break;
            case R.id.tv_WordFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.wordTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_word_document));
                break;
            case R.id.tv_PDFFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.pdfTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_pdf_document));
                break;
            case R.id.tv_PPTFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.pptTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_ppt_document));
                break;
            case R.id.tv_excelFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.excelTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_excel_document));
                break;
            case R.id.tv_zipFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.zipTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_zip_document));
                break;
            case R.id.tv_txtFormat:
                fileListViewModel.filterFormat.setValue(FileTypeHelper.txtTypes);
                fileListViewModel.filterName.setValue(StringUtils.getString(R.string.filter_txt_document));
                break;
            default:
                break;
        }
        filterPopupWindow.dismiss();
    }

    /**
     * Each sort row toggles between two codes, and FileSortComparator interprets them. Name
     * switches between 2 and 5, date between 1 and 4, and size between 3 and 6. From the default
     * 1, a date tap gives 4, a second date tap gives 1 again, and a name tap from either value
     * gives 2.
     */
    public void onClickSortBack(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_sortByname:
                if (fileListViewModel.sortType.getValue() == 2) {
                    fileListViewModel.sortType.setValue(5);
                } else {
                    fileListViewModel.sortType.setValue(2);
                }
                break;
            case R.id.tv_sortBydate:
                if (fileListViewModel.sortType.getValue() == 1) {
                    fileListViewModel.sortType.setValue(4);
                } else {
                    fileListViewModel.sortType.setValue(1);
                }
                break;
            case R.id.tv_sortBysize:
                if (fileListViewModel.sortType.getValue() == 3) {
                    fileListViewModel.sortType.setValue(6);
                } else {
                    fileListViewModel.sortType.setValue(3);
                }
                break;
            default:
                break;
        }
        sortPopupWindow.dismiss();
    }

    /**
     * Rebuilds the visible rows from App.files. It keeps files whose upper-cased extension is in
     * the current format list and, when search text is present, whose upper-cased name contains
     * the upper-cased text. It then sorts the kept files and hands them to the adapter.
     */
    private void filterAdapterDatas() {
        List<File> all_files = application.files.getValue();
        String[] filterFormatType = fileListViewModel.filterFormat.getValue();
        Integer sortType = fileListViewModel.sortType.getValue();
        Editable etKey = binding.etSearch.getText();

        // An absent scan result returns early, so the adapter rows and tvWarn stay as they were;
        // an empty one clears the rows and shows tvWarn.
        if (all_files == null) {
            return;
        }
        // A null or empty format list falls back to all supported types, so it matches everything
        // rather than nothing.
        if (ObjectUtils.isEmpty(filterFormatType)) {
            filterFormatType = FileTypeHelper.supportedTypes;
        }

        List<File> newSuitFiles = new ArrayList<>();
        //过滤
        for (int i = 0; i < all_files.size(); i++) {
            File file = all_files.get(i);
            // Extensions are upper-cased before the lookup, so the FileTypeHelper arrays must hold
            // upper-case entries. With such entries, a file named a.Pdf matches the PDF list.
            if (!ArrayUtils.contains(filterFormatType, FileUtils.getFileExtension(file).toUpperCase()))
                continue;
            if (ObjectUtils.isNotEmpty(etKey)) {
                String fileName = FileUtils.getFileName(file).toUpperCase();
                // The match is a case-insensitive substring test. For example, the key "rep"
                // matches a file named Report.docx, because both sides become upper case.
                String key = etKey.toString().toUpperCase();
                if (fileName.contains(key)) {
                    newSuitFiles.add(file);
                } else {
                    continue;
                }
            } else {
                newSuitFiles.add(file);
            }
        }

        //排序
        if (ObjectUtils.isNotEmpty(sortType)) {
            Collections.sort(newSuitFiles, new FileSortComparator(sortType));
        }
        //添加
        fileRecycleAdapter.addAllAndClear(newSuitFiles);
        // tvWarn is shown only when filtering leaves no rows at all.
        if (newSuitFiles.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-filters the whole scanned list, so the cost of each keystroke grows with
        // the number of scanned files.
        filterAdapterDatas();
    }

    private void showFilterPopupWindow() {
        if (ObjectUtils.isEmpty(filterPopupWindow)) {
            PopupwindowFilterBinding filterBinding = PopupwindowFilterBinding.inflate(getLayoutInflater());
            filterPopupWindow = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The non-null background together with outside touch lets a tap outside close the
            // popup. Setting it focusable lets the popup take the back press.
            filterPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterPopupWindow.setFocusable(true);
            filterPopupWindow.setOutsideTouchable(true);
            filterBinding.setOnClickListener(this::onClickFilterBack);
        }
        // Drops the popup directly below tv_filter with no offset.
        filterPopupWindow.showAsDropDown(binding.tvFilter, 0, 0);
    }


    private void showSortPopupWindow() {

        if (ObjectUtils.isEmpty(sortPopupWindow)) {
            PopupwindowSortBinding sortBinding = PopupwindowSortBinding.inflate(getLayoutInflater());
            sortPopupWindow = new PopupWindow(sortBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortBinding.setOnClickListener(this::onClickSortBack);
        }
        // Anchored below tv_sord in the same way as the filter popup.
        sortPopupWindow.showAsDropDown(binding.tvSord, 0, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        AppLifecycleHelper.onActivityResume();
        // Rescans every supported type on each resume, so files added or removed outside the app
        // appear on return.
        application.scanFilesByExtension(FileTypeHelper.supportedTypes);
    }

    @Override
    public void onItemClick(View view, int position, File entity) {
        ClickUtils.applyPressedViewAlpha(view);
        // A file removed since the last scan is dropped from the adapter at that position, with a
        // toast, instead of being opened.
        if (!FileUtils.isFileExists(entity)){
            fileRecycleAdapter.reMoveItem(position);
            ToastUtils.showShort("文档不存在");
            return;
        }
        // PDFs are probed for an open password. Protected files go through PasswordInputDialog,
        // whose callback supplies the path and password to the preview. Unprotected files open in
        // the preview with a null password.
        if (ArrayUtils.contains(FileTypeHelper.pdfTypes, FileUtils.getFileExtension(entity).toUpperCase())) {
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(entity.getPath());
            if (pdfFileInfo.hasOpenPassword()) {
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new PasswordInputDialog(mContext);
                }
                // The listener is set again on every tap because the one dialog instance is shared
                // across all rows.
                inputPasswordDialog.setListener(new PasswordInputDialog.OnPasswordListener() {
                    @Override
                    public void onPasswordCorrect(String path, String password) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(mContext, path, password);
                    }
                });
                inputPasswordDialog.setFile(entity).show();
            } else {
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, entity.getPath(), null);
            }
        }else if (ArrayUtils.contains(FileTypeHelper.zipTypes,FileUtils.getFileExtension(entity).toUpperCase())){
            // Archive files are handed to a share intent instead of being opened in the app.
            startActivity(FileShareHelper.createShareIntent(entity));
        } else {
            // All other supported types go to FileOpenHelper with their path.
            FileOpenHelper.openFile(mContext, entity.getPath());
        }
    }

    @Override
    public void onRefresh() {
        //permission
        PermissionRequest.with(this).permission("android.permission.READ_EXTERNAL_STORAGE").request(new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean isAllGranted) {
                application.scanFilesByExtension(FileTypeHelper.supportedTypes);
            }

            @Override
            public void onDenied(List<String> deniedPermission, boolean isAllDenied) {
                PermissionCallbacks.onDenied(this, deniedPermission, isAllDenied);
                // On denial no scan runs, so the spinner started by the pull is stopped here
                // directly.
                binding.swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showLong("存储权限已拒绝,请前往设置页面开启APP存储权限");
            }
        });
    }

    @Override
    public void onItemShareClick(View view, int position, File entity) {
        // Uses the same share path as a tap on an archive row.
        startActivity(FileShareHelper.createShareIntent(entity));
    }


    @Override
    public void onItemReNameClick(View view, int position, File entity) {
        if (reNameDialog == null){
            reNameDialog = new RenameDialog(mContext);
        }
        // The position is captured when the dialog opens, and reNameSucceed replaces that row with
        // the renamed File object.
        reNameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void reNameSucceed(File file) {
                Collections.replaceAll(application.files.getValue(), entity, file);
                fileRecycleAdapter.changeItem(position,file);
            }
        });
        reNameDialog.setFile(entity).show();
    }

    @Override
    public void onItemDeleteClick(View view, int position, File entity) {
       if (deleteFileDialog == null){
           deleteFileDialog = new DeleteFileDialog(mContext);
       }
       // Only a successful delete removes the row. After a failure the list stays unchanged until
       // the next scan.
       deleteFileDialog.setListener(new DeleteFileDialog.OnDeleteListener() {
           @Override
           public void onDeleteResult(boolean success) {
               if (success){
                   application.files.getValue().remove(entity);
                   fileRecycleAdapter.reMoveItem(position);
               }else {
                   ToastUtils.showShort("删除文件异常!");
               }
           }
       });
       deleteFileDialog.setFile(entity).show();
    }

    @Override
    public void onItemSwipeClick(View view, int position, File entity) {

    }
}
