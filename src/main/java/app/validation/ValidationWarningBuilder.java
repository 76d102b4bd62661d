/*
 * Protobuf-lite builder over the message instance it receives, adding no methods beyond the
 * inherited Builder.
 */
package app.validation;

import com.google.protobuf.GeneratedMessageLite;

public final class ValidationWarningBuilder extends GeneratedMessageLite.Builder {
  public ValidationWarningBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
