/*
 * Protobuf-lite builder over the message instance passed in; all its behaviour comes from the
 * inherited Builder.
 */
package app.validation;

import com.google.protobuf.GeneratedMessageLite;

public final class ValidationWarningListBuilder extends GeneratedMessageLite.Builder {
  public ValidationWarningListBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
