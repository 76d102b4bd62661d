// Stand-in for the Value message of google.firestore.v1 (firebase-firestore is not served): a protobuf-javalite
// message written like generated code, with only the fields and members that the project calls.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Value extends GeneratedMessageLite<Value, Value.Builder>
    implements MessageLiteOrBuilder {
  private static final Value DEFAULT_INSTANCE;
  private static volatile Parser<Value> PARSER;
  private int valueTypeCase_ = 0;
  private Object valueType_;

  private Value() {}

  public static final int MAP_VALUE_FIELD_NUMBER = 6;

  /** The map held by this value, or the default map when the value holds another type. */
  public MapValue getMapValue() {
    if (valueTypeCase_ == 6) {
      return (MapValue) valueType_;
    }
    return MapValue.getDefaultInstance();
  }

  private void setMapValue(MapValue value) {
    value.getClass();
    valueType_ = value;
    valueTypeCase_ = 6;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Value, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setMapValue(MapValue value) {
      copyOnWrite();
      instance.setMapValue(value);
      return this;
    }
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Value();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0006\u0006\u0001\u0000\u0000\u0000\u0006<\u0000", new Object[] {"valueType_", "valueTypeCase_", MapValue.class});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Value> parser = PARSER;
        if (parser == null) {
          synchronized (Value.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Value>(DEFAULT_INSTANCE);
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
    Value defaultInstance = new Value();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Value.class, defaultInstance);
  }
}
