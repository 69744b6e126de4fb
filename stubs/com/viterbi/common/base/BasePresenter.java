/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): the presenter marker
 * that screens are typed with.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
