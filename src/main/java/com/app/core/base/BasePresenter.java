package com.app.core.base;

/**
 * A presenter that its screen starts and stops with its own life cycle.
 */
public interface BasePresenter {

    void start();

    void stop();
}
