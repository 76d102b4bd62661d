// Stand-in for Cloud Firestore's class mapper: turns written objects into stored values and stored
// values back into objects, by field name (or the field's @PropertyName).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts written values into stored scalars, maps and lists and back into objects by reflection,
 * with deserialize and convertToCustomClass calling each other for nested objects; unlike
 * Firestore, which reads and writes properties through public getters, setters and public fields,
 * this stub takes every non-static, non-transient field of the class and its superclasses, private
 * ones included.
 */
final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /** A stored copy of a written value: integers as Long, enums by name, objects as maps. */
    static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        // Short and Byte are widened to Long here, unlike Firestore, which throws for number types
        // other than int, long, float and double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Enum) {
            return enumName((Enum<?>) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return map;
        }
        // Any Collection, a Set included, becomes a list here, unlike Firestore, which throws for
        // a collection that is not a List.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : fields(value.getClass())) {
            try {
                map.put(propertyName(field), serialize(field.get(value)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> serializeDocument(Object data) {
        Object value = serialize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid document: " + data);
        }
        return (Map<String, Object>) value;
    }

    /** A new object of the class with its fields set from the stored map. */
    static <T> T convertToCustomClass(Map<String, Object> data, Class<T> clazz) {
        T instance;
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + clazz.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Field field : fields(clazz)) {
            String name = propertyName(field);
            if (!data.containsKey(name)) {
                continue;
            }
            Object value = deserialize(data.get(name), field.getGenericType());
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.set(instance, value);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserialize(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == Object.class) {
            return serialize(value);
        }
        if (raw == String.class || raw == Boolean.class || raw == boolean.class || raw == Timestamp.class) {
            return check(value, raw == boolean.class ? Boolean.class : raw);
        }
        if (raw == Long.class || raw == long.class) {
            return ((Number) check(value, Number.class)).longValue();
        }
        if (raw == Integer.class || raw == int.class) {
            long number = ((Number) check(value, Number.class)).longValue();
            if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
                throw new RuntimeException("Numeric value out of 32-bit integer range: " + number);
            }
            return (int) number;
        }
        if (raw == Double.class || raw == double.class) {
            return ((Number) check(value, Number.class)).doubleValue();
        }
        if (raw.isEnum()) {
            String name = (String) check(value, String.class);
            for (Object constant : raw.getEnumConstants()) {
                if (enumName((Enum<?>) constant).equals(name)) {
                    return constant;
                }
            }
            throw new RuntimeException("Could not find enum value of " + raw.getName() + " for value \"" + name + "\"");
        }
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) check(value, Map.class)).entrySet()) {
                map.put(entry.getKey(), deserialize(entry.getValue(), arguments != null ? arguments[1] : Object.class));
            }
            return map;
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) check(value, List.class)) {
                list.add(deserialize(item, arguments != null ? arguments[0] : Object.class));
            }
            return list;
        }
        return convertToCustomClass((Map<String, Object>) check(value, Map.class), raw);
    }

    private static Object check(Object value, Class<?> expected) {
        if (!expected.isInstance(value)) {
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + expected.getSimpleName());
        }
        return value;
    }

    private static String enumName(Enum<?> constant) {
        try {
            PropertyName name = constant.getDeclaringClass().getField(constant.name()).getAnnotation(PropertyName.class);
            return name != null ? name.value() : constant.name();
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    private static String propertyName(Field field) {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    }

    /** The instance fields of the class and its superclasses, made accessible. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }
}
