/*
 * Runnable demo of three calls. It round-trips FeatureFlags through the shared store and a nested
 * BoolAndPair through MessageCodec, then hands a reply list to a ChannelReplyHandler.
 */
package example;

import app.codec.BoolAndPair;
import app.codec.MessageCodec;
import app.codec.PairIdList;
import codec.ChannelCodec;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import unnamed.BuildType;
import unnamed.ChannelReplyHandler;
import unnamed.FeatureFlags;
import unnamed.Link;
import unnamed.LoggingConfig;
import unnamed.PLogLevel;
import unnamed.Settings;
import unnamed.SharedStoreHolder;
import unnamed.SpinnerMode;

public final class Example {

    public static void main(String[] args) {
        ChannelCodec store = SharedStoreHolder.getSharedStore();
        Settings settings = new Settings(true, new Link("Terms", "https://example.test/terms", null), false, false, true, SpinnerMode.SPINNER);
        FeatureFlags flags = new FeatureFlags(settings, BuildType.RELEASE, true, "example", false, new LoggingConfig(PLogLevel.INFO, List.of("network")), false);
        System.out.println(store.decodeMessage(store.encodeMessage(flags)));

        MessageCodec codec = new MessageCodec();
        // decodeMessage returns Object, so the result is cast back before its fields are read.
        BoolAndPair pair = (BoolAndPair) codec.decodeMessage(codec.encodeMessage(new BoolAndPair(true, new PairIdList(7, new ArrayList<>(List.of("a", "b"))))));
        System.out.println("BoolAndPair(flag=" + pair.flag + ", id=" + pair.pair.id + ", values=" + pair.pair.values + ")");

        // A three-entry list is read as an error, as ChannelReplyHandlerTest shows, so this prints
        // a failed Result. The lambda returns Unit.INSTANCE because Java must supply Kotlin's
        // Unit.
        new ChannelReplyHandler("example.channel", result -> {
            System.out.println(result);
            return Unit.INSTANCE;
        }, 6).reply(List.of("404", "No paywall to restore", "example"));
    }
}
