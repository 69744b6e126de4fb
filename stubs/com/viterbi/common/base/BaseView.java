/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): what a presenter may
 * ask of its screen.
 */
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
