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
        ResultHandler resultHandler = this.result;
        // A null ErrorInfo means success with no value. Otherwise the code is sent as a decimal
        // string along with the message.
        if (errorInfo == null) {
            resultHandler.success(null);
        } else {
            resultHandler.error(null, Integer.toString(errorInfo.code), errorInfo.message);
        }
    }
}
