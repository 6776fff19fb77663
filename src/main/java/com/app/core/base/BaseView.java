package com.app.core.base;

/**
 * The screen side of a presenter.
 */
public interface BaseView {
}
