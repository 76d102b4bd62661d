package app.validation;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class FieldViolation extends GeneratedMessageLite {
  public FieldViolation() {
    fieldPath_ = "";
  }

  public static final int FIELD_PATH_FIELD_NUMBER = 2;
  private String fieldPath_ ;
  /**
   * @return The fieldPath.
   */
  public String getFieldPath() {
    return fieldPath_;
  }
  /** Sets the field path of {@code violation}; a null {@code value} throws. */
  public static void setFieldPath(FieldViolation violation, String value) {
    value.getClass();
    violation.fieldPath_ = value;
  }

  // MethodToInvoke ordinals: 0 get memoized isInitialized, 1 set memoized isInitialized,
  // 2 build message info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        {
          return new FieldViolation();
        }
      case 0:
        {
          return Byte.valueOf((byte) 1);
        }
      case 2:
        {
          Object[] objects =
              new Object[] {
                "fieldPath_"
              };
          String info =
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 1:
          {
              return null;
          }
      case 4: {
        return new FieldViolationBuilder(DEFAULT_INSTANCE);
      }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (FieldViolation.class) {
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

  private static final FieldViolation DEFAULT_INSTANCE;

  static {
    FieldViolation defaultInstance = new FieldViolation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        FieldViolation.class, defaultInstance);
  }

  public static FieldViolation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;



  public static FieldViolationBuilder newBuilder() {
    return (FieldViolationBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
