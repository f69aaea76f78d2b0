package app.temporal;

import format.Messages;

import v4.DateField;
import v4.FieldAccessor;
import v4.FieldRange;
import v4.Queries;
import v4.Query;
import v4.StandardDateField;
import v4.UnsupportedFieldException;

public abstract class BaseTemporalAccessor implements FieldAccessor {
    @Override
    public FieldRange range(DateField field) {
        // Fields outside StandardDateField compute their own range against this accessor.
        if (!(field instanceof StandardDateField)) {
            return field.rangeFor(this);
        }
        if (isSupported(field)) {
            return ((StandardDateField) field).range;
        }
        // A standard field this accessor does not support throws instead of returning a range.
        throw new UnsupportedFieldException(Messages.concat("Unsupported field: ", field));
    }

    @Override
    public int get(DateField field) {
        // range is evaluated before getLong, so an unsupported field throws before any value is
        // read.
        return range(field).checkValidInt(getLong(field), field);
    }

    @Override
    public Object query(Query query) {
        // Zone, chronology and precision answer null here; every other query resolves itself
        // against this accessor.
        if (query == Queries.zone || query == Queries.chronology || query == Queries.precision) {
            return null;
        }
        return query.queryFrom(this);
    }
}
