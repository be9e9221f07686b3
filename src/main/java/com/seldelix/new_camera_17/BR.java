/*
 * Ids of the data-binding variables of the app's layouts, the same numbers the module's
 * DataBinderMapperImpl turns back into names. The binding classes test these ids in setVariable.
 */
package com.seldelix.new_camera_17;

public class BR {
    public static final int _all = 0;
    public static final int OnClickListener = 1;
    public static final int file = 2;
    public static final int fileName = 3;
    public static final int onCLickListener = 4;
    public static final int onClickListener = 5;
    public static final int titleStr = 6;
}
