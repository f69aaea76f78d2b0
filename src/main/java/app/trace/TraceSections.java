package app.trace;

import android.os.Trace;

import androidx.work.y_2;

public abstract class TraceSections implements AutoCloseable {

  /**
   * 124 plus the three-dot suffix gives 127 characters, the longest section name Android tracing
   * accepts.
   */
  private static final int MAX_TRACE_SECTIONS_LENGTH = 124;

  /** Cuts the name to the first 124 characters and appends "..." when it is longer than 127. */
  public static String ellipsize(String str) {
    if (str.length() > MAX_TRACE_SECTIONS_LENGTH + 3) {
      return str.substring(0, MAX_TRACE_SECTIONS_LENGTH) + "...";
    }
    return str;
  }

  public static void beginTrace(String sectionName) {
    Trace.beginSection(y_2.r0(ellipsize(sectionName)));
  }
}
