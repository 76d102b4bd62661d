// Stand-in for the WriteRequest message of google.firestore.v1 (firebase-firestore is not served): a protobuf-javalite
// message written like generated code, with only the fields and members that the project calls.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WriteRequest extends GeneratedMessageLite<WriteRequest, WriteRequest.Builder>
    implements MessageLiteOrBuilder {
  private static final WriteRequest DEFAULT_INSTANCE;
  private static volatile Parser<WriteRequest> PARSER;

  private WriteRequest() {}

  public static WriteRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<WriteRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new WriteRequest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<WriteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (WriteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<WriteRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  static {
    WriteRequest defaultInstance = new WriteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(WriteRequest.class, defaultInstance);
  }
}
