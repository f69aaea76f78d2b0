/*
 * Tests the default range, get and query of BaseTemporalAccessor. The subclass supplies only
 * isSupported and getLong over a two-entry map: a month of 5, and an instant too large for an int.
 */
package app.temporal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.time.DateTimeException;
import java.time.temporal.ChronoField;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.time.temporal.ValueRange;
import java.util.Map;
import org.junit.Test;

public class BaseTemporalAccessorTest {
    private final BaseTemporalAccessor accessor = new BaseTemporalAccessor() {
        // 1L << 40 is 1,099,511,627,776, beyond Integer.MAX_VALUE, so get cannot narrow it to an
        // int.
        private final Map<TemporalField, Long> values = Map.of(ChronoField.MONTH_OF_YEAR, 5L, ChronoField.INSTANT_SECONDS, 1L << 40);

        @Override
        public boolean isSupported(TemporalField field) {
            return values.containsKey(field);
        }

        @Override
        public long getLong(TemporalField field) {
            return values.get(field);
        }
    };

    @Test
    public void rangeGetAndQueryAnswerForSupportedFields() {
        assertEquals(ChronoField.MONTH_OF_YEAR.range(), accessor.range(ChronoField.MONTH_OF_YEAR));
        assertEquals(5, accessor.get(ChronoField.MONTH_OF_YEAR));
        TemporalQuery<Long> month = temporal -> temporal.getLong(ChronoField.MONTH_OF_YEAR);
        assertEquals(5L, accessor.query(month));
    }

    @Test
    public void unsupportedOrOutOfIntRangeFieldsThrow() {
        UnsupportedTemporalTypeException error = assertThrows(UnsupportedTemporalTypeException.class, () -> accessor.get(ChronoField.YEAR));
        // The message names the field by its display name, Year.
        assertEquals("Unsupported field: Year", error.getMessage());
        // assertThrows also accepts a subclass, so an UnsupportedTemporalTypeException here passes
        // too.
        assertThrows(DateTimeException.class, () -> accessor.get(ChronoField.INSTANT_SECONDS));
    }

    @Test
    public void fieldOutsideChronoFieldComputesItsOwnRange() {
        // QUARTER_OF_YEAR is not a ChronoField, so the field refines its own range. It answers 1
        // to 4 because the accessor supports MONTH_OF_YEAR.
        assertEquals(ValueRange.of(1, 4), accessor.range(IsoFields.QUARTER_OF_YEAR));
    }

    @Test
    public void zoneChronologyAndPrecisionQueriesAnswerNull() {
        // These three queries answer null unless an accessor overrides query.
        assertNull(accessor.query(TemporalQueries.zoneId()));
        assertNull(accessor.query(TemporalQueries.chronology()));
        assertNull(accessor.query(TemporalQueries.precision()));
    }
}
