/*
 * Stand-in for the binding mapper of the maker's ad layer (com.library.middle, not served): it
 * brings no layouts here, so, like the framework's, it binds none.
 */
package com.library.middle;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
