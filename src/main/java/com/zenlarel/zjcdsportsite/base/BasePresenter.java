/* Base of the screens' presenters; no screen uses one yet. */
package com.zenlarel.zjcdsportsite.base;

public class BasePresenter {
}
