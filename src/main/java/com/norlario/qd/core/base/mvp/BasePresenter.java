package com.norlario.qd.core.base.mvp;

/**
 * A screen's presenter, made by BaseHeaderActivity.createPresenter(); a screen may have none.
 */
public class BasePresenter {
}
