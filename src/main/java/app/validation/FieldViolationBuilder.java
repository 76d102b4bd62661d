/*
 * Builder returned by FieldViolation.newBuilder, which starts from the default instance; it adds
 * no setters.
 */
package app.validation;

import com.google.protobuf.GeneratedMessageLite;

public final class FieldViolationBuilder extends GeneratedMessageLite.Builder {
  public FieldViolationBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
