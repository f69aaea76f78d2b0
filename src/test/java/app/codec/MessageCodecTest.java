/*
 * Checks that encodeMessage then decodeMessage on one MessageCodec give back what went in. The
 * cases are custom types nested in a standard list, an InstanceHandle sent by hash code, and a
 * PairIdList with a null or mixed list.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import callbacks.ErrorInfo;
import instances.InstanceHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MessageCodecTest {
    private final MessageCodec codec = new MessageCodec();

    private Object roundTrip(Object value) {
        return codec.decodeMessage(codec.encodeMessage(value));
    }

    @Test
    public void customTypesRoundTripInsideStandardValues() {
        InstanceHandle handle = new InstanceHandle();
        // The handle must be registered under its hashCode before encoding; an unregistered one
        // decodes as null, as the last test shows.
        codec.registry.put(handle.hashCode(), handle);
        BoolAndPair pair = new BoolAndPair(true, new PairIdList(7, new ArrayList<>(Arrays.asList("a", "b"))));

        List<?> decoded = (List<?>) roundTrip(Arrays.asList(pair, handle, new ErrorInfo(404, "missing"), 3L));

        assertEquals(pair, decoded.get(0));
        assertSame(handle, decoded.get(1));
        ErrorInfo error = (ErrorInfo) decoded.get(2);
        assertEquals(Integer.valueOf(404), error.code);
        assertEquals("missing", error.message);
        assertEquals(3L, decoded.get(3));
    }

    @Test
    public void pairListKeepsNullAndDropsNonStrings() {
        assertEquals(new PairIdList(1, null), roundTrip(new PairIdList(1, null)));
        PairIdList mixed = new PairIdList(null, new ArrayList<>(Arrays.asList("a", 2, null, "b")));
        // The entries 2 and null are dropped, leaving [a, b], while the null id survives.
        assertEquals(new PairIdList(null, new ArrayList<>(Arrays.asList("a", "b"))), roundTrip(mixed));
    }

    @Test
    public void unregisteredInstanceReadsAsNull() {
        assertNull(roundTrip(new InstanceHandle()));
    }
}
