/*
 * Records, in order, every call that ReplyCallback and ConsumerCallback make on a ResultHandler,
 * to check how each turns an ErrorInfo into a success or error call.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import callbacks.ErrorInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import result.ResultHandler;

public class ResultCallbacksTest {
    private final List<List<Object>> calls = new ArrayList<>();
    private final ResultHandler handler = new ResultHandler() {
        @Override
        public void success(Object result) {
            calls.add(Arrays.asList("success", result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            calls.add(Arrays.asList("error", errorCode, errorMessage, errorDetails));
        }
    };

    @Test
    public void replyCallbackReportsSuccessOrTheErrorCodeAsText() {
        ReplyCallback callback = new ReplyCallback(handler);
        callback.onResult(null);
        callback.onResult(new ErrorInfo(404, "missing"));
        // For ErrorInfo(404, missing) the code slot stays null: the code travels as the message
        // text 404, and the message travels as the details.
        assertEquals(Arrays.asList(Arrays.asList("success", null), Arrays.asList("error", null, "404", "missing")), calls);
    }

    @Test
    public void consumerCallbackHandsTheErrorInfoToSuccess() {
        ErrorInfo info = new ErrorInfo(1, "m");
        new ConsumerCallback(handler, 0).onResult(info);
        new ConsumerCallback(handler, 5).onResult(null);
        // Both calls go to success, passing the ErrorInfo or the null on unchanged, with either
        // int argument.
        assertEquals(Arrays.asList(Arrays.asList("success", info), Arrays.asList("success", null)), calls);
    }
}
