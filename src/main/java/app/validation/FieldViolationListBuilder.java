package app.validation;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class FieldViolationListBuilder extends GeneratedMessageLite.Builder implements
    FieldViolationListOrBuilder {
  public FieldViolationListBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
  /** Read-only view of the list held by the message under construction. */
  @Override

  public List getFieldsList() {
      return Collections.unmodifiableList(
          ((FieldViolationList) this.instance).getFieldsList());
  }
}
