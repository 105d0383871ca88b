/*
 * One-method callback, onCancelProgress, for reacting to a progress cancel.
 */
package com.zenlarel.zjcdsportsite.http;

public interface ProgressCancelListener {
    void onCancelProgress();
}
