/*
 * Turns an ErrorInfo result into a ResultHandler reply: null means success with no value, and
 * anything else becomes an error.
 */
package app.codec;

import callbacks.ErrorInfo;
import callbacks.ResultCallback;

import result.ResultHandler;

public final class ReplyCallback implements ResultCallback {
    public final ResultHandler result;

    public ReplyCallback(ResultHandler resultHandler) {
        this.result = resultHandler;
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            this.result.success(null);
        } else {
            // The code is passed as its decimal string, e.g. 42 becomes "42", after a null first
            // argument and before the message.
            this.result.error(null, Integer.toString(errorInfo.code), errorInfo.message);
        }
    }
}
