package app.validation;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/** Read side shared by {@link FieldViolationList} and its builder. */
public interface FieldViolationListOrBuilder extends MessageLiteOrBuilder {
  List getFieldsList();
}
