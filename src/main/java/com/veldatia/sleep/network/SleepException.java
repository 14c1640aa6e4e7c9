/*
 * Unchecked exception whose text joins a response code and message with a space, so 500 and "fail"
 * read "500 fail".
 */
package com.veldatia.sleep.network;

public class SleepException extends RuntimeException {
    private String message;
    private int    code;

    public static final String ERROR_MESSAGE = "%d %s";

    public SleepException(int code, String message) {
        super(String.format(ERROR_MESSAGE, code, message));
    }
}
