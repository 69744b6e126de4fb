/*
 * Stand-in for the maker's ad SDK (com.viterbi.basecore, not served): ad placement names.
 */
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String ILil = "ILil";
}
