/*
 * Stand-in for the second photo editor screen the app starts from the same library family
 * (com.xinlan.imageeditlibrary), which no package registry serves. It takes the same extras and
 * returns the same result as EditImageActivity, so it is that screen under this name.
 */
package com.xinlan.imageeditlibrary.editimage;

public class EditImageTwoActivity extends EditImageActivity {
}
