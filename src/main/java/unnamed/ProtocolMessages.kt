/*
 * Declares the value types that ProtocolCodec carries across the channel, plus helpers for channel
 * errors and lazily built codecs. Kotlin gives the data classes content-based equals, hashCode and
 * toString, which lets ProtocolCodecTest compare a decoded list with the original. ConfigPayload
 * and SurveyQuestion can also flatten their fields into a positional list, and the type aliases
 * give existing types protocol-side names.
 */
package unnamed

import java.util.logging.Logger

/**
 * An alias is only a second name for the same type. So FlutterError is SuperwallError, and a cast
 * to SuperwallError, as in ChannelReplyHandlerTest, accepts what errorFor builds.
 */
typealias FlutterError = SuperwallError
typealias SdkModule = SuperwallModule
typealias PVariantType = PaywallVariant
typealias PLocalNotificationType = TrialState
typealias PComputedPropertyRequestType = TimeSinceUnit
typealias PSurveyShowCondition = PurchaseCloseMode

data class FeatureFlags(
    val settings: Settings?,
    val buildType: BuildType?,
    val enabled: Boolean?,
    val name: String?,
    val forced: Boolean?,
    val logging: LoggingConfig?,
    val debug: Boolean?,
)

data class ConfigPayload(
    val field0: String?,
    val field1: String?,
    val field2: PExperiment?,
    val field3: List<*>?,
    val field4: List<*>?,
    val field5: String?,
    val field6: String?,
    val field7: String?,
    val field8: String?,
    val field9: String?,
    val field10: String?,
    val field11: String?,
    val field12: String?,
    val field13: String?,
    val field14: Double?,
    val field15: String?,
    val field16: String?,
    val field17: String?,
    val field18: Double?,
    val field19: String?,
    val field20: String?,
    val field21: String?,
    val field22: Double?,
    val field23: String?,
    val field24: Boolean?,
    val field25: GateMode?,
    val field26: PaywallCloseReason?,
    val field27: List<*>?,
    val field28: List<*>?,
    val field29: List<*>?,
) {
    /**
     * Lists all thirty fields in declaration order, with nulls kept in place, so index i always
     * holds field i; for example, toFields()[14] is field14, a Double.
     */
    fun toFields(): List<Any?> = listOf(
        field0, field1, field2, field3, field4, field5, field6, field7, field8, field9,
        field10, field11, field12, field13, field14, field15, field16, field17, field18, field19,
        field20, field21, field22, field23, field24, field25, field26, field27, field28, field29,
    )
}

data class Section(val title: String?, val subtitle: String?, val items: List<*>?)

data class Notification(
    val id: Long,
    val state: PLocalNotificationType,
    val title: String,
    val subtitle: String?,
    val body: String,
    val timestamp: Long,
)

data class ComputedProperty(val type: PComputedPropertyRequestType, val name: String)

data class SurveyQuestion(
    val field0: String,
    val field1: String,
    val field2: String,
    val field3: String,
    val field4: List<*>,
    val field5: PSurveyShowCondition,
    val field6: Double,
    val field7: Boolean,
    val field8: Boolean,
) {
    /**
     * Same positional flattening, nine entries from field0 to field8; every field here is
     * non-null.
     */
    fun toFields(): List<Any?> = listOf(field0, field1, field2, field3, field4, field5, field6, field7, field8)
}

data class Identifier(val namespace: String?, val value: String?)

/**
 * Each one-field wrapper below compares by class and value. So AutoPlay(true) equals
 * AutoPlay(true) but not Muted(true), although both hold the same Boolean.
 */
data class AutoPlay(val value: Boolean?)

data class Muted(val value: Boolean?)

data class Locked(val value: Boolean?)

data class Token(val value: String?)

data class Hidden(val value: Boolean?)

data class Label(val value: String?)

data class Link(val title: String?, val href: String?, val label: String?)

data class Settings(
    val behavior: Boolean?,
    val style: Link?,
    val actions: Boolean?,
    val wrappedLayout: Boolean?,
    val pauseOnError: Boolean?,
    val spinner: SpinnerMode?,
)

data class Title(val value: String?)

data class Body(val value: String?)

data class Caption(val value: String?)

data class Subtitle(val value: String?)

data class Tag(val value: String?)

data class Seen(val value: Boolean?)

data class Dismissed(val value: Boolean?)

data class Event(val type: PEventType, val params: Map<*, *>?, val payload: ConfigPayload?)

data class Bookmarked(val value: Boolean?)

data class PExperiment(val id: String, val groupId: String, val variant: PVariant)

data class Pinned(val value: Boolean?)

data class Favorited(val value: Boolean?)

data class ExperimentAssignment(val value: PExperiment)

data class ExperimentRef(val value: PExperiment)

data class Key(val value: String)

data class PVariant(val id: String, val type: PVariantType, val payload: String?)

data class VariantOverride(val key: String, val variant: PVariant)

data class Url(val value: String)

data class Starred(val value: Boolean?)

data class Archived(val value: Boolean?)

abstract class SubscriptionStatus

/** The value a restore reply carries (ChannelReplyHandler id 6). */
class PRestorationResult

/** The value a purchase reply carries (ChannelReplyHandler id 7). */
class PPurchaseResult

class PaywallPresentationHandler

class StreamHandlerCompanion

object ChannelNameCodec {
    /**
     * Kotlin's == is null-safe: two nulls are equal, a null and a non-null are not, and otherwise
     * a.equals(b) decides.
     */
    @JvmStatic
    fun valuesEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * ChannelReplyHandlerTest gets this error when a reply is not a list. For example,
     * errorFor("dev.channel.2") gives category channel-error and a message naming dev.channel.2.
     */
    @JvmStatic
    fun errorFor(channelName: String): FlutterError =
        FlutterError("channel-error", "Unable to reach the channel $channelName.", "")
}

/**
 * Each lambda builds a new object on every call, so sharing one codec or logger depends on the
 * caller keeping the first result, for example inside a Lazy.
 */
object LazyInitializers {
    @JvmField
    val sharedStoreInit: () -> Any = { ProtocolCodec(0) }

    @JvmField
    val storeInit: () -> Any = { ProtocolCodec(1) }

    @JvmField
    val loggerInit: () -> Any = { Logger.getLogger(LazyLoggerHolder::class.java.name) }
}
