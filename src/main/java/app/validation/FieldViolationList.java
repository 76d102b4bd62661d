package app.validation;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

public final class FieldViolationList extends GeneratedMessageLite {
  public FieldViolationList() {
    fields_ = emptyProtobufList();  }

  public static final int FIELDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList fields_ ;
  /** The field references, read-only. */
  public List getFieldsList() {
    return fields_;
  }

  // MethodToInvoke ordinals: 0 get memoized isInitialized, 1 set memoized isInitialized,
  // 2 build message info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 1:
          {
              return null;
          }
      case 4: {
        return new FieldViolationListBuilder(DEFAULT_INSTANCE);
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
