/*
 * Server envelope of status code, message and typed payload; SleepRequester accepts only code 200.
 */
package com.veldatia.sleep.network;

public class SleepResponse<T> {
    public int    code;

    public String message;

    public T      data;
}
