package app.validation;

import app.builder.MessageBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class FieldViolationList extends GeneratedMessageLite {
  public FieldViolationList() {
    fields_ = ProtobufArrayList.EMPTY_LIST;  }

  public static final int FIELDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList fields_ ;

  // MethodToInvoke ordinals: 0 get memoized isInitialized, 1 set memoized isInitialized,
  // 2 build message info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    switch (method.ordinal()) {
      case 3:
        {
          return new FieldViolationList();
        }
      case 0:
        {
          return Byte.valueOf((byte) 1);
        }
      case 2:
        {
          Object[] objects =
              new Object[] {
                "fields_",
                FieldViolation.class
              };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 1:
          {
              return null;
          }
      case 4: {
        return new MessageBuilder(10);
      }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (FieldViolationList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final FieldViolationList DEFAULT_INSTANCE;

  static {
    FieldViolationList defaultInstance = new FieldViolationList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        FieldViolationList.class, defaultInstance);
  }

  public static FieldViolationList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;


}
