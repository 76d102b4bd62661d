/*
 * Round-trips protobuf messages. A FieldViolation gets a field path, is serialised and parsed
 * back. Two copies are then written as repeated FIELDS entries, parsed into a FieldViolationList,
 * and merged in order into a builder. ProtoDefaultMessage is also checked to return the expected
 * default instance for each code given.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.proto.ProtoDefaultMessage;
import com.google.firestore.v1.Target;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class FieldViolationTest {
  @Test
  public void messagesBuildSerialiseAndParseBackWithTheirFields() throws Exception {
    FieldViolation name = (FieldViolation) FieldViolation.newBuilder().build();
    // setFieldPath is static and changes the built message itself, which is why name serialises
    // with the path.
    FieldViolation.setFieldPath(name, "players.name");
    FieldViolation parsed =
        (FieldViolation) name.getParserForType().parseFrom(name.toByteArray());
    assertEquals("players.name", parsed.getFieldPath());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Writing the same field number twice makes a repeated field, so parsing collects two entries
    // in the order written.
    out.writeMessage(FieldViolationList.FIELDS_FIELD_NUMBER, name);
    out.writeMessage(FieldViolationList.FIELDS_FIELD_NUMBER, parsed);
    out.flush();
    FieldViolationList list = (FieldViolationList)
        FieldViolationList.getDefaultInstance().getParserForType().parseFrom(bytes.toByteArray());
    FieldViolationListBuilder builder =
        (FieldViolationListBuilder) FieldViolationList.getDefaultInstance().toBuilder();
    builder.mergeFrom(list);
    assertEquals(2, builder.getFieldsList().size());
    assertEquals("players.name", ((FieldViolation) builder.getFieldsList().get(1)).getFieldPath());
    // Copying through toBuilder and build must give an equal message.
    assertEquals(list, list.toBuilder().build());
    // The code passed to ProtoDefaultMessage chooses the default: 17 gives the Timestamp default,
    // and (3, 0) gives the Target.QueryTarget default.
    assertSame(Timestamp.getDefaultInstance(), new ProtoDefaultMessage(17).getDefaultInstanceForType());
    assertSame(Target.QueryTarget.getDefaultInstance(),
        new ProtoDefaultMessage(3, 0).getDefaultInstanceForType());
  }
}
