/*
 * Units for time-since values, each with an integer code equal to its declared position.
 */
package unnamed;

public enum TimeSinceUnit {
    MINUTES_SINCE(0),
    HOURS_SINCE(1),
    DAYS_SINCE(2),
    MONTHS_SINCE(3),
    YEARS_SINCE(4);

    public final int code;

    TimeSinceUnit(int code) {
        this.code = code;
    }
}
