/*
 * Single-method callback, so a lambda can implement it.
 */
package callbacks;

/**
 * Receives the ErrorInfo of a finished call; null means it succeeded.
 */
public interface ResultCallback {

  void onResult(ErrorInfo errorInfo);
}
