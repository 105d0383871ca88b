// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle: how the footer follows the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
