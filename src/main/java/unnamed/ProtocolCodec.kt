/*
 * Encodes and decodes the program's message types for a byte stream on top of Int64Codec, using
 * one table of tag bytes for codec kind 0 and a separate, smaller table for every other kind. On
 * the write side, each recognised value is emitted as one tag byte followed by a payload: an
 * enum's int code, or a list of a class's fields. The read side maps the same tag back to a type
 * and rebuilds the value from that payload. Anything without a tag here is handed to the base
 * codec on both sides, so the two methods must stay in step tag for tag and field for field.
 */
package unnamed

import bridge.ChannelMode
import bridge.ChannelResult
import bridge.ChannelState
import bridge.ChannelStatus
import codec.Int64Codec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// kind 0 handles the main message types; any other kind handles the four channel enums.
// Enums travel as their int code, data classes as a list of their fields.
class ProtocolCodec(val kind: Int) : Int64Codec() {

    /**
     * Writes one value: the first branch matching the value's runtime type writes its tag byte and
     * then passes the payload back into writeValue. That recursion lets nested fields such as
     * Settings inside FeatureFlags, or PVariant inside PExperiment, pick up their own tags, while
     * lists, strings and numbers reach super.writeValue.
     */
    override fun writeValue(writer: ByteArrayOutputStream, value: Any?) {
        // Both sides pick their table from kind, so writer and reader must be built with the same
        // kind. Because the two tables reuse the numbers 129 to 132, a kind-0 stream read by a
        // channel codec would decode tag 129 as ChannelMode instead of GateMode.
        when (kind) {
            // Kotlin's when takes the first matching is-branch. A value whose type matched two
            // branches here would always get the earlier tag.
            0 -> when (value) {
                is GateMode -> {
                    // ByteArrayOutputStream.write keeps only the low eight bits, and Byte is
                    // signed on the read side. So 129 arrives there as 129 - 256 = -127, which is
                    // the tag readValueOfType matches for GateMode.
                    writer.write(129)
                    // The code goes back through writeValue with no tag of its own. The reader
                    // casts what the base codec returns to Long? and narrows it with toInt, so the
                    // base codec must hand the code back as a Long or null; any other boxed type
                    // makes that cast throw.
                    writeValue(writer, value.code)
                }
                is PaywallCloseReason -> {
                    // Tag 130 is read as -126; each enum tag here is its reader byte plus 256.
                    writer.write(130)
                    writeValue(writer, value.code)
                }
                is PLocalNotificationType -> {
                    writer.write(131)
                    writeValue(writer, value.code)
                }
                is PComputedPropertyRequestType -> {
                    writer.write(132)
                    writeValue(writer, value.code)
                }
                is PSurveyShowCondition -> {
                    writer.write(133)
                    writeValue(writer, value.code)
                }
                is BuildType -> {
                    writer.write(134)
                    writeValue(writer, value.code)
                }
                is PLogLevel -> {
                    // PLogLevel also travels nested, as the first field of LoggingConfig, which
                    // the reader casts back to PLogLevel?.
                    writer.write(135)
                    writeValue(writer, value.code)
                }
                is SpinnerMode -> {
                    // SpinnerMode is nested too: it is the last field of Settings, read back as
                    // f[5].
                    writer.write(136)
                    writeValue(writer, value.code)
                }
                is SdkModule -> {
                    writer.write(137)
                    writeValue(writer, value.code)
                }
                is ConfigurationStatus -> {
                    writer.write(138)
                    writeValue(writer, value.code)
                }
                is PEventType -> {
                    writer.write(139)
                    writeValue(writer, value.code)
                }
                is SubscriptionState -> {
                    writer.write(140)
                    writeValue(writer, value.code)
                }
                is PresentationOutcome -> {
                    writer.write(141)
                    writeValue(writer, value.code)
                }
                is PresentationSkipReason -> {
                    writer.write(142)
                    writeValue(writer, value.code)
                }
                is PVariantType -> {
                    writer.write(143)
                    writeValue(writer, value.code)
                }
                is PlacementFailureReason -> {
                    // Tag 144, read as -112, is the last enum tag in this table. The class tags
                    // that follow begin at 145.
                    writer.write(144)
                    writeValue(writer, value.code)
                }
                is FeatureFlags -> {
                    // The order of this list is the wire format: the reader takes f[0] as
                    // Settings, f[1] as BuildType and so on through f[6]. Adding, dropping or
                    // reordering a field here must be mirrored in readValueOfType.
                    writer.write(145)
                    // Settings and LoggingConfig in this list are encoded through their own
                    // branches below (tags 160 and 159). The three flags read back as Boolean? and
                    // name as String?, so each of the seven entries may be null.
                    writeValue(writer, listOf(value.settings, value.buildType, value.enabled, value.name, value.forced, value.logging, value.debug))
                }
                is ConfigPayload -> {
                    // Tag 146 is read as -110.
                    writer.write(146)
                    // The reader takes exactly 30 entries, f[0] to f[29], in a fixed order, with
                    // f[2] as PExperiment, f[25] as GateMode and f[26] as PaywallCloseReason. So
                    // toFields must produce that order. A shorter list makes the reader throw
                    // IndexOutOfBoundsException, and any extra entries are ignored.
                    writeValue(writer, value.toFields())
                }
                is Section -> {
                    writer.write(147)
                    // items comes back as a plain List<*>; its elements keep whatever types the
                    // codec decoded them to.
                    writeValue(writer, listOf(value.title, value.subtitle, value.items))
                }
                is Notification -> {
                    writer.write(148)
                    // The reader casts id and timestamp to Long, state to PLocalNotificationType,
                    // and title and body to String, all non-null. A null in any of those slots
                    // makes the cast throw; only subtitle (f[3]) may be null.
                    writeValue(writer, listOf(value.id, value.state, value.title, value.subtitle, value.body, value.timestamp))
                }
                is ComputedProperty -> {
                    writer.write(149)
                    // Both fields are read with non-null casts, so neither may be null.
                    writeValue(writer, listOf(value.type, value.name))
                }
                is SurveyQuestion -> {
                    writer.write(150)
                    // Unlike ConfigPayload, all nine fields are read with non-null casts (four
                    // Strings, a List, PSurveyShowCondition, a Double and two Booleans). A null
                    // anywhere in what toFields returns makes decoding fail.
                    writeValue(writer, value.toFields())
                }
                is Identifier -> {
                    writer.write(151)
                    // Namespace comes first and value second; the reader takes f[0] and f[1] in
                    // that order, and both may be null.
                    writeValue(writer, listOf(value.namespace, value.value))
                }
                is AutoPlay -> {
                    writer.write(152)
                    // Even a single-field class is sent as a one-element list. The reader always
                    // starts from a List<*> and takes f[0], and this keeps a null value distinct
                    // from a missing object.
                    writeValue(writer, listOf(value.value))
                }
                is Muted -> {
                    writer.write(153)
                    writeValue(writer, listOf(value.value))
                }
                is Locked -> {
                    writer.write(154)
                    writeValue(writer, listOf(value.value))
                }
                is Token -> {
                    writer.write(155)
                    writeValue(writer, listOf(value.value))
                }
                is Hidden -> {
                    writer.write(156)
                    writeValue(writer, listOf(value.value))
                }
                is Label -> {
                    writer.write(157)
                    writeValue(writer, listOf(value.value))
                }
                is Link -> {
                    writer.write(158)
                    // Link is nested in Settings as its second field, so changing this layout
                    // changes how Settings decodes.
                    writeValue(writer, listOf(value.title, value.href, value.label))
                }
                is LoggingConfig -> {
                    writer.write(159)
                    // scopes comes back as an untyped List<*>; only level is narrowed, to
                    // PLogLevel?.
                    writeValue(writer, listOf(value.level, value.scopes))
                }
                is Settings -> {
                    writer.write(160)
                    // Order on the wire is behavior, style (a Link), actions, wrappedLayout,
                    // pauseOnError, then spinner. The reader casts f[1] to Link? and f[5] to
                    // SpinnerMode?, and the rest to Boolean?.
                    writeValue(writer, listOf(value.behavior, value.style, value.actions, value.wrappedLayout, value.pauseOnError, value.spinner))
                }
                is Title -> {
                    writer.write(161)
                    writeValue(writer, listOf(value.value))
                }
                is Body -> {
                    writer.write(162)
                    writeValue(writer, listOf(value.value))
                }
                is Caption -> {
                    writer.write(163)
                    writeValue(writer, listOf(value.value))
                }
                is Subtitle -> {
                    writer.write(164)
                    writeValue(writer, listOf(value.value))
                }
                is Tag -> {
                    writer.write(165)
                    writeValue(writer, listOf(value.value))
                }
                is PEntitlementsState -> {
                    writer.write(166)
                    // All three lists are read with non-null casts, so an empty list is accepted
                    // but null is not.
                    writeValue(writer, listOf(value.active, value.inactive, value.all))
                }
                is ActiveSubscriptionStatus -> {
                    writer.write(167)
                    // entitlements must be non-null for the same reason: the reader casts f[0] to
                    // a non-null List<*>.
                    writeValue(writer, listOf(value.entitlements))
                }
                is Seen -> {
                    writer.write(168)
                    writeValue(writer, listOf(value.value))
                }
                is Dismissed -> {
                    writer.write(169)
                    writeValue(writer, listOf(value.value))
                }
                is Event -> {
                    writer.write(170)
                    // type must be non-null (PEventType). params is read back as Map<*, *>?, and
                    // payload is a nested ConfigPayload that goes through tag 146.
                    writeValue(writer, listOf(value.type, value.params, value.payload))
                }
                is Bookmarked -> {
                    writer.write(171)
                    writeValue(writer, listOf(value.value))
                }
                is PExperiment -> {
                    writer.write(172)
                    // id and groupId are non-null Strings, and variant is a non-null PVariant
                    // encoded through tag 178. A PExperiment therefore always nests a full
                    // PVariant record.
                    writeValue(writer, listOf(value.id, value.groupId, value.variant))
                }
                is Pinned -> {
                    writer.write(173)
                    writeValue(writer, listOf(value.value))
                }
                is Favorited -> {
                    writer.write(174)
                    writeValue(writer, listOf(value.value))
                }
                is ExperimentAssignment -> {
                    writer.write(175)
                    // ExperimentAssignment and ExperimentRef (tag 176) share a shape, one non-null
                    // PExperiment. Only the tag byte tells them apart when reading.
                    writeValue(writer, listOf(value.value))
                }
                is ExperimentRef -> {
                    writer.write(176)
                    writeValue(writer, listOf(value.value))
                }
                is Key -> {
                    writer.write(177)
                    writeValue(writer, listOf(value.value))
                }
                is PVariant -> {
                    writer.write(178)
                    // type is a PVariantType enum nested through tag 143. id must be non-null,
                    // while payload may be null.
                    writeValue(writer, listOf(value.id, value.type, value.payload))
                }
                is VariantOverride -> {
                    writer.write(179)
                    // key must be a non-null String, and variant a non-null PVariant, nested
                    // through tag 178.
                    writeValue(writer, listOf(value.key, value.variant))
                }
                is Url -> {
                    writer.write(180)
                    writeValue(writer, listOf(value.value))
                }
                is Starred -> {
                    writer.write(181)
                    writeValue(writer, listOf(value.value))
                }
                is Archived -> {
                    writer.write(182)
                    // Tag 182 is read as -74, the last tag in the kind-0 table. A new type would
                    // take 183, which the reader would match as -73, and it needs a branch on both
                    // sides.
                    writeValue(writer, listOf(value.value))
                }
                else -> super.writeValue(writer, value)
            }
            else -> when (value) {
                is ChannelMode -> {
                    // The channel table starts again at 129, read as -127, for ChannelMode. It is
                    // distinct from the kind-0 table only because the codec's kind selects which
                    // table applies.
                    writer.write(129)
                    writeValue(writer, value.code)
                }
                is ChannelState -> {
                    writer.write(130)
                    writeValue(writer, value.code)
                }
                is ChannelStatus -> {
                    writer.write(131)
                    writeValue(writer, value.code)
                }
                is ChannelResult -> {
                    // Tag 132 is read as -124, the last channel tag; other values fall to the base
                    // codec.
                    writer.write(132)
                    writeValue(writer, value.code)
                }
                else -> super.writeValue(writer, value)
            }
        }
    }

    /**
     * Receives a tag byte the base reader did not handle itself and reads that type's payload with
     * readValue. Enum branches cast the payload to Long?, narrow it to Int and search values() for
     * a matching code, so an unknown code or a null payload gives null rather than an error. Class
     * branches use as? List<*>, so a payload that is not a list also gives null. A list that is
     * too short throws IndexOutOfBoundsException, and a null or wrongly typed entry under a
     * non-null cast throws. Unmatched tags go to super.readValueOfType.
     */
    override fun readValueOfType(tag: Byte, buffer: ByteBuffer): Any? = when (kind) {
        // Every tag here must stay paired with its write() value in writeValue. Adding a type means
        // adding both sides with the same number.
        0 -> when (tag) {
            (-127).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> GateMode.values().firstOrNull { it.code == c } }
            (-126).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PaywallCloseReason.values().firstOrNull { it.code == c } }
            (-125).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PLocalNotificationType.values().firstOrNull { it.code == c } }
            (-124).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PComputedPropertyRequestType.values().firstOrNull { it.code == c } }
            (-123).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PSurveyShowCondition.values().firstOrNull { it.code == c } }
            (-122).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> BuildType.values().firstOrNull { it.code == c } }
            (-121).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PLogLevel.values().firstOrNull { it.code == c } }
            (-120).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> SpinnerMode.values().firstOrNull { it.code == c } }
            (-119).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> SdkModule.values().firstOrNull { it.code == c } }
            (-118).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> ConfigurationStatus.values().firstOrNull { it.code == c } }
            (-117).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PEventType.values().firstOrNull { it.code == c } }
            (-116).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> SubscriptionState.values().firstOrNull { it.code == c } }
            (-115).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PresentationOutcome.values().firstOrNull { it.code == c } }
            (-114).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PresentationSkipReason.values().firstOrNull { it.code == c } }
            (-113).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PVariantType.values().firstOrNull { it.code == c } }
            (-112).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> PlacementFailureReason.values().firstOrNull { it.code == c } }
            (-111).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                FeatureFlags(
                    f[0] as Settings?,
                    f[1] as BuildType?,
                    f[2] as Boolean?,
                    f[3] as String?,
                    f[4] as Boolean?,
                    f[5] as LoggingConfig?,
                    f[6] as Boolean?,
                )
            }
            (-110).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                ConfigPayload(
                    f[0] as String?,
                    f[1] as String?,
                    f[2] as PExperiment?,
                    f[3] as List<*>?,
                    f[4] as List<*>?,
                    f[5] as String?,
                    f[6] as String?,
                    f[7] as String?,
                    f[8] as String?,
                    f[9] as String?,
                    f[10] as String?,
                    f[11] as String?,
                    f[12] as String?,
                    f[13] as String?,
                    f[14] as Double?,
                    f[15] as String?,
                    f[16] as String?,
                    f[17] as String?,
                    f[18] as Double?,
                    f[19] as String?,
                    f[20] as String?,
                    f[21] as String?,
                    f[22] as Double?,
                    f[23] as String?,
                    f[24] as Boolean?,
                    f[25] as GateMode?,
                    f[26] as PaywallCloseReason?,
                    f[27] as List<*>?,
                    f[28] as List<*>?,
                    f[29] as List<*>?,
                )
            }
            (-109).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Section(
                    f[0] as String?,
                    f[1] as String?,
                    f[2] as List<*>?,
                )
            }
            (-108).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Notification(
                    f[0] as Long,
                    f[1] as PLocalNotificationType,
                    f[2] as String,
                    f[3] as String?,
                    f[4] as String,
                    f[5] as Long,
                )
            }
            (-107).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                ComputedProperty(
                    f[0] as PComputedPropertyRequestType,
                    f[1] as String,
                )
            }
            (-106).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                SurveyQuestion(
                    f[0] as String,
                    f[1] as String,
                    f[2] as String,
                    f[3] as String,
                    f[4] as List<*>,
                    f[5] as PSurveyShowCondition,
                    f[6] as Double,
                    f[7] as Boolean,
                    f[8] as Boolean,
                )
            }
            (-105).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Identifier(
                    f[0] as String?,
                    f[1] as String?,
                )
            }
            (-104).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                AutoPlay(
                    f[0] as Boolean?,
                )
            }
            (-103).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Muted(
                    f[0] as Boolean?,
                )
            }
            (-102).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Locked(
                    f[0] as Boolean?,
                )
            }
            (-101).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Token(
                    f[0] as String?,
                )
            }
            (-100).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Hidden(
                    f[0] as Boolean?,
                )
            }
            (-99).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Label(
                    f[0] as String?,
                )
            }
            (-98).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Link(
                    f[0] as String?,
                    f[1] as String?,
                    f[2] as String?,
                )
            }
            (-97).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                LoggingConfig(
                    f[0] as PLogLevel?,
                    f[1] as List<*>?,
                )
            }
            (-96).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Settings(
                    f[0] as Boolean?,
                    f[1] as Link?,
                    f[2] as Boolean?,
                    f[3] as Boolean?,
                    f[4] as Boolean?,
                    f[5] as SpinnerMode?,
                )
            }
            (-95).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Title(
                    f[0] as String?,
                )
            }
            (-94).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Body(
                    f[0] as String?,
                )
            }
            (-93).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Caption(
                    f[0] as String?,
                )
            }
            (-92).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Subtitle(
                    f[0] as String?,
                )
            }
            (-91).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Tag(
                    f[0] as String?,
                )
            }
            (-90).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                PEntitlementsState(
                    f[0] as List<*>,
                    f[1] as List<*>,
                    f[2] as List<*>,
                )
            }
            (-89).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                ActiveSubscriptionStatus(
                    f[0] as List<*>,
                )
            }
            (-88).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Seen(
                    f[0] as Boolean?,
                )
            }
            (-87).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Dismissed(
                    f[0] as Boolean?,
                )
            }
            (-86).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Event(
                    f[0] as PEventType,
                    f[1] as Map<*, *>?,
                    f[2] as ConfigPayload?,
                )
            }
            (-85).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Bookmarked(
                    f[0] as Boolean?,
                )
            }
            (-84).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                PExperiment(
                    f[0] as String,
                    f[1] as String,
                    f[2] as PVariant,
                )
            }
            (-83).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Pinned(
                    f[0] as Boolean?,
                )
            }
            (-82).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Favorited(
                    f[0] as Boolean?,
                )
            }
            (-81).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                ExperimentAssignment(
                    f[0] as PExperiment,
                )
            }
            (-80).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                ExperimentRef(
                    f[0] as PExperiment,
                )
            }
            (-79).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Key(
                    f[0] as String,
                )
            }
            (-78).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                PVariant(
                    f[0] as String,
                    f[1] as PVariantType,
                    f[2] as String?,
                )
            }
            (-77).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                VariantOverride(
                    f[0] as String,
                    f[1] as PVariant,
                )
            }
            (-76).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Url(
                    f[0] as String,
                )
            }
            (-75).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Starred(
                    f[0] as Boolean?,
                )
            }
            (-74).toByte() -> (readValue(buffer) as? List<*>)?.let { f ->
                Archived(
                    f[0] as Boolean?,
                )
            }
            else -> super.readValueOfType(tag, buffer)
        }
        else -> when (tag) {
            (-127).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> ChannelMode.values().firstOrNull { it.code == c } }
            (-126).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> ChannelState.values().firstOrNull { it.code == c } }
            (-125).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> ChannelStatus.values().firstOrNull { it.code == c } }
            (-124).toByte() -> (readValue(buffer) as Long?)?.toInt()?.let { c -> ChannelResult.values().firstOrNull { it.code == c } }
            else -> super.readValueOfType(tag, buffer)
        }
    }
}
