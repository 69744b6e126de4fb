/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): a failed request, with
 * the HTTP or server code and its message.
 */
package com.viterbi.common.entitys;

public class APIException extends RuntimeException {
    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
