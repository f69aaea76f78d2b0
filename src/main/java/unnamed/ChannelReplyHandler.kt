/*
 * Turns the reply to one Flutter channel call into a Result and passes it to the stored callback.
 * The caller builds one handler per outgoing message, giving the channel name, the callback and an
 * id that selects how the reply is decoded. Every id treats a list with more than one element as
 * an error triple, and turns any non-list reply into the failure that ChannelNameCodec.errorFor
 * builds from the channel name. Ids 6 and 7 pass on a non-null first element cast to a result
 * type, while every other id, unknown ones included, reports success with Unit.
 */
package unnamed

import codec.Reply

/** Handles the reply to a Flutter API channel message; [id] tells which call the reply belongs to. */
public class ChannelReplyHandler(@JvmField public val channelName: String, @JvmField public val callback: (Result<Any?>) -> Unit, @JvmField public val id: Int) : Reply<Any?> {
    /**
     * Failure paths assign result and fall through to the shared callback(result) at the end of
     * the branch. Success paths call the callback themselves and return early, so the callback
     * runs once per reply.
     */
    public override fun reply(reply: Any?) {
        when (this.id) {
         0 ->  {
         val result: Result<Any?>
         // Size alone separates success from error here. An empty list and [null] both give
         // Result.success(Unit), and the contents of element 0 are never read.
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            } else {
               // The error list is read by position: element 0 is the code, element 1 the message,
               // and element 2 the optional details. For example, ["bad", "oops", null] gives
               // FlutterError("bad", "oops", null). A non-String code or message makes the cast
               // throw inside reply, so the callback is not called.
               result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
            }
         } else {
            // Any reply that is not a list, null included, ends here, so this failure depends only
            // on channelName and not on what was received.
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         // Ids 1 through 5 repeat the Unit logic of id 0 unchanged, so a change to the reply
         // format has to be made in each of these branches.
         1 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         2 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         3 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         4 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         5 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         // Id 6 reverses the size test. More than one element is an error, and otherwise element 0
         // is the return value: [r] with a non-null r passes r cast to PRestorationResult, while
         // [null] falls through to the null-error failure below.
         6 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size > 1) {
               result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
            } else {
               if (reply[0] != null) {
                  callback(Result.success(reply[0] as PRestorationResult))
                  return
               }

               // The fixed "null-error" code with empty details marks a missing value for a call
               // whose result may not be null, which keeps it apart from the error lists that
               // arrive in the reply.
               result = Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
            }
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         // Id 7 takes the same steps as id 6 but casts element 0 to PPurchaseResult. A value of
         // another type makes the cast throw before the callback runs.
         7 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size > 1) {
               result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
            } else {
               if (reply[0] != null) {
                  callback(Result.success(reply[0] as PPurchaseResult))
                  return
               }

               result = Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
            }
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         // Ids 8 through 15 go back to the Unit form used by ids 0 through 5.
         8 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         9 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         10 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         11 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         12 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         13 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         14 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         15 ->  {
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
         else ->  {
         // Any id outside 0 to 15, negative ones included, lands here and is handled like the Unit
         // ids. An id whose reply carries a value therefore needs its own case above.
         val result: Result<Any?>
         if (reply is List<*>) {
            if (reply.size <= 1) {
               callback(Result.success(Unit))
               return
            }

            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
         } else {
            result = Result.failure(ChannelNameCodec.errorFor(channelName))
         }

         callback(result)
      }
      }
   }
}
