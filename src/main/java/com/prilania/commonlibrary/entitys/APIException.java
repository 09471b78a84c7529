/*
 * Checked wrapper for a failure; its message is the cause's toString().
 */
package com.prilania.commonlibrary.entitys;

public class APIException extends Exception {
    public APIException(Throwable cause) {
        super(cause);
    }
}
