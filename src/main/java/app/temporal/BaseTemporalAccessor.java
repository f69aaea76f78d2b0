/*
 * Default TemporalAccessor behaviour built on the subclass's isSupported and getLong. range picks
 * a field's valid range, get checks the value from getLong against that range, and query answers
 * null for zone, chronology and precision. Every other query is handed to the query itself.
 */
package app.temporal;

import format.Messages;

import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.time.temporal.ValueRange;

public abstract class BaseTemporalAccessor implements TemporalAccessor {
    @Override
    public ValueRange range(TemporalField field) {
        // Fields outside ChronoField compute their own range against this accessor.
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        // Supported ChronoFields use their fixed standard range, and unsupported ones throw.
        if (isSupported(field)) {
            return ((ChronoField) field).range();
        }
        throw new UnsupportedTemporalTypeException(Messages.concat("Unsupported field: ", field));
    }

    @Override
    public int get(TemporalField field) {
        // The range is computed before getLong runs, so an unsupported ChronoField throws before
        // any value is fetched. A value outside the range, or a range too wide for int, also
        // throws.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }
}
