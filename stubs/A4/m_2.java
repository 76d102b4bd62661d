// Stand-in for Firestore's ObjectValue (firebase-firestore is not served; obfuscated name A4.m_2): the
// fields of a document, by field path. f() reads a field and g() sets one; b() builds the map value of
// the fields (one entry per field path), and c() gives the field mask of a map value's entries.
package A4;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final Map<l_2, Value> fields = new LinkedHashMap<>();

    public m_2() {
    }

    public Value f(l_2 path) {
        return fields.get(path);
    }

    public void g(l_2 path, Value value) {
        fields.put(path, value);
    }

    public Value b() {
        MapValue.Builder map = MapValue.newBuilder();
        for (Map.Entry<l_2, Value> field : fields.entrySet()) {
            map.putFields(field.getKey().path, field.getValue());
        }
        return Value.newBuilder().setMapValue(map.build()).build();
    }

    public static B4.f_2 c(MapValue value) {
        HashSet<l_2> paths = new HashSet<>();
        for (String path : value.getFieldsMap().keySet()) {
            paths.add(new l_2(path));
        }
        return new B4.f_2(paths);
    }

    public m_2 copy() {
        m_2 copy = new m_2();
        copy.fields.putAll(fields);
        return copy;
    }
}
