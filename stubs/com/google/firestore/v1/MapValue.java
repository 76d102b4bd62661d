// Stand-in for the MapValue message of google.firestore.v1 (firebase-firestore is not served): a protobuf-javalite
// message written like generated code, with only the fields and members that the project calls.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MapValue extends GeneratedMessageLite<MapValue, MapValue.Builder>
    implements MessageLiteOrBuilder {
  private static final MapValue DEFAULT_INSTANCE;
  private static volatile Parser<MapValue> PARSER;

  private MapValue() {}

  public static final int FIELDS_FIELD_NUMBER = 1;

  private static final class FieldsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<String, Value> defaultEntry =
        com.google.protobuf.MapEntryLite.<String, Value>newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING, "",
            com.google.protobuf.WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
  }

  private com.google.protobuf.MapFieldLite<String, Value> fields_ = com.google.protobuf.MapFieldLite.emptyMapField();

  /** The fields of this map, by name. */
  public java.util.Map<String, Value> getFieldsMap() {
    return java.util.Collections.unmodifiableMap(fields_);
  }

  private java.util.Map<String, Value> getMutableFieldsMap() {
    if (!fields_.isMutable()) {
      fields_ = fields_.mutableCopy();
    }
    return fields_;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static MapValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MapValue, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder putFields(String key, Value value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableFieldsMap().put(key, value);
      return this;
    }
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MapValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[] {"fields_", FieldsDefaultEntryHolder.defaultEntry});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<MapValue> parser = PARSER;
        if (parser == null) {
          synchronized (MapValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<MapValue>(DEFAULT_INSTANCE);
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
    MapValue defaultInstance = new MapValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(MapValue.class, defaultInstance);
  }
}
