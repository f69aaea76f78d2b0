// Stand-in for the host's method-call result.
package result;

/**
 * Lacks the real result's notImplemented method.
 */
public interface ResultHandler {

    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
