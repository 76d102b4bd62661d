// Stand-in for the Target message of google.firestore.v1 (firebase-firestore is not served): a protobuf-javalite
// message written like generated code, with only the fields and members that the project calls.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Target extends GeneratedMessageLite<Target, Target.Builder>
    implements MessageLiteOrBuilder {
  private static final Target DEFAULT_INSTANCE;
  private static volatile Parser<Target> PARSER;

  private Target() {}

  public static Target getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Target, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Target();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Target> parser = PARSER;
        if (parser == null) {
          synchronized (Target.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Target>(DEFAULT_INSTANCE);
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
    Target defaultInstance = new Target();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Target.class, defaultInstance);
  }

  public static final class DocumentsTarget extends GeneratedMessageLite<DocumentsTarget, DocumentsTarget.Builder>
      implements MessageLiteOrBuilder {
    private static final DocumentsTarget DEFAULT_INSTANCE;
    private static volatile Parser<DocumentsTarget> PARSER;

    private DocumentsTarget() {}

    public static DocumentsTarget getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DocumentsTarget, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DocumentsTarget();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<DocumentsTarget> parser = PARSER;
          if (parser == null) {
            synchronized (DocumentsTarget.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DocumentsTarget>(DEFAULT_INSTANCE);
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
      DocumentsTarget defaultInstance = new DocumentsTarget();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DocumentsTarget.class, defaultInstance);
    }
  }

  public static final class QueryTarget extends GeneratedMessageLite<QueryTarget, QueryTarget.Builder>
      implements MessageLiteOrBuilder {
    private static final QueryTarget DEFAULT_INSTANCE;
    private static volatile Parser<QueryTarget> PARSER;

    private QueryTarget() {}

    public static QueryTarget getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryTarget, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new QueryTarget();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<QueryTarget> parser = PARSER;
          if (parser == null) {
            synchronized (QueryTarget.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<QueryTarget>(DEFAULT_INSTANCE);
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
      QueryTarget defaultInstance = new QueryTarget();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(QueryTarget.class, defaultInstance);
    }
  }
}
