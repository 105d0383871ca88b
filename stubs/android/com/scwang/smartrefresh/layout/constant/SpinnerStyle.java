// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle: how the footer follows the pull (it scales in).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
