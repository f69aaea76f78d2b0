/*
 * Forwards each ErrorInfo result to the ResultHandler through success, including a null ErrorInfo.
 */
package app.codec;

import callbacks.ErrorInfo;
import callbacks.ResultCallback;

import result.ResultHandler;

public final class ConsumerCallback implements ResultCallback {
    public final int mode;
    public final ResultHandler result;

    public ConsumerCallback(ResultHandler resultHandler, int mode) {
        this.mode = mode;
        this.result = resultHandler;
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        // Both branches make the same success call, so mode 0 and every other mode pass errorInfo
        // through success alike.
        switch (this.mode) {
            case 0:
                this.result.success(errorInfo);
                return;
            default:
                this.result.success(errorInfo);
                return;
        }
    }
}
