/*
 * Orders File objects by one of six modes fixed at construction. compare switches on sortType and
 * hands the pair to a time, name or size helper. The time helper puts newer files first, the size
 * helper puts larger files first, and the name helper compares names without their extension in
 * plain String order. Modes 4 to 6 pass the helper's result through invertResult to flip it, and
 * any other mode makes every pair equal.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.sort;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FileSortComparator implements Comparator<File> {


    /**
     * The value 1 is always replaced, because the only constructor assigns sortType.
     */
    private int sortType = 1;

    public FileSortComparator(int sortType) {
        this.sortType = sortType;
    }


    // 修改时间较新的文件排在前面
    private int compareByLastModified(File file1, File file2) {
        // Both millisecond values become Dates and are compared. For example, if file1 was
        // modified at 1000 and file2 at 2000, date1 is before date2, so the method returns 1 and
        // file1 sorts after file2.
        Date date1 = TimeUtils.millis2Date(FileUtils.getFileLastModified(file1));
        Date date2 = TimeUtils.millis2Date(FileUtils.getFileLastModified(file2));
        if (date1.before(date2)) {
            return 1;
        } else if (date1.after(date2)) {
            return -1;
        } else {
            return 0;
        }

    }

    public int compareByName(File file1, File file2) {
        String name1 = FileUtils.getFileNameNoExtension(file1);
        String name2 = FileUtils.getFileNameNoExtension(file2);
        // String.compareTo compares UTF-16 code units, so it is case-sensitive: "B" sorts before
        // "a".
        return Integer.signum(name1.compareTo(name2));
    }


    /**
     * 按 sortType 比较两个文件：
     * 1/4 按修改时间，2/5 按名称，3/6 按大小，4/5/6 为对应的反序
     * 其他值返回 0
     */
    @Override
    public int compare(File o1, File o2) {

        switch (sortType) {
            case 1:
            case 4:
                int rt = compareByLastModified(o1, o2);
                if (sortType == 4) {
                    rt = invertResult(rt);
                }
                return rt;
            case 2:
            case 5:

                // rt was declared under case 1, and the switch body is one scope. It is assigned
                // here before it is read, so the reuse compiles.
                rt = compareByName(o1, o2);
                if (sortType == 5) {
                    rt = invertResult(rt);
                }
                return rt;
            case 3:
            case 6:
                rt = compareBySize(o1, o2);
                if (sortType == 6) {
                    rt = invertResult(rt);
                }
                return rt;
            default:
                return 0;
        }
    }

    // 较大的文件排在前面
    public int compareBySize(File o1, File o2) {
        long f1 = o1.length();
        long f2 = o2.length();
        if (f1 < f2) {
            return 1;
        } else if (f1 > f2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Only exactly 1 and -1 are swapped. Any other value, including 0, is returned unchanged.
     */
    public int invertResult(int rt) {
        if (1 == rt) {
            rt = -1;
        } else if (-1 == rt) {
            rt = 1;
        }
        return rt;
    }


}
