/*
 * Extends StandardCodec with four tags: -127 BoolAndPair, -126 PairIdList, -125 instance handle
 * and -124 ErrorInfo. writeValue emits the tag byte and then writes each field through writeValue,
 * so each field carries its own type byte. readValueOfType reads the fields back in the same
 * order, so the two methods must change together. Other values fall through to the superclass. A
 * handle travels only as its hashCode and is looked up in registry on read; a key that is not
 * there reads back as null.
 */
package app.codec;

import callbacks.ErrorInfo;

import codec.StandardCodec;

import instances.InstanceHandle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MessageCodec extends StandardCodec {
    public final HashMap registry = new HashMap<>();

    @Override
    public final Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case -127:
                // Java evaluates arguments left to right, so the flag is read before the pair,
                // matching the write order.
                return new BoolAndPair((Boolean) readValueOfType(buffer.get(), buffer), (PairIdList) readValueOfType(buffer.get(), buffer));
            case -126:
                Integer id = (Integer) readValueOfType(buffer.get(), buffer);
                Object rawList = readValueOfType(buffer.get(), buffer);
                // A null list stays null, and any other value that is not a List becomes an empty
                // list. Non-String elements are dropped, e.g. ["a", 3, "b"] reads back as ["a",
                // "b"].
                ArrayList arrayList = rawList == null ? null : new ArrayList<>();
                if (rawList instanceof List) {
                    for (Object obj : (List) rawList) {
                        if (obj instanceof String) {
                            arrayList.add(obj);
                        }
                    }
                }
                return new PairIdList(id, arrayList);
            case -125:
                // Registered instances are referenced by their hash code
                return this.registry.get((Integer) readValueOfType(buffer.get(), buffer));
            case -124:
                // The code is read before the message, the same order writeValue uses.
                return new ErrorInfo((Integer) readValueOfType(buffer.get(), buffer), (String) readValueOfType(buffer.get(), buffer));
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    public final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof BoolAndPair) {
            // write keeps only the low eight bits, so -127 goes out as 0x81 and is read back as
            // the signed byte -127.
            stream.write(-127);
            BoolAndPair boolAndPair = (BoolAndPair) value;
            writeValue(stream, boolAndPair.flag);
            writeValue(stream, boolAndPair.pair);
            return;
        }
        if (value instanceof PairIdList) {
            stream.write(-126);
            PairIdList pairIdList = (PairIdList) value;
            writeValue(stream, pairIdList.id);
            writeValue(stream, pairIdList.values);
            return;
        }
        if (value instanceof InstanceHandle) {
            stream.write(-125);
            // Only the hash code is sent, so the reading side can resolve it only if registry
            // holds that key.
            writeValue(stream, Integer.valueOf(value.hashCode()));
        } else {
            if (!(value instanceof ErrorInfo)) {
                super.writeValue(stream, value);
                return;
            }
            stream.write(-124);
            ErrorInfo errorInfo = (ErrorInfo) value;
            writeValue(stream, errorInfo.code);
            writeValue(stream, errorInfo.message);
        }
    }
}
